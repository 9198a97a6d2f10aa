/*
 * Drives a guest's take-away and delivery orders from Spice Garden's page through the app's
 * activities, with the backend answering from StubBackend. menu opens the restaurant's detail page
 * and presses the take-away or delivery button; cart opens the cart from a menu. The tests check
 * running totals, the delivery address that is needed before paying, menu filters under backend
 * failures and an unfinished add, and emptying a cart that was reopened. StubBackend.gateway is a
 * static field shared by every test, so the delivery test sets it back in a finally block.
 */
package com.prinelix.jevoya;

import static com.prinelix.jevoya.OrderSelfServiceTest.addAndRemoveFailThenAdd;
import static com.prinelix.jevoya.OrderSelfServiceTest.eggOnlyThenAFailedDishList;
import static com.prinelix.jevoya.OrderSelfServiceTest.home;
import static com.prinelix.jevoya.OrderSelfServiceTest.press;
import static com.prinelix.jevoya.OrderSelfServiceTest.resume;
import static com.prinelix.jevoya.OrderSelfServiceTest.row;
import static com.prinelix.jevoya.OrderSelfServiceTest.rowClick;
import static com.prinelix.jevoya.OrderSelfServiceTest.tap;
import static com.prinelix.jevoya.OrderSelfServiceTest.text;
import static com.prinelix.jevoya.OrderSelfServiceTest.waitText;
import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.prinelix.jevoya.user.AddAddressActivity;
import com.prinelix.jevoya.user.CustomerDetail;
import com.prinelix.jevoya.user.MainActivity;
import com.prinelix.jevoya.user.MyAddressActivity;
import com.prinelix.jevoya.user.OrderPlaceSuccess;
import com.prinelix.jevoya.user.TakeAwayCartLayout;
import com.prinelix.jevoya.user.TakeAwayMenuList;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.StubBackend;

/** Take-away and delivery from Spice Garden's page. */
public class OrderTakeAwayTest extends AppTestBase {

    /** Spice Garden's take-away menu, from its page's take-away or delivery button. */
    private static TakeAwayMenuList menu(int button) {
        MainActivity main = home();
        // The restaurant's row is found by the name it shows, and its thumbnail takes the click.
        row(main, R.id.customerName, "Spice Garden").findViewById(R.id.customer_thumnail).performClick();
        CustomerDetail detail = next(main, CustomerDetail.class);
        waitText(detail, R.id.customerName, "Spice Garden");
        // button is R.id.foodDelivery or R.id.takeAway in these tests.
        press(detail, button);
        return next(detail, TakeAwayMenuList.class);
    }

    private static TakeAwayCartLayout cart(TakeAwayMenuList menu) {
        menu.findViewById(R.id.cartLayout).performClick();
        return next(menu, TakeAwayCartLayout.class);
    }

    @Test
    public void deliveryGoesToTheChosenAddress() {
        TakeAwayMenuList menu = menu(R.id.foodDelivery);
        rowClick(menu, "Chicken 65", R.id.addBtn);
        // Chicken 65 costs 260.0, so a second portion brings the total to 2 × 260 = 520.0.
        waitText(menu, R.id.cartTotal, "260.0");
        rowClick(menu, "Chicken 65", R.id.addQty);
        waitText(menu, R.id.cartTotal, "520.0");
        TakeAwayCartLayout cart = cart(menu);
        // The cart shows the same total with a rupee sign and no decimals.
        waitText(cart, R.id.totalCheckOut, "\u20B9 520");
        press(cart, R.id.btnPay);
        // Paying before an address is chosen is refused with a toast, and the cart stays open.
        assertEquals("Please add a delivery address", ShadowToast.getTextOfLatestToast());
        press(cart, R.id.btnAddAddress);
        MyAddressActivity addresses = next(cart, MyAddressActivity.class);
        press(addresses, R.id.btnAdd);
        AddAddressActivity add = next(addresses, AddAddressActivity.class);
        type(add, R.id.edtName, "Home");
        type(add, R.id.edtAddress, "4 Lake View, Pune");
        click(add, R.id.btnSave);
        // The address list is resumed so that it shows the address that was just saved.
        resume(addresses);
        View home = row(addresses, R.id.tvName, "Home");
        tap(home);
        home.performClick();
        resume(cart);
        // The chosen address shows its name and its street on two lines.
        assertEquals("Home\n4 Lake View, Pune", text(cart, R.id.selectedAddress));
        // A gateway predicate that returns true lets the payment through; finally puts back the
        // one that returns false, so a failed assertion can't leave it accepting payments for
        // later tests.
        StubBackend.gateway = p -> true;
        try {
            press(cart, R.id.btnPay);
            OrderPlaceSuccess done = next(cart, OrderPlaceSuccess.class);
            // The amount matches the cart's 520.
            assertEquals("PayTM Transaction id is pay_100007\nYour Order Amount is 520", text(done, R.id.txtOrderD));
        } finally {
            StubBackend.gateway = p -> false;
        }
    }

    @Test
    public void menuFiltersDishesAsTheyComeAndSurvivesServerErrorsAndLeaving() {
        // The main-category call fails with code 0, the code OwnerTest pairs with the
        // no-connection message, so the menu opens without tabs.
        backend.failing.put("getallmaincatapi", 0);
        TakeAwayMenuList offline = menu(R.id.takeAway);
        // Each box is clicked twice, so both filters are switched on and back off.
        for (int box : new int[]{R.id.vegOnly, R.id.containEgg, R.id.containEgg, R.id.vegOnly}) {
            click(offline, box); // no tab to filter
        }
        backend.failing.clear();
        TakeAwayMenuList menu = menu(R.id.takeAway);
        // The pager is taken before the shared add and filter steps, so it can be moved to its
        // second page afterwards.
        ViewPager pager = menu.findViewById(R.id.viewpager);
        addAndRemoveFailThenAdd(backend, menu);
        click(menu, R.id.vegOnly);
        eggOnlyThenAFailedDishList(backend, menu);
        // the guest leaves the menu while a dish is being added
        pager.setCurrentItem(1);
        rowClick(menu, "Dal Makhani", R.id.addBtn);
        // The menu is destroyed directly while the add is still waiting for its answer.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(menu);
        MainActivity main = home();
        // Home shows its cart bar only once a dish is in the cart.
        idleUntil(() -> main.findViewById(R.id.cartLayout).isShown());
        press(main, R.id.cartLayout);
        // Finding Dal Makhani in the cart shows that the add outlived the menu.
        row(next(main, TakeAwayCartLayout.class), R.id.discName, "Dal Makhani");
    }

    @Test
    public void takeAwayDishRemovedAfterTheCartWasRenewedLeavesTheCart() {
        TakeAwayMenuList menu = menu(R.id.takeAway);
        rowClick(menu, "Paneer Tikka", R.id.addBtn);
        waitText(menu, R.id.cartTotal, "220.0");
        TakeAwayCartLayout cart = cart(menu);
        waitText(cart, R.id.totalCheckOut, "\u20B9 220");
        // Take-away needs no address, so the cart hides the add-address button.
        assertEquals(View.GONE, cart.findViewById(R.id.btnAddAddress).getVisibility());
        press(cart, R.id.btnAddmore);
        // the menu opens on this cart; emptying it ends it, and the next dish starts a new one
        TakeAwayMenuList again = next(cart, TakeAwayMenuList.class);
        // The reopened menu carries the cart's 220.0.
        waitText(again, R.id.cartTotal, "220.0");
        rowClick(again, "Paneer Tikka", R.id.lessQty);
        // Removing the only dish brings the count to 0 and ends the cart.
        waitText(again, R.id.actionbar_notifcation_textview, "0");
        rowClick(again, "Chicken 65", R.id.addBtn);
        waitText(again, R.id.cartTotal, "260.0");
        rowClick(again, "Chicken 65", R.id.lessQty);
        waitText(again, R.id.actionbar_notifcation_textview, "0");
        // After the second dish is removed, its row offers the add button again.
        assertEquals(View.VISIBLE, row(again, R.id.discName, "Chicken 65").findViewById(R.id.addBtn).getVisibility());
    }
}
