/*
 * Exercises the guest's order screens end to end on Robolectric. start stores a logged-in guest's
 * preferences, runs the splash screen until it starts MainActivity, and builds that activity from
 * the captured intent. myOrders then goes from the home's fourth bottom tab to the orders screen,
 * whose pager tabs are read here as pending (0), delivered (1) and bookings (2). tab, list and row
 * wait for a page's progress overlay to hide and for its rows to be bound before reading them. The
 * tests open order and booking details, decode the order's QR image, follow the call, directions
 * and map screens, answer the location permission, rate orders from the home banner, and check
 * server errors and empty lists.
 */
package com.prinelix.jevoya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.prinelix.adapter.MenuViewPageAdapter;
import com.prinelix.jevoya.Client.ClientDashboard;
import com.prinelix.jevoya.user.MainActivity;
import com.prinelix.jevoya.user.MapDirectionActivity;
import com.prinelix.jevoya.user.OrderHistoryActivity;
import com.prinelix.jevoya.user.OrderHistoryDetail;
import com.prinelix.jevoya.user.OrdersMyActivity;
import com.prinelix.jevoya.user.SplaceScreen;
import com.prinelix.jevoya.user.TableOrderDetailActivity;
import com.prinelix.util.ApiClient;
import com.prinelix.util.ApiInterface;
import com.prinelix.util.Pref;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

/** The guest's orders and bookings, order details, delivery tracking and ratings, from the start. */
public class MyOrdersTest extends AppTestBase {

    /** The Pref values a guest's login stores (and the location chosen after it, if any), then the app's start. */
    private ActivityController<MainActivity> start(String uid, String latitude) {
        // The longitude is set only when a latitude is given, so passing "" leaves both stored
        // empty, as when no location was chosen.
        Application app = RuntimeEnvironment.getApplication();
        String[][] values = {{"login", "1"}, {"role", "User"}, {"uid", uid}, {"latitude", latitude}, {"longitude", latitude.isEmpty() ? "" : "73.8567"}};
        for (String[] kv : values) {
            Pref.setStringValue(app, kv[0], kv[1]);
        }
        SplaceScreen splash = launch(SplaceScreen.class);
        // The one-slot array lets the polled lambda keep the intent it found.
        // getNextStartedActivity removes the intent from the queue, so it cannot be fetched a
        // second time.
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), started[0].getComponent().getClassName());
        // The home is built from the captured intent with its own controller, which is returned so
        // a test can pause and resume it.
        return Robolectric.buildActivity(MainActivity.class, started[0]).setup();
    }

    private OrdersMyActivity myOrders(String uid, String latitude) {
        MainActivity home = start(uid, latitude).get();
        click(home, R.id.bottomNavOption4);
        // The orders entry is only looked up after the tab switch and may not exist yet, so its
        // presence is awaited before the click.
        idleUntil(() -> home.findViewById(R.id.yourOrderLayout) != null);
        click(home, R.id.yourOrderLayout);
        return next(home, OrdersMyActivity.class);
    }

    /** The page of tab i, once its answer has shown. */
    private static View tab(OrdersMyActivity orders, int i) {
        ViewPager pager = orders.findViewById(R.id.viewpager);
        // Selecting the item makes the pager create the page. The overlay turning GONE marks that
        // the tab's request has answered.
        pager.setCurrentItem(i);
        View page = ((MenuViewPageAdapter) pager.getAdapter()).getItem(i).getView();
        idleUntil(() -> page != null && page.findViewById(R.id.ProgressLayout).getVisibility() == View.GONE);
        return page;
    }

    private static RecyclerView list(OrdersMyActivity orders, int tab, int rows) {
        RecyclerView list = tab(orders, tab).findViewById(R.id.rvPending);
        // Checking the count here fails with the actual row count, rather than later on a missing
        // row.
        assertEquals(rows, list.getAdapter().getItemCount());
        return list;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int i) {
        // Scrolling first makes the RecyclerView bind a holder for position i even when that row
        // starts off screen.
        list.scrollToPosition(i);
        idleUntil(() -> list.findViewHolderForAdapterPosition(i) != null);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Taps row i of a list, which wires its call button and status area, then opens its details. */
    private static <T extends Activity> T open(OrdersMyActivity orders, RecyclerView list, int i, Class<T> details) {
        View row = tap(list, i);
        // The details screen is expected as the next activity started from the orders screen.
        row.findViewById(R.id.lyrStatus).performClick();
        return next(orders, details);
    }

    private static View tap(RecyclerView list, int i) {
        View row = row(list, i);
        // The touch point is the row's centre in the list's coordinates; a row at top 200 and
        // height 100 is hit at y = 250. DOWN then UP 50 ms apart at the same point reads as a
        // single tap.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        return row;
    }

    /**
     * Copies the bitmap's pixels as ARGB ints. RGBLuminanceSource turns them into luminance and
     * HybridBinarizer into black and white for ZXing's QR reader, which throws if it finds no code
     * and otherwise returns the encoded text.
     */
    private static String qr(ImageView image) throws Exception {
        Bitmap b = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
    }

    /**
     * Grants on the Robolectric application, so the app's later permission checks see these as
     * granted.
     */
    private static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    @Test
    public void myOrdersListsPendingPastAndBookings() {
        // Guest uid "1" with a stored location, whose three tabs hold 3, 3 and 1 rows.
        OrdersMyActivity orders = myOrders("1", "18.5204");
        // paid and not delivered: 1003 (delivery under way), 1004, 1005
        assertEquals("Order Type : Delivery", text(row(list(orders, 0, 3), 0), R.id.bookingType));
        // delivered: 1001, 1002, 1006
        assertEquals("Cafe Aroma", text(row(list(orders, 1, 3), 2), R.id.tvName));
        assertEquals("Spice Garden", text(row(list(orders, 2, 1), 0), R.id.tvName));
    }

    @Test
    public void orderDetailsShowItemsTotalsQrCallAndDirections() throws Exception {
        // With CALL_PHONE granted, the call button starts ACTION_CALL with the number as a tel:
        // URI.
        grant(Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_FINE_LOCATION);
        OrdersMyActivity orders = myOrders("1", "18.5204");
        RecyclerView past = list(orders, 1, 3);
        tap(past, 1).findViewById(R.id.btnCall).performClick();
        Intent call = shadowOf(orders).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL + " tel:9800000101", call.getAction() + " " + call.getData());

        // Row 1 of the delivered tab is order 1002.
        OrderHistoryDetail detail = open(orders, past, 1, OrderHistoryDetail.class);
        assertEquals("Order No# 1002", text(detail, R.id.orderNo));
        // Chicken 65 (260) and Gulab Jamun (90), GST 5%: 17.5
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.galary_recyclerView)).getAdapter().getItemCount());
        // Items 350 plus GST 17.5 gives 367.5. Both amounts are shown rounded, 17.5 as 18 and
        // 367.5 as 368, each after a rupee sign.
        assertEquals("\u20B9 18 \u20B9 368", text(detail, R.id.tGST) + " " + text(detail, R.id.total));
        // The QR image encodes a JSON object holding only the order id.
        assertEquals("{\"oid\":\"1002\"}", qr(detail.findViewById(R.id.barcode)));

        // The directions link starts from the stored guest location, 18.5204 and 73.8567.
        click(detail, R.id.path);
        assertEquals("http://maps.google.com/maps?saddr=18.5204,73.8567+&daddr=18.5196,73.8553",
                shadowOf(detail).getNextStartedActivity().getDataString());
        // Paying from here fails, and the failure is seen only as a log entry tagged "PAY ERROR":
        // no screen is started and the details stay open.
        click(detail, R.id.btnReady);
        idleUntil(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.tag.startsWith("PAY ERROR")));
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void orderDetailsReadTheLocationOnceAllowedStopAtCloseAndOpenWithLocationOff() {
        OrdersMyActivity orders = myOrders("1", "18.5204");
        RecyclerView past = list(orders, 1, 3);
        // Built by hand rather than through open, so this controller can later destroy this exact
        // activity.
        tap(past, 1).findViewById(R.id.lyrStatus).performClick();
        idleUntil(() -> shadowOf(orders).peekNextStartedActivity() != null);
        ActivityController<OrderHistoryDetail> opened = Robolectric.buildActivity(OrderHistoryDetail.class, shadowOf(orders).getNextStartedActivity()).setup();
        OrderHistoryDetail detail = opened.get();
        // The details screen asked for location on create. The request is answered as granted,
        // with its own request code and permissions.
        PermissionsRequest asked = shadowOf(detail).getLastRequestedPermission();
        grant(Manifest.permission.ACCESS_FINE_LOCATION);
        detail.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // Drops intents queued before the grant, so the next one read is the directions link.
        shadowOf(detail).clearNextStartedActivities();
        click(detail, R.id.path);
        assertEquals("http://maps.google.com/maps?saddr=18.5204,73.8567+&daddr=18.5196,73.8553",
                shadowOf(detail).getNextStartedActivity().getDataString());

        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // After destroy no GPS location request is left registered.
        opened.destroy();
        assertTrue(shadowOf(lm).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
        // With location switched off, the same order still opens and shows its number.
        shadowOf(lm).setLocationEnabled(false);
        assertEquals("Order No# 1002", text(open(orders, past, 1, OrderHistoryDetail.class), R.id.orderNo));
    }

    @Test
    public void ordersAnsweredWithAServerErrorStopLoadingAndSaySo() {
        // The orders call answers HTTP 500. tab returns only once a tab's overlay hides, so the
        // error has to free both order tabs.
        backend.failing.put("userordersapi", 500);
        OrdersMyActivity orders = myOrders("1", "18.5204");
        tab(orders, 0);
        tab(orders, 1);
        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast());
        // The order history screen must also hide its overlay after the same failure, or this wait
        // never ends.
        OrderHistoryActivity history = launch(OrderHistoryActivity.class);
        idleUntil(() -> history.findViewById(R.id.ProgressLayout).getVisibility() == View.GONE);
    }

    @Test
    public void trackADeliveryShowsTheRiderOnTheMap() throws Exception {
        OrdersMyActivity orders = myOrders("1", "18.5204");
        // Pending row 0 is 1003, a delivery under way, whose details show the path button.
        OrderHistoryDetail detail = open(orders, list(orders, 0, 3), 0, OrderHistoryDetail.class);
        assertEquals("Order No# 1003", text(detail, R.id.orderNo));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.path).getVisibility());
        click(detail, R.id.path);
        MapDirectionActivity map = next(detail, MapDirectionActivity.class);
        idleUntil(() -> !text(map, R.id.txtDeliveryGuy).isEmpty());
        assertEquals("Sunil Rider\n9800000201", text(map, R.id.txtDeliveryGuy));
        // Reads the activity's private map field, then the map's private markers list, by
        // reflection. The rider's marker is taken as the first one.
        Field f = MapDirectionActivity.class.getDeclaredField("mMap");
        f.setAccessible(true);
        Field markers = GoogleMap.class.getDeclaredField("markers");
        markers.setAccessible(true);
        Marker rider = ((List<Marker>) markers.get(f.get(map))).get(0);
        // half way from the restaurant to the guest's address
        assertEquals(18.5279, rider.getPosition().latitude, 1e-6);
        assertEquals(73.87465, rider.getPosition().longitude, 1e-6);
    }

    @Test
    public void bookingDetailsShowTheBookingAndItsEstimate() {
        OrdersMyActivity orders = myOrders("1", "18.5204");
        TableOrderDetailActivity booking = open(orders, list(orders, 2, 1), 0, TableOrderDetailActivity.class);
        // The texts are joined in this order, each followed by '|', so one assertion checks all
        // nine. The estimate of 3000 plus 5% GST (150) gives 3150, and the time shows as 20:0 with
        // the minute unpadded.
        int[] ids = {R.id.txtGuestName, R.id.txtBookingDate, R.id.txtBookingTime, R.id.numberofPerson, R.id.typeofSeating,
                R.id.resName, R.id.txtEstimateBill, R.id.txtGst, R.id.txtTotal};
        StringBuilder shown = new StringBuilder();
        for (int id : ids) {
            shown.append(text(booking, id)).append('|');
        }
        assertEquals("Asha Guest|28/12/2030|20:0|4|Outdoor|Spice Garden|3000|150|3150|", shown.toString());
    }

    @Test
    public void aServerErrorOnTheBookingsSaysSoAndFreesTheTab() {
        // The bookings call answers HTTP 500, and tab(..., 2) returns only after that tab's
        // overlay has hidden.
        backend.failing.put("reservationapi", 500);
        tab(myOrders("1", "18.5204"), 2);
        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast());
    }

    /** The rating banner (the home tab's rows have views of the same id). */
    private static View banner(MainActivity home) {
        // findViewById from the activity root finds the banner's orderno first, and its parent is
        // the banner itself.
        return (View) home.findViewById(R.id.orderno).getParent();
    }

    @Test
    public void ratingTheBannersOrderThenTheNextOneAndTheOwnerSeesIt() throws Exception {
        ActivityController<MainActivity> controller = start("1", "18.5204");
        MainActivity home = controller.get();
        // The banner shows once the home's request for an order to rate has answered, and 1002 is
        // the first one offered.
        idleUntil(() -> banner(home).getVisibility() == View.VISIBLE);
        assertEquals("Please apply rating for order #1002", text(home, R.id.orderno));
        banner(home).performClick();
        // The rating dialog is filled with 4 stars and a review, then sent with btnAdd.
        ShadowDialog.getLatestDialog().<RatingBar>findViewById(R.id.rbPick).setRating(4);
        ShadowDialog.getLatestDialog().<EditText>findViewById(R.id.reviewTexting).setText("Crisp and hot");
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAdd).performClick();
        idleUntil(() -> "Thank you for your rating.".equals(ShadowToast.getTextOfLatestToast()));

        // the kitchen delivers take-away 1005: the banner moves on to it on the next resume
        ApiClient.getClient().create(ApiInterface.class).orderdeliveryapi("1005").execute();
        // Pause and resume make the home ask again for an order to rate.
        controller.pause().resume();
        idleUntil(() -> banner(home).getVisibility() == View.VISIBLE);
        assertEquals("Please apply rating for order #1005", text(home, R.id.orderno));
        banner(home).performClick();
        assertEquals("Please apply rating for order #1005", ShadowDialog.getLatestDialog().<TextView>findViewById(R.id.tvHeading).getText().toString());
        // Cancel skips the rating of 1005.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        idleUntil(() -> "Rating skipped.".equals(ShadowToast.getTextOfLatestToast()));
        controller.pause().resume();
        // No visible change marks the answer, so the main looper is idled 20 times with 25 ms
        // sleeps, about half a second, before checking that the banner stays hidden.
        for (int i = 0; i < 20; i++) { // the answer to the resume's request: nothing left to rate
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals(View.GONE, banner(home).getVisibility());

        Application app = RuntimeEnvironment.getApplication();
        // As the owner of client "1", the reviews tab lists two ratings, and row 1 holds the
        // review written above.
        Pref.setStringValue(app, "role", "Client");
        Pref.setStringValue(app, "clientid_k", "1");
        ClientDashboard owner = launch(ClientDashboard.class);
        click(owner, R.id.bottomNavOption3);
        idleUntil(() -> owner.findViewById(R.id.rvPending) != null
                && ((RecyclerView) owner.findViewById(R.id.rvPending)).getAdapter().getItemCount() == 2);
        assertEquals("Crisp and hot", text(row(owner.findViewById(R.id.rvPending), 1), R.id.reviewDetail));
    }

    @Test
    public void aGuestWithoutOrdersSeesNoRecordAndDetailsNeedNoStoredLocation() throws Exception {
        // uid "6" has no orders, so each of the three tabs shows its no-record text.
        OrdersMyActivity empty = myOrders("6", "18.5204");
        for (int i = 0; i < 3; i++) {
            assertEquals(View.VISIBLE, tab(empty, i).findViewById(R.id.tvNo).getVisibility());
        }
        // logged in, then left the location screen without a fix: no location is stored
        grant(Manifest.permission.ACCESS_FINE_LOCATION);
        // An empty latitude leaves no stored location, yet with permission granted the details
        // still open on 1002.
        OrdersMyActivity orders = myOrders("1", "");
        OrderHistoryDetail detail = open(orders, list(orders, 1, 3), 1, OrderHistoryDetail.class);
        assertEquals("Order No# 1002", text(detail, R.id.orderNo));
    }
}
