/*
 * Exercises a restaurant's details screen and the screens it leads to, and holds the static
 * helpers that the booking test imports. home seeds the Pref values of a logged-in guest and the
 * permissions, then goes from the splash screen to the home list. details opens the first row from
 * there and waits until the restaurant's name is shown. press, rowText and toastAfter wrap clicks,
 * scrolling and toasts, idling the main looper as each needs. Location tests switch providers and
 * permissions on the shared LocationManager shadow and check that the screens drop their location
 * listener once destroyed.
 */
package com.prinelix.jevoya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import com.prinelix.jevoya.user.CategoryDetailActivity;
import com.prinelix.jevoya.user.CustomerDetail;
import com.prinelix.jevoya.user.Galary_activity;
import com.prinelix.jevoya.user.MainActivity;
import com.prinelix.jevoya.user.Review_Client;
import com.prinelix.jevoya.user.SplaceScreen;
import com.prinelix.util.Pref;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** A restaurant's details, favourite, gallery, reviews and photo upload, from the guest's home. */
public class RestaurantDetailTest extends AppTestBase {

    /** The guest's home with the Pref values a login stores and the permissions granted. */
    static MainActivity home() {
        Application app = RuntimeEnvironment.getApplication();
        // The latitude and longitude stored here are the start point that the directions tests
        // expect in the maps URL.
        String[][] prefs = {{"login", "1"}, {"role", "User"}, {"uid", "1"}, {"fname", "Asha Guest"}, {"mobile", "9800000001"},
                {"email", "guest@example.com"}, {"latitude", "18.5204"}, {"longitude", "73.8567"}};
        for (String[] p : prefs) Pref.setStringValue(app, p[0], p[1]);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // next takes the MainActivity that the splash screen started; the Pref values must be set
        // before the launch.
        return next(launch(SplaceScreen.class), MainActivity.class);
    }

    /** The first restaurant row of the home list (Spice Garden), once it has loaded. */
    static View firstRow(Activity home, int list) {
        RecyclerView rows = home.findViewById(list);
        // The wait is on laid-out children, not the adapter count, because getChildAt needs a view
        // that has been laid out.
        idleUntil(() -> rows.getChildCount() > 0);
        return rows.getChildAt(0);
    }

    /** Spice Garden's details, opened from its photo in the home list. */
    static CustomerDetail details() {
        return details(home());
    }

    static CustomerDetail details(MainActivity home) {
        // Tapping the row's photo, not the row itself, opens the details screen.
        firstRow(home, R.id.customer_recyclerView).findViewById(R.id.customer_thumnail).performClick();
        CustomerDetail d = next(home, CustomerDetail.class);
        // A non-empty name shows that the details response has been applied to the screen.
        idleUntil(() -> text(d, R.id.customerName).length() > 0);
        return d;
    }

    /** Clicks and lets the click's posted work run (ButterKnife allows one click per frame). */
    static void press(Activity a, int id) {
        click(a, id);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A text of a list's row, scrolled into view. */
    static String rowText(RecyclerView list, int position, int id) {
        // Off-screen positions have no view holder, so the list is scrolled and the row is awaited
        // until it is bound.
        list.scrollToPosition(position);
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    static String toastAfter(Runnable action) {
        // After the reset the latest toast is null, so the wait ends only on a toast that action
        // caused.
        ShadowToast.reset();
        action.run();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Photos the gallery shows in its Dish, Menu and Ambience tabs. */
    static List<Integer> gallery(Activity from, int button) {
        press(from, button);
        Galary_activity g = next(from, Galary_activity.class);
        List<Integer> counts = new ArrayList<>();
        // Counts come back in tab order Dish, Menu, Ambience, e.g. [2, 1, 2] for two dish photos,
        // one menu photo and two ambience photos.
        for (int tab : new int[]{R.id.Dish, R.id.menu, R.id.titleAmbience}) {
            press(g, tab);
            counts.add(((RecyclerView) g.findViewById(R.id.galary_recyclerView)).getAdapter().getItemCount());
        }
        return counts;
    }

    /** The first image under the view that shows a photo loaded from the backend, or null. */
    static ImageView photo(View v) {
        // Only a Glide bitmap counts, so placeholder images set from resources are skipped; the
        // search is depth-first and returns the first match.
        if (v instanceof ImageView && ((ImageView) v).getDrawable() instanceof GlideBitmapDrawable) return (ImageView) v;
        // The instanceof test sits in the loop condition, so a view that is not a group runs no
        // iterations and yields null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ImageView p = photo(((ViewGroup) v).getChildAt(i));
            if (p != null) return p;
        }
        return null;
    }

    @Test
    public void detailsShowTheRestaurantAndOpenCallAndDirections() {
        CustomerDetail d = details();
        assertEquals("Spice Garden", text(d, R.id.customerName));
        assertEquals("North Indian, Mughlai, Chinese", text(d, R.id.clientCusiness));
        assertEquals("11:00 to 23:00", text(d, R.id.clientTimeing));
        assertEquals("\u20B9 800 for two people (approx)", text(d, R.id.averageCost));
        assertEquals("Cash, Card, UPI", text(d, R.id.ClientMethod));
        assertEquals("4.5", text(d, R.id.rating));
        assertEquals(2, ((RecyclerView) d.findViewById(R.id.discTimeRecycler)).getAdapter().getItemCount());
        // All five service buttons must be shown for this restaurant.
        for (int id : new int[]{R.id.tableReservation, R.id.tablePreOrder, R.id.selfService, R.id.takeAway, R.id.foodDelivery}) {
            assertEquals(View.VISIBLE, d.findViewById(id).getVisibility());
        }
        press(d, R.id.callClient);
        // getNextStartedActivity takes the intent off the queue, so the later call sees the
        // directions intent rather than the call intent again.
        Intent call = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9800000101", call.getDataString());
        press(d, R.id.location);
        // The start point comes from the Pref values that home stored, and the destination comes
        // from the restaurant's own position.
        assertEquals("http://maps.google.com/maps?saddr=18.5204,73.8567+&daddr=18.5196,73.8553",
                shadowOf(d).getNextStartedActivity().getDataString());
    }

    @Test
    public void heartAddsThenRemovesAndTheFavouritesTabFollows() {
        CustomerDetail d = details();
        View heart = d.findViewById(R.id.addFavoute);
        // Each tap flips the favourite: add, remove, then add again, so it ends as a favourite.
        assertEquals("Added to your favourites.", toastAfter(heart::performClick));
        assertEquals("Removed from your favourites.", toastAfter(heart::performClick));
        assertEquals("Added to your favourites.", toastAfter(heart::performClick));
        // A fresh home screen loads the favourites tab anew instead of reusing the list from
        // before the taps.
        MainActivity home = launch(MainActivity.class);
        press(home, R.id.bottomNavOption2);
        RecyclerView favs = home.findViewById(R.id.fav_recyclerView);
        // Two favourites: the one already seeded for this guest plus the one just added, in the
        // order asserted below.
        idleUntil(() -> favs.getAdapter().getItemCount() == 2);
        List<String> names = List.of(rowText(favs, 0, R.id.customerName), rowText(favs, 1, R.id.customerName));
        assertEquals(List.of("Cafe Aroma", "Spice Garden"), names);
    }

    @Test
    public void galleryShowsThePhotosByCategoryFromAlbumAndSeeAll() {
        CustomerDetail d = details();
        // Both the album button and the see-all link open the same gallery with the same counts.
        assertEquals(List.of(2, 1, 2), gallery(d, R.id.album));
        assertEquals(List.of(2, 1, 2), gallery(d, R.id.see_all_Image));
    }

    @Test
    public void reviewsListNameRatingAndText() {
        CustomerDetail d = details();
        press(d, R.id.txtMore);
        Review_Client reviews = next(d, Review_Client.class);
        View row = firstRow(reviews, R.id.review_recyclerView);
        assertEquals("Asha Guest", ((TextView) row.findViewById(R.id.userName)).getText().toString());
        assertEquals("4.5", ((TextView) row.findViewById(R.id.rating)).getText().toString());
        assertEquals("Great butter chicken and quick take-away.", ((TextView) row.findViewById(R.id.reviewDetail)).getText().toString());
        assertEquals(View.GONE, reviews.findViewById(R.id.txtNoRecord).getVisibility());
    }

    @Test
    public void cameraPhotoUploadsAsDishAndTheGalleryShowsItAfterReload() throws Exception {
        MainActivity home = home();
        CustomerDetail d = details(home);
        press(d, R.id.imagePhoto);
        // Taken as a started-for-result intent so the result can later be delivered back to the
        // same request.
        Intent camera = shadowOf(d).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // the camera writes its picture to the file the app created for it
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The file is found by the last path segment of the EXTRA_OUTPUT uri in the app's pictures
        // folder; it must already exist before the camera would write to it.
        File shot = new File(d.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), out.getLastPathSegment());
        assertTrue(shot.exists());
        // A real 300 by 200 JPEG is written so that the upload has an image that can be decoded.
        ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "jpg", shot);
        shadowOf(d).receiveResult(camera, Activity.RESULT_OK, new Intent());
        assertEquals("Are you sure you want to upload image?", dialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog().isShowing());
        // Item 0 is the category the upload is filed under; the reload below finds Dish grown from
        // 2 to 3.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        assertEquals("Photo uploaded successfully.", dialogMessage());
        // Relaunching with the same intent fetches the details again, so the gallery reflects the
        // upload.
        CustomerDetail reloaded = launch(CustomerDetail.class, d.getIntent());
        idleUntil(() -> text(reloaded, R.id.customerName).length() > 0);
        assertEquals(List.of(3, 1, 2), gallery(reloaded, R.id.album));
        // the new photo shows in the Dish tab, then whole in the viewer that a tap on it opens
        press(reloaded, R.id.album);
        Galary_activity g = next(reloaded, Galary_activity.class);
        press(g, R.id.Dish);
        // Waits until Glide has put a loaded bitmap into a row rather than a placeholder.
        idleUntil(() -> photo(g.findViewById(R.id.galary_recyclerView)) != null);
        photo(g.findViewById(R.id.galary_recyclerView)).performClick();
        // Tapping the photo opens a dialog whose pager must show the same photo loaded.
        idleUntil(() -> photo(ShadowDialog.getLatestDialog().findViewById(R.id.view_pager)) != null);
        // (all camera steps in one test: FileProvider keeps the first test's folder for good)
        photoAcrossRecreation(Robolectric.buildActivity(CustomerDetail.class, d.getIntent()).setup());
        photoAcrossRecreation(Robolectric.buildActivity(CategoryDetailActivity.class, categoryIntent(home)).setup());
    }

    static LocationManager locations() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** Turns every location provider on or off. */
    static void providers(boolean on) {
        // Each provider the LocationManager reports is switched, so no provider is left on.
        for (String p : locations().getAllProviders()) shadowOf(locations()).setProviderEnabled(p, on);
    }

    @Test
    public void detailsOpenWithLocationOffTakeThePositionOnceGrantedAndStopLocationWhenLeft() {
        MainActivity home = home();
        // With every provider off, the details screen must still open and show the restaurant.
        providers(false);
        assertEquals("Spice Garden", text(details(home), R.id.customerName));

        providers(true);
        // Denied first so the screen has to ask for location when it opens.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        firstRow(home, R.id.customer_recyclerView).findViewById(R.id.customer_thumnail).performClick();
        // Built through a controller so the test can later drive pause, stop and destroy on this
        // same instance.
        ActivityController<CustomerDetail> c = Robolectric.buildActivity(CustomerDetail.class, shadowOf(home).getNextStartedActivity()).setup();
        CustomerDetail d = c.get();
        idleUntil(() -> text(d, R.id.customerName).length() > 0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The grant is set on the application first, so any permission check inside the callback
        // sees it, then the callback is called directly with request code 1.
        d.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        press(d, R.id.location);
        assertEquals("http://maps.google.com/maps?saddr=18.5204,73.8567+&daddr=18.5196,73.8553",
                shadowOf(d).getNextStartedActivity().getDataString());
        // After the grant the screen is registered for location updates.
        assertTrue(shadowOf(locations()).getLocationUpdateListeners().contains(d));
        c.pause().stop().destroy();
        // Destroying the screen removes it from the location listeners.
        assertFalse(shadowOf(locations()).getLocationUpdateListeners().contains(d));
    }

    /** The heart's tap with path's connection dropped, then answered HTTP 500: each frees the screen and says why. */
    void heartFails(Activity a, String path) {
        // Code 0 is a dropped connection and 500 a server error; each maps to its own toast in the
        // assert below.
        for (int code : new int[]{0, 500}) {
            backend.failing.put(path, code);
            assertEquals(code == 0 ? "Please check your internet connection" : "Something went wrong. Please try again.",
                    toastAfter(a.findViewById(R.id.addFavoute)::performClick));
            // After each failure the progress layer must be hidden again so the screen can be
            // used.
            assertEquals(View.GONE, a.findViewById(R.id.ProgressLayout).getVisibility());
        }
        // Cleared so later calls in the same test reach the backend normally.
        backend.failing.clear();
    }

    @Test
    public void heartTellsWhenTheServerFailsAndOptionsWaitForTheDetails() {
        CustomerDetail d = details();
        View heart = d.findViewById(R.id.addFavoute);
        for (String path : new String[]{"favouriteapi", "removefavouriteapi"}) {
            heartFails(d, path);
            // A successful tap after the failures flips the heart, so the next pass fails the
            // remove endpoint and not the add.
            toastAfter(heart::performClick);
        }
        // A 500 on the details endpoint is reported by a toast while the screen opens.
        backend.failing.put("exploreclientdetailsapi", 500);
        assertEquals("Something went wrong. Please try again.", toastAfter(() -> launch(CustomerDetail.class, d.getIntent())));
        backend.failing.put("exploreclientdetailsapi", 0);
        CustomerDetail offline = launch(CustomerDetail.class, d.getIntent());
        idleUntil(() -> offline.findViewById(R.id.ProgressLayout).getVisibility() == View.GONE);
        // With no details loaded, these options must not open anything.
        for (int id : new int[]{R.id.tableReservation, R.id.tablePreOrder, R.id.callClient, R.id.shareDetail, R.id.album}) {
            press(offline, id);
        }
        // None of the presses started an activity.
        assertNull(shadowOf(offline).getNextStartedActivity());
    }

    /** A photo taken while the system recreates the screen is still offered for upload. */
    static void photoAcrossRecreation(ActivityController<? extends Activity> c) throws Exception {
        // The camera is started on the current instance; its request code is kept for delivering
        // the result after recreation.
        press(c.get(), R.id.imagePhoto);
        ShadowActivity.IntentForResult camera = shadowOf(c.get()).getNextStartedActivityForResult();
        Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "jpg",
                new File(c.get().getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), out.getLastPathSegment()));
        // recreate replaces the activity, so c.get() below returns the new instance.
        c.recreate();
        // The result is delivered to the new instance with the original request code, and it must
        // still offer the upload.
        shadowOf(c.get()).callOnActivityResult(camera.requestCode, Activity.RESULT_OK, new Intent());
        assertEquals("Are you sure you want to upload image?", dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();
    }

    /** CategoryDetailActivity, which no screen opens, for Spice Garden as its home row holds it. */
    static Intent categoryIntent(MainActivity home) {
        // The home row's reservation button starts an intent carrying the customerModel extra,
        // which is copied into the category intent.
        firstRow(home, R.id.customer_recyclerView).findViewById(R.id.tableReservation).performClick();
        return new Intent(home, CategoryDetailActivity.class)
                .putExtra("customerModel", shadowOf(home).getNextStartedActivity().getSerializableExtra("customerModel"));
    }

    @Test
    public void categoryDetailOpensWithNoPositionTogglesTheHeartTellsFailuresAndStopsLocation() {
        MainActivity home = home();
        Intent it = categoryIntent(home);
        // Empty coordinates and every provider off leave the screen with no position at all.
        Pref.setStringValue(home, "latitude", "");
        Pref.setStringValue(home, "longitude", "");
        providers(false);
        CategoryDetailActivity a = launch(CategoryDetailActivity.class, it);
        assertEquals("Spice Garden", text(a, R.id.customerName));
        View heart = a.findViewById(R.id.addFavoute);
        for (String path : new String[]{"favouriteapi", "removefavouriteapi"}) {
            heartFails(a, path);
            // heartFails leaves the favourite unchanged, so the tap after the add endpoint's
            // failures adds and the tap after the remove endpoint's failures removes.
            assertEquals(path.equals("favouriteapi") ? "Added to your favourites." : "Removed from your favourites.",
                    toastAfter(heart::performClick));
        }

        providers(true);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<CategoryDetailActivity> c = Robolectric.buildActivity(CategoryDetailActivity.class, it).setup();
        // The coordinates are restored before the grant so that the directions have a start point.
        Pref.setStringValue(home, "latitude", "18.5204");
        Pref.setStringValue(home, "longitude", "73.8567");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        c.get().onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        press(c.get(), R.id.location);
        assertEquals("http://maps.google.com/maps?saddr=18.5204,73.8567+&daddr=18.5196,73.8553",
                shadowOf(c.get()).getNextStartedActivity().getDataString());
        assertTrue(shadowOf(locations()).getLocationUpdateListeners().contains(c.get()));
        // Held before destroy so that the check is on the instance that registered, not on
        // whatever c.get() returns later.
        CategoryDetailActivity gone = c.get();
        c.pause().stop().destroy();
        assertFalse(shadowOf(locations()).getLocationUpdateListeners().contains(gone));
    }

    @Test
    public void reviewsWithoutAPhotoShowNoOtherReviewersPhoto() {
        String[] json = new String[30];
        for (int i = 0; i < json.length; i++) {
            // Thirty reviews where every third one (positions 0, 3, 6 and on) has a photo and the
            // rest have null.
            json[i] = "{\"name\":\"Guest " + i + "\",\"rating\":4.0,\"reviews\":\"Fine.\",\"photo\":"
                    + (i % 3 == 0 ? "\"public/users/guest.png\"" : "null") + "}";
        }
        // The reviews are handed to the screen as one JSON array string in the "reviews" extra.
        Review_Client reviews = launch(Review_Client.class, new Intent().putExtra("reviews", "[" + String.join(",", json) + "]"));
        RecyclerView list = reviews.findViewById(R.id.review_recyclerView);
        for (int at = 0; at < json.length; at++) {
            list.scrollToPosition(at);
            // Idling one second after each scroll lets rows bind and image loads finish before
            // they are checked.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            for (int i = 0; i < list.getChildCount(); i++) {
                int position = list.getChildAdapterPosition(list.getChildAt(i));
                ImageView photo = list.getChildAt(i).findViewById(R.id.reviceImage);
                // A row without a photo must show the default image, even when its view was reused
                // from a row that had one, e.g. position 4 after position 3.
                if (position % 3 != 0) assertEquals(R.drawable.defual_image, shadowOf(photo.getDrawable()).getCreatedFromResId());
            }
        }
        // The last review has a view holder, so the scroll really reached the end of the list.
        assertTrue(list.findViewHolderForAdapterPosition(json.length - 1) != null);
    }
}
