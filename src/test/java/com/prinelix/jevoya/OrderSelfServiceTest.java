/*
 * Tests the self-service order. The guest's home is opened with stored login values, and a
 * restaurant's menu is reached from its row on the home screen. The tests add, raise, lower and
 * remove dishes, open the cart, choose and remove a discount, and try payment unpaid and then
 * paid. The static helpers find list rows by the text of one view, tap rows with a real touch
 * gesture so row listeners react, click ButterKnife buttons with the main looper idled around
 * them, and read the backend directly over HTTP. OrderPreOrderTest imports these helpers, and
 * tests that switch StubBackend.gateway to paid reset it in finally.
 */
package com.prinelix.jevoya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prinelix.adapter.MenuViewPageAdapter;
import com.prinelix.jevoya.user.CartLayoutActivity;
import com.prinelix.jevoya.user.DiscountList;
import com.prinelix.jevoya.user.MainActivity;
import com.prinelix.jevoya.user.OrderPlaceSuccess;
import com.prinelix.jevoya.user.OrdersMyActivity;
import com.prinelix.jevoya.user.SelfServiceMenuList;
import com.prinelix.jevoya.user.SplaceScreen;
import com.prinelix.util.Pref;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.URL;

import backend.StubBackend;
import butterknife.internal.DebouncingOnClickListener;

/** The guest's self-service order: menu, cart, discount and payment. */
public class OrderSelfServiceTest extends AppTestBase {

    /** The guest's home, with the Pref values a login and the location screen store. */
    static MainActivity home() {
        // The field is static, hence the null target, and setting it to true lets this test's
        // first click through.
        try { // ButterKnife's debounce flag outlives a test whose last click was never idled after
            Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
            debounce.setAccessible(true);
            debounce.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Unlike MyOrdersTest.start, these values always include a location and the guest's name,
        // email and mobile.
        for (String[] kv : new String[][]{{"login", "1"}, {"role", "User"}, {"uid", "1"}, {"fname", "Asha Guest"},
                {"email", "guest@example.com"}, {"mobile", "9800000001"}, {"latitude", "18.5204"}, {"longitude", "73.8567"}}) {
            Pref.setStringValue(RuntimeEnvironment.getApplication(), kv[0], kv[1]);
        }
        // With "login" set to "1" and role "User", the splash screen is expected to start
        // MainActivity next.
        return next(launch(SplaceScreen.class), MainActivity.class);
    }

    /** The shown list row whose view textId reads text, once it shows. */
    static View row(Activity a, int textId, String text) {
        // The one-slot array carries the match out of the lambda that idleUntil polls.
        View[] found = new View[1];
        idleUntil(() -> (found[0] = find(a.getWindow().getDecorView(), textId, text)) != null);
        return found[0];
    }

    private static View find(View v, int textId, String text) {
        // A match must be a direct child of a RecyclerView, shown, and hold the id with exactly
        // the given text. Rows on pages out of view fail isShown, so only a visible row is
        // returned.
        if (v.getParent() instanceof RecyclerView && v.isShown() && v.findViewById(textId) != null
                && text.equals(text(v, textId))) {
            return v;
        }
        // Searches depth first through ViewGroups and returns the first match in child order, or
        // null when there is none.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View r = find(((ViewGroup) v).getChildAt(i), textId, text);
            if (r != null) return r;
        }
        return null;
    }

    /** A tap on a list row, as the screens' RecyclerTouchListener sees it. */
    static void tap(View row) {
        // The row's left and top are relative to its RecyclerView, so this is its centre in the
        // parent's coordinates; a row at top 200 and height 100 is hit at y = 250. DOWN then UP 10
        // ms apart reads as a single tap.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        ((View) row.getParent()).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        ((View) row.getParent()).dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Taps a dish's row, which arms its buttons, then clicks one of them. */
    static void rowClick(Activity a, String dish, int button) {
        // Waits for the dish's row and taps it, then clicks the button on that same row.
        View r = row(a, R.id.discName, dish);
        tap(r);
        r.findViewById(button).performClick();
    }

    /** A click on a ButterKnife button, with the looper idled around it so its debounce ends. */
    static void press(Activity a, int id) {
        // The idle before runs a re-enable left by an earlier click; the idle after runs the one
        // this click posts.
        shadowOf(Looper.getMainLooper()).idle();
        click(a, id);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * The comparison is exact, so amounts are given as the screen formats them, such as "220.0" on
     * the menu and "₹ 440" in the cart.
     */
    static void waitText(Activity a, int id, String expected) {
        idleUntil(() -> text(a, id).equals(expected));
    }

    /** Back on a screen that another one covered. */
    static void resume(Activity a) {
        // Calls onResume directly, so a covered screen such as the cart reads its state again
        // after the discount list finishes.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
    }

    /** Spice Garden's self-service menu, from the dine button of its row on the home screen. */
    private static SelfServiceMenuList menu(MainActivity main) {
        // The dine button on the restaurant's home row starts its self-service menu.
        row(main, R.id.customerName, "Spice Garden").findViewById(R.id.dineTable).performClick();
        return next(main, SelfServiceMenuList.class);
    }

    /** The cart holding two Paneer Tikka (2 x 220), opened from the menu's cart bar. */
    private static CartLayoutActivity cartOfTwo() {
        // 220 once, raised to 2 portions for 440, which the cart shows as ₹ 440.
        SelfServiceMenuList menu = menu(home());
        rowClick(menu, "Paneer Tikka", R.id.addBtn);
        waitText(menu, R.id.cartTotal, "220.0");
        rowClick(menu, "Paneer Tikka", R.id.addQty);
        waitText(menu, R.id.cartTotal, "440.0");
        click(menu, R.id.cartLayout);
        CartLayoutActivity cart = next(menu, CartLayoutActivity.class);
        waitText(cart, R.id.totalCheckOut, "\u20B9 440");
        return cart;
    }

    @Test
    public void menuAddsRaisesLowersAndRemovesDishes() {
        SelfServiceMenuList menu = menu(home());
        rowClick(menu, "Paneer Tikka", R.id.addBtn);
        // The first tab, Starters, holds Paneer Tikka.
        assertEquals("Starters", ((TabLayout) menu.findViewById(R.id.tabs)).getTabAt(0).getText());
        waitText(menu, R.id.cartTotal, "220.0");
        rowClick(menu, "Paneer Tikka", R.id.addQty);
        waitText(menu, R.id.cartTotal, "440.0");
        assertEquals("2", text(row(menu, R.id.discName, "Paneer Tikka"), R.id.qty));
        // Chicken 65 adds 260, so 440 + 260 = 700, and the badge counts 2 dishes, not 3 portions.
        rowClick(menu, "Chicken 65", R.id.addBtn);
        waitText(menu, R.id.cartTotal, "700.0");
        assertEquals("2", text(menu, R.id.actionbar_notifcation_textview));
        // lowering at 1 takes the dish out of the cart, and its row shows the add button again
        rowClick(menu, "Chicken 65", R.id.lessQty);
        waitText(menu, R.id.cartTotal, "440.0");
        assertEquals("1", text(menu, R.id.actionbar_notifcation_textview));
        View chicken = row(menu, R.id.discName, "Chicken 65");
        assertEquals(View.VISIBLE, chicken.findViewById(R.id.addBtn).getVisibility());
        assertEquals(View.GONE, chicken.findViewById(R.id.qtyLayout).getVisibility());
        click(menu, R.id.cartLayout);
        CartLayoutActivity cart = next(menu, CartLayoutActivity.class);
        // The cart shows the quantity the menu set.
        assertEquals("2", text(row(cart, R.id.discName, "Paneer Tikka"), R.id.qty));
    }

    /** The page of the menu's tab i. */
    static View page(Activity menu, int i) {
        ViewPager pager = menu.findViewById(R.id.viewpager);
        // getItem gives the pager's fragment for tab i, whose view stays null until that fragment
        // is created.
        return ((MenuViewPageAdapter) pager.getAdapter()).getItem(i).getView();
    }

    /** Waits for the overlay of the menu's tab i to go, then returns the toast shown. */
    static String freed(Activity menu, int i) {
        // The overlay hides once that tab's call has answered, whether it succeeded or failed.
        idleUntil(() -> page(menu, i).findViewById(R.id.ProgressLayout).getVisibility() == View.GONE);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Paneer Tikka's add answered HTTP 500, then added, then its remove answered HTTP 500: each failure frees the menu and says why. */
    static void addAndRemoveFailThenAdd(StubBackend backend, Activity menu) {
        backend.failing.put("addtocartapi", 500);
        rowClick(menu, "Paneer Tikka", R.id.addBtn);
        assertEquals("Something went wrong. Please try again.", freed(menu, 0));
        backend.failing.clear();
        rowClick(menu, "Paneer Tikka", R.id.addBtn);
        waitText(menu, R.id.cartTotal, "220.0");
        backend.failing.put("removecartitemapi", 500);
        // Reset so the assertion reads the toast of the failed remove, not the earlier one with
        // the same text.
        ShadowToast.reset();
        rowClick(menu, "Paneer Tikka", R.id.lessQty);
        assertEquals("Something went wrong. Please try again.", freed(menu, 0));
    }

    /** Dishes with egg only, then the Desserts tab's dishes come: Spice Garden's have none. Then the fourth tab's dishes fail, and that is said. */
    static void eggOnlyThenAFailedDishList(StubBackend backend, Activity menu) {
        ViewPager pager = menu.findViewById(R.id.viewpager);
        click(menu, R.id.containEgg);
        // Showing tab 1 also makes the pager load its neighbour, tab 2, which is the page awaited
        // and checked empty under the egg filter.
        pager.setCurrentItem(1);
        freed(menu, 2);
        assertEquals(0, ((RecyclerView) page(menu, 2).findViewById(R.id.fav_recyclerView)).getAdapter().getItemCount());
        click(menu, R.id.containEgg);
        click(menu, R.id.vegOnly);
        // Both filters flip before the fourth tab loads, and its dish call answers HTTP 500.
        backend.failing.put("getclientdishapi", 500);
        ShadowToast.reset();
        pager.setCurrentItem(3);
        assertEquals("Something went wrong. Please try again.", freed(menu, 3));
        backend.failing.clear();
    }

    /** Sets a dish's price in the backend's store. */
    static void price(AppTestBase test, String dish, String price) throws Exception {
        // Reaches the JSON store through the backend's private fields api, db and root by
        // reflection. Every dish with that name gets the new price string.
        JsonObject store = (JsonObject) field(field(field(test.backend, "api"), "db"), "root");
        for (JsonElement d : store.getAsJsonArray("dishes")) {
            if (d.getAsJsonObject().get("dishname").getAsString().equals(dish)) d.getAsJsonObject().addProperty("price", price);
        }
    }

    @Test
    public void menuFiltersDishesAsTheyComeAndSurvivesServerErrorsAndLeaving() throws Exception {
        // With the category call failing the menu has no tabs, and toggling the veg filter twice
        // must still not throw.
        backend.failing.put("getallmaincatapi", 0);
        SelfServiceMenuList offline = menu(home());
        click(offline, R.id.vegOnly); // no tab to filter
        click(offline, R.id.vegOnly);
        backend.failing.clear();
        SelfServiceMenuList menu = menu(home());
        ViewPager pager = menu.findViewById(R.id.viewpager);
        backend.failing.put("addtocartapi", 500);
        rowClick(menu, "Paneer Tikka", R.id.addBtn);
        assertEquals("Something went wrong. Please try again.", freed(menu, 0));
        click(menu, R.id.vegOnly);
        eggOnlyThenAFailedDishList(backend, menu);
        // a price written with paise; the guest leaves the menu while a second one is being added
        price(this, "Dal Makhani", "240.00");
        pager.setCurrentItem(1);
        rowClick(menu, "Dal Makhani", R.id.addBtn);
        waitText(menu, R.id.cartTotal, "240.0");
        rowClick(menu, "Dal Makhani", R.id.addQty);
        // The raise to 2 is still pending when the menu is destroyed; the cart still shows 2 x 240
        // = 480.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(menu);
        MainActivity main = home();
        // The new home shows the cart banner, since the cart kept its dishes.
        idleUntil(() -> main.findViewById(R.id.cartLayout).isShown());
        press(main, R.id.cartLayout);
        CartLayoutActivity cart = next(main, CartLayoutActivity.class);
        assertEquals("\u20B9 480", text(row(cart, R.id.discName, "Dal Makhani"), R.id.Price));
    }

    @Test
    public void homeBannerOpensTheCartWhereLinesChange() {
        // The cart of two stays in the backend, and a fresh home opens it from its banner.
        cartOfTwo();
        MainActivity main = home();
        idleUntil(() -> main.findViewById(R.id.cartLayout).isShown());
        press(main, R.id.cartLayout);
        CartLayoutActivity cart = next(main, CartLayoutActivity.class);
        waitText(cart, R.id.cartPrice, "\u20B9 440");
        assertEquals("Spice Garden", text(cart, R.id.clientName));
        assertEquals("12 MG Road, Camp, Pune", text(cart, R.id.resurantLocation));
        rowClick(cart, "Paneer Tikka", R.id.addQty);
        waitText(cart, R.id.cartPrice, "\u20B9 660");
        // GST and SGST are 2.5% each, shown apart from the total
        assertEquals("+ \u20B9 17", text(cart, R.id.gstTax));
        assertEquals("+ \u20B9 17", text(cart, R.id.sgstTax));
        assertEquals("\u20B9 660", text(cart, R.id.totalCheckOut));
        press(cart, R.id.btnAddDetail);
        assertEquals(View.VISIBLE, cart.findViewById(R.id.edtcooking_instruction).getVisibility());
        // Lowering steps 3 to 2 to 1. The next lower, at 1, empties the cart, hides Pay and shows
        // ₹ 0.
        for (String qty : new String[]{"2", "1"}) {
            rowClick(cart, "Paneer Tikka", R.id.lessQty);
            idleUntil(() -> text(row(cart, R.id.discName, "Paneer Tikka"), R.id.qty).equals(qty));
        }
        rowClick(cart, "Paneer Tikka", R.id.lessQty);
        idleUntil(() -> cart.findViewById(R.id.btnPay).getVisibility() == View.GONE);
        assertEquals("\u20B9 0", text(cart, R.id.totalCheckOut));
        press(cart, R.id.btnAddmore);
        // Add more reopens the menu of the cart's restaurant, client "1".
        assertEquals("1", next(cart, SelfServiceMenuList.class).getIntent().getStringExtra("clientid"));
    }

    @Test
    public void discountIsAppliedAndRemoved() {
        CartLayoutActivity cart = cartOfTwo();
        press(cart, R.id.btnAddDiscount);
        DiscountList discounts = next(cart, DiscountList.class);
        // The list is first awaited through its flat row, so it has loaded before the 10% row is
        // tapped.
        row(discounts, R.id.discountType, "Flat \u20B950 off");
        tap(row(discounts, R.id.discountType, "10% off on the bill"));
        // Choosing a discount closes the list, and resume makes the cart reload.
        idleUntil(discounts::isFinishing);
        resume(cart);
        // 10% of 440 is 44, so 396. GST at 2.5% on 396 is 9.9, shown as 10.
        waitText(cart, R.id.totalCheckOut, "\u20B9 396");
        assertEquals("10% discount", text(cart, R.id.AccountAmount));
        assertEquals("-\u20B9 44", text(cart, R.id.DiscountPrice));
        assertEquals("+ \u20B9 10", text(cart, R.id.gstTax));
        // Removing brings back the 440 total and the add-discount button.
        press(cart, R.id.removeId);
        assertEquals("\u20B9 440", text(cart, R.id.totalCheckOut));
        assertEquals(View.GONE, cart.findViewById(R.id.DiscountLayout).getVisibility());
        assertEquals(View.VISIBLE, cart.findViewById(R.id.btnAddDiscount).getVisibility());
    }

    @Test
    public void discountServerErrorsFreeTheList() {
        CartLayoutActivity cart = cartOfTwo();
        // The list's own call answers HTTP 500, so the list frees its overlay and shows the toast.
        backend.failing.put("discounttypesapi", 500);
        press(cart, R.id.btnAddDiscount);
        DiscountList failed = next(cart, DiscountList.class);
        idleUntil(() -> failed.findViewById(R.id.ProgressLayout).getVisibility() == View.GONE);
        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast());
        // Now the list loads, but applying a discount answers HTTP 500, so the list stays open
        // with its overlay hidden.
        backend.failing.put("adddiscounttoorderapi", 500);
        backend.failing.remove("discounttypesapi");
        press(cart, R.id.btnAddDiscount);
        DiscountList discounts = next(cart, DiscountList.class);
        View tenPercent = row(discounts, R.id.discountType, "10% off on the bill");
        ShadowToast.reset();
        tap(tenPercent);
        // After the reset the latest toast is null until a new one shows, so this waits for the
        // failure's toast.
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, discounts.findViewById(R.id.ProgressLayout).getVisibility());
        assertFalse(discounts.isFinishing());
    }

    @Test
    public void aDiscountStaysWithTheCartItWasChosenFor() {
        CartLayoutActivity cart = cartOfTwo();
        press(cart, R.id.btnAddDiscount);
        DiscountList discounts = next(cart, DiscountList.class);
        tap(row(discounts, R.id.discountType, "Flat \u20B950 off"));
        idleUntil(discounts::isFinishing);
        resume(cart);
        // A flat 50 off 440 gives 390.
        waitText(cart, R.id.totalCheckOut, "\u20B9 390");
        // left unpaid: Cafe Aroma's self-service cart, which has no discount
        MainActivity main = home();
        row(main, R.id.customerName, "Spice Garden"); // the first category's list has come
        // Tapping the Cafe category lists that category's restaurants.
        tap(row(main, R.id.cateogryTitle, "Cafe"));
        row(main, R.id.customerName, "Cafe Aroma").findViewById(R.id.dineTable).performClick();
        SelfServiceMenuList menu = next(main, SelfServiceMenuList.class);
        rowClick(menu, "Egg Sandwich", R.id.addBtn);
        waitText(menu, R.id.cartTotal, "140.0");
        click(menu, R.id.cartLayout);
        CartLayoutActivity cafe = next(menu, CartLayoutActivity.class);
        waitText(cafe, R.id.cartPrice, "\u20B9 140");
        assertEquals("\u20B9 140", text(cafe, R.id.totalCheckOut));
        assertEquals(View.GONE, cafe.findViewById(R.id.DiscountLayout).getVisibility());
        // Paying the other restaurant's cart charges its full 140, so the flat discount stayed
        // with the first cart.
        StubBackend.gateway = p -> true;
        try {
            press(cafe, R.id.btnPay);
            assertEquals("PayTM Transaction id is pay_100007\nYour Order Amount is 140", text(next(cafe, OrderPlaceSuccess.class), R.id.txtOrderD));
        } finally {
            StubBackend.gateway = p -> false;
        }
    }

    @Test
    public void payIsRefusedWhileUnpaidAndPlacesTheOrderWhenPaid() throws Exception {
        CartLayoutActivity cart = cartOfTwo();
        press(cart, R.id.btnAddDetail);
        type(cart, R.id.edtcooking_instruction, "Less spicy");
        // The gateway answers unpaid: a dialog says so and the cart stays open.
        press(cart, R.id.btnPay);
        assertEquals("Payment not completed: the payment gateway answered unpaid, so nothing was charged.", dialogMessage());
        assertFalse(cart.isFinishing());
        StubBackend.gateway = p -> true;
        try {
            press(cart, R.id.btnPay);
            OrderPlaceSuccess done = next(cart, OrderPlaceSuccess.class);
            // The backend numbers this order 1008, and its amount is the 440 of two portions.
            assertEquals("Your order # 1008 has been placed.", text(done, R.id.txtorder));
            assertEquals("PayTM Transaction id is pay_100007\nYour Order Amount is 440", text(done, R.id.txtOrderD));
            press(done, R.id.btnContinue);
            OrdersMyActivity orders = next(done, OrdersMyActivity.class);
            // Continue opens the guest's orders, where the new self-service order shows the
            // restaurant.
            assertEquals("Spice Garden", text(row(orders, R.id.bookingType, "Order Type : Self Service"), R.id.tvName));
        } finally {
            StubBackend.gateway = p -> false;
        }
        // Paying emptied the guest's cart and put order 1008 on client 1's kitchen list.
        assertTrue(get(this, "displaycartapi?userid=1").contains("\"cart\":[]"));
        assertTrue(get(this, "getkitchenorderapi?clientid=1").contains("\"ordernumber\":\"1008\""));
    }

    /** The backend's answer to a path, read directly. */
    static String get(AppTestBase test, String path) throws Exception {
        return new String(new URL("http://127.0.0.1:" + test.backend.port() + "/" + path).openStream().readAllBytes(), "UTF-8");
    }
}
