/*
 * Tests the table pre-order flow. booking goes from a restaurant's row on the home screen to its
 * details, confirms the pre-order dialog, and fills the booking screen with two guests, a date,
 * Indoor seating and table 1. The first test fills the menu, pays the pre-order cart with the
 * gateway switched to paid, and checks that the booking was stored and then cleared. The second
 * reuses OrderSelfServiceTest's static helpers to check the filters, failed calls and leaving the
 * menu while a removal is pending. StubBackend.gateway is static, so a test that sets it to paid
 * puts back the unpaid answer in finally.
 */
package com.prinelix.jevoya;

import static com.prinelix.jevoya.OrderSelfServiceTest.addAndRemoveFailThenAdd;
import static com.prinelix.jevoya.OrderSelfServiceTest.eggOnlyThenAFailedDishList;
import static com.prinelix.jevoya.OrderSelfServiceTest.get;
import static com.prinelix.jevoya.OrderSelfServiceTest.home;
import static com.prinelix.jevoya.OrderSelfServiceTest.press;
import static com.prinelix.jevoya.OrderSelfServiceTest.row;
import static com.prinelix.jevoya.OrderSelfServiceTest.rowClick;
import static com.prinelix.jevoya.OrderSelfServiceTest.tap;
import static com.prinelix.jevoya.OrderSelfServiceTest.text;
import static com.prinelix.jevoya.OrderSelfServiceTest.waitText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.test.platform.app.InstrumentationRegistry;

import com.prinelix.jevoya.user.CustomerDetail;
import com.prinelix.jevoya.user.MainActivity;
import com.prinelix.jevoya.user.MenulListForTableActivity;
import com.prinelix.jevoya.user.OrderPlaceSuccess;
import com.prinelix.jevoya.user.PreOrderCartActivity;
import com.prinelix.jevoya.user.ReservationActivity;
import com.prinelix.util.Pref;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.StubBackend;

/** A pre-order for a table booked on Spice Garden's page. */
public class OrderPreOrderTest extends AppTestBase {

    /** Spice Garden's booking screen from its pre-order button, with table 1 picked for two. */
    private static ReservationActivity booking() {
        MainActivity main = home();
        row(main, R.id.customerName, "Spice Garden").findViewById(R.id.customer_thumnail).performClick();
        CustomerDetail detail = next(main, CustomerDetail.class);
        waitText(detail, R.id.customerName, "Spice Garden");
        press(detail, R.id.tablePreOrder);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ReservationActivity booking = next(detail, ReservationActivity.class);
        press(booking, R.id.selectPeople);
        Dialog people = ShadowDialog.getLatestDialog();
        NumberPicker picker = people.findViewById(R.id.numberPicker);
        // The picker's inner EditText is given "2" and then loses focus, which makes NumberPicker
        // take the typed value.
        for (int i = 0; i < picker.getChildCount(); i++) {
            if (picker.getChildAt(i) instanceof EditText) { // typing 2 into the wheel
                EditText input = (EditText) picker.getChildAt(i);
                input.setText("2");
                input.getOnFocusChangeListener().onFocusChange(input, false);
            }
        }
        people.findViewById(R.id.btnConfirm).performClick();
        press(booking, R.id.selectDate);
        Dialog date = ShadowDialog.getLatestDialog();
        ((DatePicker) date.findViewById(R.id.date)).updateDate(2026, 11, 24);
        date.findViewById(R.id.btnConfirm).performClick();
        // Seating is chosen by tapping the row that reads Indoor, the table through its own button
        // on the table 1 row.
        tap(row(booking, R.id.btnTypeofSeating, "Indoor"));
        row(booking, R.id.tableNo, "Table No : 1").findViewById(R.id.table).performClick();
        return booking;
    }

    @Test
    public void preOrderForABookedTable() throws Exception {
        ReservationActivity booking = booking();
        press(booking, R.id.btnNext);
        MenulListForTableActivity menu = next(booking, MenulListForTableActivity.class);
        // Butter Chicken gives 340, Dal Makhani adds 240 for 580, and lowering Dal Makhani at
        // quantity 1 removes it, back to 340.
        rowClick(menu, "Butter Chicken", R.id.addBtn);
        waitText(menu, R.id.cartTotal, "340.0");
        rowClick(menu, "Dal Makhani", R.id.addBtn);
        waitText(menu, R.id.cartTotal, "580.0");
        rowClick(menu, "Dal Makhani", R.id.lessQty);
        waitText(menu, R.id.cartTotal, "340.0");
        menu.findViewById(R.id.cartLayout).performClick();
        PreOrderCartActivity cart = next(menu, PreOrderCartActivity.class);
        waitText(cart, R.id.totalCheckOut, "\u20B9 340");
        // The cart shows the seat chosen in booking(): Indoor, two guests, 24/12/2026.
        assertEquals("Indoor table for 2, 24/12/2026 15:00", text(cart, R.id.selectedseatNo));
        // Paid only for this payment; the finally block puts the unpaid answer back even if an
        // assertion fails.
        StubBackend.gateway = p -> true;
        try {
            press(cart, R.id.btnPay);
            OrderPlaceSuccess done = next(cart, OrderPlaceSuccess.class);
            assertEquals("Your order # 1008 has been placed.", text(done, R.id.txtorder));
        } finally {
            StubBackend.gateway = p -> false;
        }
        // The guest's bookings, read straight from the backend, include the booked date.
        assertTrue(get(this, "reservationapi?userid=1").contains("\"reservdate\":\"24/12/2026\""));
        // the booking is used up: a later pre-order has no seat until a new booking
        assertEquals("", Pref.getStringValue(RuntimeEnvironment.getApplication(), "tableid", ""));
    }

    @Test
    public void menuFiltersDishesAsTheyComeAndSurvivesServerErrorsAndLeaving() throws Exception {
        ReservationActivity booking = booking();
        // The category call fails, so this menu has no tabs, and toggling the veg filter twice
        // must still not throw.
        backend.failing.put("getallmaincatapi", 0);
        press(booking, R.id.btnNext);
        MenulListForTableActivity offline = next(booking, MenulListForTableActivity.class);
        click(offline, R.id.vegOnly); // no tab to filter
        click(offline, R.id.vegOnly);
        backend.failing.clear();
        // A second menu is opened from the same booking screen once the failure is cleared.
        press(booking, R.id.btnNext);
        MenulListForTableActivity menu = next(booking, MenulListForTableActivity.class);
        ViewPager pager = menu.findViewById(R.id.viewpager);
        addAndRemoveFailThenAdd(backend, menu);
        backend.failing.clear();
        // After the failed remove the dish is still in the cart; this remove succeeds and the
        // badge falls to 0.
        rowClick(menu, "Paneer Tikka", R.id.lessQty);
        waitText(menu, R.id.actionbar_notifcation_textview, "0");
        // filtered again, the removed dish still shows its add button
        click(menu, R.id.vegOnly);
        assertEquals(View.VISIBLE, row(menu, R.id.discName, "Paneer Tikka").findViewById(R.id.addBtn).getVisibility());
        eggOnlyThenAFailedDishList(backend, menu);
        // the guest leaves the menu while a dish is being removed
        pager.setCurrentItem(1);
        rowClick(menu, "Dal Makhani", R.id.addBtn);
        waitText(menu, R.id.cartTotal, "240.0");
        rowClick(menu, "Dal Makhani", R.id.lessQty);
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(menu);
        // Waiting for the home's restaurant row gives the pending removal time to answer. The
        // empty cart read afterwards shows that it still completed.
        MainActivity main = home();
        row(main, R.id.customerName, "Spice Garden");
        assertTrue(get(this, "displaycartapi?userid=1").contains("\"cart\":[]"));
    }
}
