/*
 * Drives the guest's home tab from the login values that home() stores. It waits for the category
 * list and the first category's restaurant list, then checks a row's texts, food-type icon and
 * nested list. Each of the row's buttons is clicked and the intent it starts is inspected.
 * Selecting the second category swaps in that category's single restaurant, whose reservation
 * button is hidden.
 */
package com.prinelix.jevoya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinelix.jevoya.user.CustomerDetail;
import com.prinelix.jevoya.user.MainActivity;
import com.prinelix.jevoya.user.ReservationActivity;
import com.prinelix.jevoya.user.SelfServiceMenuList;

import org.junit.Test;

/** The home tab: categories, a category's restaurants and a row's buttons. */
public class GuestHomeTest extends GuestTestBase {

    /**
     * The id must name a text view inside row: a missing id fails with a NullPointerException and
     * a non-text view with a ClassCastException, not with an assertion.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void categoriesListTheirRestaurantsWhoseButtonsOpenTheirScreens() {
        MainActivity main = home();
        RecyclerView categories = rows(main, R.id.category_recyclerView, 2);
        assertEquals("Restaurant", text(categories.getChildAt(0), R.id.cateogryTitle));
        assertEquals("1 place near you", text(categories.getChildAt(1), R.id.nearbyU));

        View row = rows(main, R.id.customer_recyclerView, 2).getChildAt(0);
        assertEquals("Spice Garden", text(row, R.id.customerName));
        assertEquals("0.2 km", text(row, R.id.distanceinKm));
        assertEquals("11:00-23:00", text(row, R.id.openTime));
        assertEquals("4.5", text(row, R.id.rating));
        // The icon is compared by the drawable resource it was created from, since the drawable
        // object itself carries no resource id.
        assertEquals(R.drawable.nonveg, shadowOf(((ImageView) row.findViewById(R.id.vegImage)).getDrawable()).getCreatedFromResId());
        assertEquals(2, ((RecyclerView) row.findViewById(R.id.discTimeRecycler)).getAdapter().getItemCount());

        // Each click's intent is taken off the queue by getNextStartedActivity, so the next
        // click's check reads its own start and not an earlier one.
        row.findViewById(R.id.customer_thumnail).performClick();
        assertEquals("1", shadowOf(main).getNextStartedActivity().getStringExtra("clientID"));
        row.findViewById(R.id.tableReservation).performClick();
        Intent booking = shadowOf(main).getNextStartedActivity();
        assertEquals(ReservationActivity.class.getName(), booking.getComponent().getClassName());
        assertNotNull(booking.getSerializableExtra("customerModel"));
        row.findViewById(R.id.dineTable).performClick();
        assertEquals("1", next(main, SelfServiceMenuList.class).getIntent().getStringExtra("clientid"));

        touch(categories.getChildAt(1));
        row = rows(main, R.id.customer_recyclerView, 1).getChildAt(0);
        assertEquals("Cafe Aroma", text(row, R.id.customerName));
        assertEquals("1.7 km", text(row, R.id.distanceinKm));
        assertEquals(View.GONE, row.findViewById(R.id.tableReservation).getVisibility());
    }
}
