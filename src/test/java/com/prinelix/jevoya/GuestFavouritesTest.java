/*
 * Opens the favourites tab and checks its one row, removal by the heart icon, the empty view on
 * return, and the toasts for a lost connection or a server error on both loading and removing. It
 * also checks that the tab listens for location updates only while it is shown.
 */
package com.prinelix.jevoya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinelix.fragment.Fragment_fav;
import com.prinelix.jevoya.user.MainActivity;
import com.prinelix.util.Pref;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The favourites tab: the guest's favourites, removing one, and the empty list. */
public class GuestFavouritesTest extends GuestTestBase {

    private static int heart(View row) {
        // The resource the drawable was created from tells which of the two heart drawables the
        // row shows.
        return shadowOf(((ImageView) row.findViewById(R.id.like)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void removingTheOnlyFavouriteLeavesTheNoRecordView() {
        device(true, null, null);
        MainActivity main = home();
        click(main, R.id.bottomNavOption2);
        View row = rows(main, R.id.fav_recyclerView, 1).getChildAt(0);
        assertEquals("Cafe Aroma", ((TextView) row.findViewById(R.id.customerName)).getText().toString());
        // The distance label reads 1.7 km for this setup.
        assertEquals("1.7 km", ((TextView) row.findViewById(R.id.distanceinKm)).getText().toString());
        assertEquals(R.drawable.favorite, heart(row));
        assertEquals(View.GONE, main.findViewById(R.id.noRecord).getVisibility());

        touch(row); // a row tap arms its heart and stays on the list
        assertNull(shadowOf(main).getNextStartedActivity());
        // Tapping the armed heart removes the favourite, and a toast confirms it.
        touch(row.findViewById(R.id.like));
        idleUntil(() -> "Removed from your favourites.".equals(ShadowToast.getTextOfLatestToast()));
        // The row stays until the list loads again, and it now shows the outline heart.
        assertEquals(R.drawable.heart, heart(((android.support.v7.widget.RecyclerView) main.findViewById(R.id.fav_recyclerView)).getChildAt(0)));

        click(main, R.id.bottomNavOption1);
        click(main, R.id.bottomNavOption2);
        // Leaving the tab and coming back reloads the list, which is now empty and shows the
        // no-record view.
        rows(main, R.id.fav_recyclerView, 0);
        idleUntil(() -> main.findViewById(R.id.noRecord).getVisibility() == View.VISIBLE);
    }

    /** The toast that the action leads to, once the overlay it showed is gone again. */
    private static String toastAfter(MainActivity main, Runnable action) {
        // Resetting first means an earlier toast can't satisfy the wait.
        ShadowToast.reset();
        action.run();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The loading overlay must be hidden again after a failed call as well.
        assertEquals(View.GONE, main.findViewById(R.id.ProgressLayout).getVisibility());
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void favouritesLoadWithNoSavedPositionTellWhenTheServerFailsAndStopLocationWhenLeft() {
        device(true, null, null);
        MainActivity main = home();
        Pref.setStringValue(main, "latitude", ""); // as right after sign-up: no fix and no saved position
        Pref.setStringValue(main, "longitude", "");
        click(main, R.id.bottomNavOption2);
        View row = rows(main, R.id.fav_recyclerView, 1).getChildAt(0);
        assertEquals("Cafe Aroma", ((TextView) row.findViewById(R.id.customerName)).getText().toString());
        LocationManager lm = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        // While the tab is shown, its fragment is registered as a location listener.
        assertTrue(shadowOf(lm).getLocationUpdateListeners().stream().anyMatch(l -> l instanceof Fragment_fav));

        touch(row);
        // The backend's failing map is keyed by endpoint; as the assertions show, 0 gives the
        // connection message and 500 the generic error.
        backend.failing.put("removefavouriteapi", 0);
        assertEquals("Please check your internet connection", toastAfter(main, () -> touch(row.findViewById(R.id.like))));
        backend.failing.put("removefavouriteapi", 500);
        assertEquals("Something went wrong. Please try again.", toastAfter(main, () -> touch(row.findViewById(R.id.like))));
        backend.failing.put("getfavouriteapi", 0);
        // Leaving the tab first makes the next click on it load the favourites again.
        click(main, R.id.bottomNavOption1);
        assertEquals("Please check your internet connection", toastAfter(main, () -> click(main, R.id.bottomNavOption2)));
        backend.failing.put("getfavouriteapi", 500);
        click(main, R.id.bottomNavOption1);
        assertEquals("Something went wrong. Please try again.", toastAfter(main, () -> click(main, R.id.bottomNavOption2)));

        click(main, R.id.bottomNavOption1);
        // Idling runs pending work, so the listener has been removed on leaving before the check.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(shadowOf(lm).getLocationUpdateListeners().stream().anyMatch(l -> l instanceof Fragment_fav));
    }
}
