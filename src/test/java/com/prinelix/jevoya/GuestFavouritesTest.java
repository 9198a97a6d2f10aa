package com.prinelix.jevoya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinelix.jevoya.user.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The favourites tab: the guest's favourites, removing one, and the empty list. */
public class GuestFavouritesTest extends GuestTestBase {

    private static int heart(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.like)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void removingTheOnlyFavouriteLeavesTheNoRecordView() {
        device(true, null, null);
        MainActivity main = home();
        click(main, R.id.bottomNavOption2);
        View row = rows(main, R.id.fav_recyclerView, 1).getChildAt(0);
        assertEquals("Cafe Aroma", ((TextView) row.findViewById(R.id.customerName)).getText().toString());
        assertEquals("1.7 km", ((TextView) row.findViewById(R.id.distanceinKm)).getText().toString());
        assertEquals(R.drawable.favorite, heart(row));
        assertEquals(View.GONE, main.findViewById(R.id.noRecord).getVisibility());

        touch(row); // a row tap arms its heart and stays on the list
        assertNull(shadowOf(main).getNextStartedActivity());
        touch(row.findViewById(R.id.like));
        idleUntil(() -> "Removed from your favourites.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.heart, heart(((android.support.v7.widget.RecyclerView) main.findViewById(R.id.fav_recyclerView)).getChildAt(0)));

        click(main, R.id.bottomNavOption1);
        click(main, R.id.bottomNavOption2);
        rows(main, R.id.fav_recyclerView, 0);
        idleUntil(() -> main.findViewById(R.id.noRecord).getVisibility() == View.VISIBLE);
    }
}
