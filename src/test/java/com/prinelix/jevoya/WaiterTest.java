/*
 * Runs the waiter's work end to end through the UI on the stub backend: current, ready and past
 * orders, the table grid, a table's menu and cart, discounts, payment pages, delivery, and error
 * toasts. Static helpers build each step. home() stores a waiter login in Pref and relaunches.
 * tables() and table() open the grid and a table's menu. tab() and texts() read the rows of a
 * pager page, and tapRow() taps a row with touch events. Shared state that tests change is Pref,
 * the static StubBackend.gateway, which decides whether a payment succeeds, and backend.failing,
 * which maps an endpoint name to the status it should fail with. Tests that set gateway to true
 * reset it in a finally block.
 */
package com.prinelix.jevoya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.prinelix.adapter.MenuViewPageAdapter;
import com.prinelix.jevoya.Client.ClientDashboard;
import com.prinelix.jevoya.kitchen.KitchenDashboard;
import com.prinelix.jevoya.user.DiscountList;
import com.prinelix.jevoya.user.LoginActivity;
import com.prinelix.jevoya.user.SplaceScreen;
import com.prinelix.jevoya.waiter.WaiterCartLayout;
import com.prinelix.jevoya.waiter.WaiterDashboard;
import com.prinelix.jevoya.waiter.WaiterMenu;
import com.prinelix.jevoya.waiter.WaiterReaduOrderDetail;
import com.prinelix.jevoya.waiter.WaiterTableOrderDetail;
import com.prinelix.jevoya.waiter.WatierOnlyOrderDetail;
import com.prinelix.jevoya.waiter.waiter_webview;
import com.prinelix.jevoya.waiter.WaiterOrderDetail;
import com.prinelix.util.ApiClient;
import com.prinelix.util.Pref;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.StubBackend;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The waiter's jobs, from the launcher activity on the stub backend; a tall screen shows every row. */
@Config(qualifiers = "h2000dp")
public class WaiterTest extends AppTestBase {

    /** The settings a waiter's login stores, then the launcher, which opens the waiter's home. */
    static WaiterOrderDetail home() {
        // These preferences make the splash screen treat the user as a logged-in waiter, with user
        // id 2 and client 1; the logout test later checks that login becomes "0".
        String[][] login = {{"login", "1"}, {"role", "Waiter"}, {"uid", "2"}, {"fname", "Ravi Waiter"},
                {"email", "waiter@example.com"}, {"mobile", "9800000002"}, {"clientid_k", "1"}};
        // The values are written before launch, because the splash screen routes on them as it
        // starts.
        for (String[] kv : login) Pref.setStringValue(RuntimeEnvironment.getApplication(), kv[0], kv[1]);
        return next(launch(SplaceScreen.class), WaiterOrderDetail.class);
    }

    /** The list of a tab of a pager of fragments, once it shows at least one row. */
    static RecyclerView tab(Activity a, int page, int id) {
        ViewPager pager = a.findViewById(R.id.viewpager);
        // The pager's adapter is set after an asynchronous load, so it is awaited before a page is
        // selected.
        idleUntil(() -> pager.getAdapter() != null);
        pager.setCurrentItem(page);
        // A fragment has no view until its page is selected and created, so the view is awaited
        // before any lookup.
        idleUntil(() -> ((MenuViewPageAdapter) pager.getAdapter()).getItem(page).getView() != null);
        Fragment f = ((MenuViewPageAdapter) pager.getAdapter()).getItem(page);
        RecyclerView rv = f.getView().findViewById(id);
        idleUntil(() -> rv.getChildCount() > 0);
        return rv;
    }

    /** The texts of the rows' views with the given id. */
    static List<String> texts(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        // Only attached children are read, so rows scrolled out of view would be missed; the
        // h2000dp screen height keeps the lists fully laid out.
        for (int i = 0; i < rv.getChildCount(); i++) out.add(((TextView) rv.getChildAt(i).findViewById(id)).getText().toString());
        return out;
    }

    /** A finger's tap on a row, as RecyclerTouchListener reads it; returns the row. */
    static View tapRow(RecyclerView rv, int position) {
        idleUntil(() -> rv.findViewHolderForAdapterPosition(position) != null);
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        // A row's left and top are relative to the RecyclerView, so x and y fall on the row's
        // centre in the coordinates the RecyclerView receives.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down at the same point, so it reads as a short single
        // tap.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        return row;
    }

    /** The table grid, opened from the home's menu, once its tables show. */
    static WaiterDashboard tables(WaiterOrderDetail home) {
        shadowOf(home).clickMenuItem(R.id.action_table);
        WaiterDashboard tables = next(home, WaiterDashboard.class);
        // The stub backend has four tables, so the grid is ready once it shows four rows.
        idleUntil(() -> ((RecyclerView) tables.findViewById(R.id.rvPending)).getChildCount() == 4);
        return tables;
    }

    /** Clicks a button of the alert dialog shown last. */
    static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
    }

    /** The dialog that tells the order went to the kitchen, once it shows. */
    static Dialog successDialog() {
        // The success dialog is told apart from other dialogs by its pay-now button; both callers
        // then press one of its buttons.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnPayNow) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Waits until the screen's answer has come (its progress overlay hides). */
    static void loaded(Activity a) {
        idleUntil(() -> a.findViewById(R.id.ProgressLayout).getVisibility() == View.GONE);
    }

    /** What the payment page shows: the address waiter_webview loaded, fetched as a browser does. */
    static String page(waiter_webview web) throws IOException {
        // The shadow WebView only records the last URL, so the page's HTML is fetched directly to
        // check what a browser would show.
        String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestProperty("Accept", "text/html");
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void homeListsCurrentAndPastOrdersOpensTheTablesAndLogsOut() {
        WaiterOrderDetail home = home();
        assertEquals("Welcome Ravi Waiter", home.getTitle().toString());
        // Page 0 holds current orders and page 2 past ones; this test checks both, and a later
        // test covers the ready orders on page 1.
        assertEquals(List.of("Order No.# 1003", "Order No.# 1004", "Order No.# 1005", "Order No.# 1007"),
                texts(tab(home, 0, R.id.rvPending), R.id.tvName));
        assertEquals(List.of("Order No.# 1001", "Order No.# 1002"), texts(tab(home, 2, R.id.rvPending), R.id.tvName));
        tables(home);
        shadowOf(home).clickMenuItem(R.id.action_logout);
        assertEquals("Are you sure want to Logout?", dialogMessage());
        answer(AlertDialog.BUTTON_POSITIVE);
        next(home, LoginActivity.class);
        assertEquals("0", Pref.getStringValue(home, "login", ""));
        assertTrue(home.isFinishing());
    }

    @Test
    public void anOpenTablesCartGoesToTheKitchenAndTheTableIsTaken() {
        WaiterOrderDetail home = home();
        // Row 0 of the grid is table 1.
        WaiterMenu menu = table(home, 0);
        RecyclerView starters = tab(menu, 0, R.id.fav_recyclerView);
        TabLayout tabs = menu.findViewById(R.id.tabs);
        // The menu's first tab is Starters and its fourth is Beverages.
        assertEquals("Starters Beverages", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(3).getText());
        View paneer = tapRow(starters, 0);
        paneer.findViewById(R.id.addBtn).performClick();
        // The menu total prints as a double: one item at 220 gives "220.0" and a second unit gives
        // 440.0.
        idleUntil(() -> text(menu, R.id.cartTotal).equals("220.0"));
        paneer.findViewById(R.id.addQty).performClick();
        idleUntil(() -> text(menu, R.id.cartTotal).equals("440.0"));
        View chicken = tapRow(starters, 1);
        chicken.findViewById(R.id.addBtn).performClick();
        // Adding the second starter brings the total to 700.0, so that item costs 260, and the
        // badge counts 2 distinct items.
        idleUntil(() -> text(menu, R.id.cartTotal).equals("700.0"));
        assertEquals("2", text(menu, R.id.actionbar_notifcation_textview));
        tapRow(starters, 1).findViewById(R.id.lessQty).performClick();
        // Taking the second starter down from 1 removes it: 700 − 260 = 440 and the badge drops to
        // 1.
        idleUntil(() -> text(menu, R.id.cartTotal).equals("440.0"));
        assertEquals("1", text(menu, R.id.actionbar_notifcation_textview));

        click(menu, R.id.cartLayout);
        WaiterCartLayout cart = next(menu, WaiterCartLayout.class);
        RecyclerView lines = cart.findViewById(R.id.fav_recyclerView);
        idleUntil(() -> text(cart, R.id.cartPrice).equals("₹ 440"));
        tapRow(lines, 0).findViewById(R.id.addQty).performClick();
        // The cart prices in rupees without decimals: the first line goes from two units to three,
        // 3 × 220 = ₹ 660.
        idleUntil(() -> text(cart, R.id.cartPrice).equals("₹ 660"));
        assertEquals("Paneer Tikka", texts(lines, R.id.discName).get(0));
        type(cart, R.id.name, "Meera");
        type(cart, R.id.phone, "9811111111");
        click(cart, R.id.btnPay);
        // Continue sends the order to the kitchen and returns to the waiter's home, where the new
        // order 1008 is listed as current.
        successDialog().findViewById(R.id.btnContinue).performClick();
        WaiterOrderDetail back = next(cart, WaiterOrderDetail.class);
        assertTrue(texts(tab(back, 0, R.id.rvPending), R.id.tvName).contains("Order No.# 1008"));

        WaiterDashboard again = tables(back);
        tapRow(again.findViewById(R.id.rvPending), 0);
        // Table 1 now has an order, so tapping it asks what the guest wants, and the negative
        // answer opens its menu to add more.
        assertEquals("What Guest want?", dialogMessage());
        answer(AlertDialog.BUTTON_NEGATIVE);
        next(again, WaiterMenu.class);
        Pref.setStringValue(back, "role", "Kitchen");
        // After switching the stored role to Kitchen, the kitchen dashboard lists the same order.
        assertTrue(texts(tab(launch(KitchenDashboard.class), 0, R.id.rvPending), R.id.tvName).contains("Order No.# 1008"));
    }

    /** Order 1007's table bill (₹ 798) from the home's current orders, with 10% off: ₹ 718. */
    static WaiterTableOrderDetail discountedBill(WaiterOrderDetail home) {
        // Row 3 of the current orders is order 1007, the fourth entry in the list checked by the
        // first test.
        tapRow(tab(home, 0, R.id.rvPending), 3);
        assertEquals("What Guest want?", dialogMessage());
        answer(AlertDialog.BUTTON_POSITIVE);
        WaiterTableOrderDetail bill = next(home, WaiterTableOrderDetail.class);
        idleUntil(() -> text(bill, R.id.totalCheckOut).equals("₹ 798"));
        click(bill, R.id.btnAddDiscount);
        DiscountList discounts = next(bill, DiscountList.class);
        RecyclerView types = discounts.findViewById(R.id.recyclerView);
        idleUntil(() -> types.getChildCount() == 2);
        tapRow(types, 0);
        idleUntil(discounts::isFinishing);
        // The bill shows the discount chosen in DiscountList only after it is resumed, so onResume
        // is called by hand.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(bill);
        assertEquals("-₹ 76", text(bill, R.id.DiscountPrice));
        // The figures agree with a subtotal of 760 plus 5%: 760 × 1.05 = 798, 10% of 760 is 76,
        // and (760 − 76) × 1.05 = 718.2, shown as ₹ 718.
        assertEquals("₹ 718", text(bill, R.id.totalCheckOut));
        return bill;
    }

    /** A table's menu, opened from the table grid by the table's row. */
    static WaiterMenu table(WaiterOrderDetail home, int row) {
        WaiterDashboard tables = tables(home);
        tapRow(tables.findViewById(R.id.rvPending), row);
        return next(tables, WaiterMenu.class);
    }

    @Test
    public void aTablesBillIsSettledWithADiscountAndTheTableOpensAgain() throws IOException {
        WaiterTableOrderDetail bill = discountedBill(home());
        click(bill, R.id.btnPay);
        waiter_webview web = next(bill, waiter_webview.class);
        // The gateway fails by default, so the first attempt shows payment not completed, and
        // going back shows the full ₹ 798 again.
        assertTrue(page(web).contains("Payment not completed"));
        web.onBackPressed();
        WaiterTableOrderDetail again = next(web, WaiterTableOrderDetail.class);
        idleUntil(() -> text(again, R.id.totalCheckOut).equals("₹ 798"));
        // gateway is static and shared by all tests, so it is set back to failing in finally, even
        // if an assertion throws.
        StubBackend.gateway = p -> true;
        try {
            click(again, R.id.btnPay);
            web = next(again, waiter_webview.class);
            assertTrue(page(web).contains("Payment successful."));
            // Fetching the same payment URL a second time reports the bill as already paid, so a
            // bill is only settled once.
            assertTrue(page(web).contains("This bill is already paid."));
        } finally {
            StubBackend.gateway = p -> false;
        }
        web.onBackPressed();
        WaiterTableOrderDetail paid = next(web, WaiterTableOrderDetail.class);
        loaded(paid);
        // A paid bill hides its pay button.
        assertEquals(View.GONE, paid.findViewById(R.id.btnPay).getVisibility());

        WaiterOrderDetail later = home();
        // The settled order moves to the past orders, and table 2 (row 1) can take a new order.
        assertTrue(texts(tab(later, 2, R.id.rvPending), R.id.tvName).contains("Order No.# 1007"));
        WaiterMenu menu = table(later, 1);

        // the next guests at table 2: their order, then the success dialog's "pay now"
        tapRow(tab(menu, 0, R.id.fav_recyclerView), 0).findViewById(R.id.addBtn).performClick();
        idleUntil(() -> text(menu, R.id.cartTotal).equals("220.0"));
        click(menu, R.id.cartLayout);
        WaiterCartLayout cart = next(menu, WaiterCartLayout.class);
        idleUntil(() -> text(cart, R.id.cartPrice).equals("₹ 220"));
        click(cart, R.id.btnPay);
        successDialog().findViewById(R.id.btnPayNow).performClick();
        WaiterTableOrderDetail next = next(cart, WaiterTableOrderDetail.class);
        // Pay-now on the success dialog opens the new bill directly: 220 plus 5% is ₹ 231.
        idleUntil(() -> text(next, R.id.totalCheckOut).equals("₹ 231"));

        // the past order's row shows its table's bill
        later = home();
        // Row 2 of the past orders is the new table-2 order; its read-only view shows the same ₹
        // 231 and one line.
        tapRow(tab(later, 2, R.id.rvPending), 2);
        WatierOnlyOrderDetail view = next(later, WatierOnlyOrderDetail.class);
        idleUntil(() -> text(view, R.id.totalCheckOut).equals("₹ 231"));
        assertEquals(List.of("Paneer Tikka ( Qty-1)"), texts(view.findViewById(R.id.recyclerView), R.id.discName));
    }

    @Test
    public void aDiscountedBillPaidIsRecordedAtTheAmountPaid() throws IOException {
        WaiterTableOrderDetail bill = discountedBill(home());
        StubBackend.gateway = p -> true;
        try {
            click(bill, R.id.btnPay);
            assertTrue(page(next(bill, waiter_webview.class)).contains("Payment successful."));
        } finally {
            StubBackend.gateway = p -> false;
        }
        ClientDashboard owner = OwnerTest.logIn("owner@example.com", "owner123", ClientDashboard.class);
        // The owner's list, opened from the fourth bottom tab, records order 1007 in its sixth row
        // at the discounted ₹718 that was paid, not at 798.
        String paid = OwnerTest.rows(OwnerTest.open(owner, R.id.bottomNavOption4)).get(5);
        assertTrue(paid, paid.startsWith("Order No.# 1007|Amount : ₹718|Name : Walk-in Guest|"));
    }

    @Test
    public void aQuantityChangedInATablesCartChangesThatTableOnly() {
        WaiterOrderDetail home = home();
        // Rows 2 and 3 are tables 3 and 4; each gets one Paneer Tikka, so both carts start at 220.
        for (int row : new int[]{2, 3}) { // Paneer Tikka at table 3, then at table 4
            WaiterMenu menu = table(home, row);
            tapRow(tab(menu, 0, R.id.fav_recyclerView), 0).findViewById(R.id.addBtn).performClick();
            idleUntil(() -> text(menu, R.id.cartTotal).equals("220.0"));
        }
        WaiterMenu menu = table(home, 2);
        idleUntil(() -> text(menu, R.id.cartTotal).equals("220.0"));
        click(menu, R.id.cartLayout);
        WaiterCartLayout cart = next(menu, WaiterCartLayout.class);
        RecyclerView lines = cart.findViewById(R.id.fav_recyclerView);
        idleUntil(() -> text(cart, R.id.cartPrice).equals("₹ 220"));
        tapRow(lines, 0).findViewById(R.id.addQty).performClick();
        // Raising and lowering the quantity in table 3's cart returns it to ₹ 220, and table 4
        // still shows 220.0 afterwards.
        idleUntil(() -> text(cart, R.id.cartPrice).equals("₹ 440"));
        tapRow(lines, 0).findViewById(R.id.lessQty).performClick();
        idleUntil(() -> text(cart, R.id.cartPrice).equals("₹ 220"));
        WaiterMenu four = table(home, 3);
        idleUntil(() -> text(four, R.id.cartTotal).equals("220.0"));
    }

    @Test
    public void aReadyOrderIsDelivered() {
        WaiterOrderDetail home = home();
        RecyclerView ready = tab(home, 1, R.id.rvPending);
        // Only order 1005 is ready; after it is delivered it shows among the past orders of a
        // fresh home.
        assertEquals(List.of("Order No.# 1005"), texts(ready, R.id.tvName));
        tapRow(ready, 0);
        WaiterReaduOrderDetail order = next(home, WaiterReaduOrderDetail.class);
        assertEquals("Order No# 1005", text(order, R.id.orderNo));
        click(order, R.id.btnReady);
        assertEquals("Order delivered.", dialogMessage());
        answer(AlertDialog.BUTTON_POSITIVE);
        idleUntil(order::isFinishing);
        assertTrue(texts(tab(home(), 2, R.id.rvPending), R.id.tvName).contains("Order No.# 1005"));
    }

    @Test
    public void anOrderWithoutATableOpensAnEmptyBill() {
        WaiterOrderDetail home = home();
        tapRow(tab(home, 2, R.id.rvPending), 0);
        WatierOnlyOrderDetail view = next(home, WatierOnlyOrderDetail.class);
        loaded(view);
        // The past order in row 0 has no table, so its bill opens with no lines once loading ends.
        assertEquals(0, ((RecyclerView) view.findViewById(R.id.recyclerView)).getChildCount());
    }

    /** Waits for the toast with the given text, the last one shown, then forgets the toasts. */
    static void toast(int text) {
        // getString resolves the resource id to the text the app displays.
        String expected = RuntimeEnvironment.getApplication().getString(text);
        idleUntil(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        // Resetting the toasts stops the next call from matching this same toast again.
        ShadowToast.reset();
    }

    @Test
    public void aFalseAnswerEmptiesTheCurrentAndPastOrders() {
        WaiterOrderDetail home = home();
        for (int page : new int[]{0, 2}) {
            RecyclerView orders = tab(home, page, R.id.rvPending);
            // Unlike the 500s elsewhere, this endpoint fails with status 200; pausing and resuming
            // the home reloads the list, and each of the two tabs must then show no rows.
            backend.failing.put("waitercurrentordersapi", 200);
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
            idleUntil(() -> orders.getChildCount() == 0);
            backend.failing.clear();
        }
    }

    @Test
    public void aCartWithADecimalPriceAddsItsTaxesAndReportsServerErrors() throws IOException {
        // again, with Dal Makhani at 240.60, put in table 1's cart from another device
        restartBackend("\"Dal Makhani\", \"price\": \"240\"", "\"Dal Makhani\", \"price\": \"240.60\"");
        HttpURLConnection add = (HttpURLConnection) new URL(ApiClient.getBaseUrl() + "api/waiteraddtocartapi").openConnection();
        add.setDoOutput(true);
        // The item is posted straight to the backend as a form, as another device would; reading
        // the response completes the request.
        add.getOutputStream().write("userid=2&clientid=1&food=4&quantity=1&tableid=1".getBytes(StandardCharsets.UTF_8));
        add.getInputStream().close();
        WaiterMenu menu = table(home(), 0);
        // The cart added elsewhere shows in table 1's menu total as the double 240.6.
        idleUntil(() -> text(menu, R.id.cartTotal).equals("240.6"));
        click(menu, R.id.cartLayout);
        WaiterCartLayout cart = next(menu, WaiterCartLayout.class);
        RecyclerView lines = cart.findViewById(R.id.fav_recyclerView);
        idleUntil(() -> lines.getChildCount() == 1);
        assertEquals(List.of("₹ 241"), texts(lines, R.id.Price));
        // ₹ 241 is 240.60 rounded; each tax line agrees with 2.5%, 240.60 × 0.025 ≈ 6.02 shown as
        // ₹ 6, and 240.60 + 12.03 = 252.63 shown as ₹ 253.
        assertEquals(List.of("₹ 241", "+ ₹ 6", "+ ₹ 6", "₹ 253"), List.of(text(cart, R.id.cartPrice),
                text(cart, R.id.gstTax), text(cart, R.id.sgstTax), text(cart, R.id.totalCheckOut)));

        // Failures are added without clearing, so each following step runs with every earlier
        // endpoint still failing; each failure must end in the server-error toast.
        backend.failing.put("addtocartapi", 500);
        tapRow(lines, 0).findViewById(R.id.addQty).performClick();
        toast(R.string.server_error);
        backend.failing.put("kitchenaddorderapi", 500);
        click(cart, R.id.btnPay);
        toast(R.string.server_error);
        backend.failing.put("removecartitemapi", 500);
        tapRow(lines, 0).findViewById(R.id.lessQty).performClick();
        toast(R.string.server_error);
        loaded(cart);
        backend.failing.put("cartitemsbytableapi", 500);
        click(menu, R.id.cartLayout);
        WaiterCartLayout again = next(menu, WaiterCartLayout.class);
        toast(R.string.server_error);
        loaded(again);
        // When the cart's items can't be loaded, the reopened cart hides its pay button.
        assertEquals(View.GONE, again.findViewById(R.id.btnPay).getVisibility());
    }

    @Test
    public void aMenuAddReportsAServerErrorAndOutlivesItsPageOrScreen() {
        WaiterOrderDetail home = home();
        WaiterMenu menu = table(home, 0);
        View paneer = tapRow(tab(menu, 0, R.id.fav_recyclerView), 0);
        backend.failing.put("waiteraddtocartapi", 500);
        paneer.findViewById(R.id.addBtn).performClick();
        // A failed add shows the server error, and the retry after clearing goes through.
        toast(R.string.server_error);
        backend.failing.clear();
        paneer.findViewById(R.id.addBtn).performClick();
        ((ViewPager) menu.findViewById(R.id.viewpager)).setCurrentItem(3, false);
        // Moving to page 3 and back recreates the starters list, yet the row still shows quantity
        // 1 and the total stays 220.0.
        idleUntil(() -> text(menu, R.id.cartTotal).equals("220.0"));
        paneer = tapRow(tab(menu, 0, R.id.fav_recyclerView), 0);
        assertEquals("1", ((TextView) paneer.findViewById(R.id.qty)).getText().toString());
        paneer.findViewById(R.id.addQty).performClick();
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(menu);
        WaiterMenu again = table(home, 0);
        // The add on the last row is sent before the menu is destroyed and still completes, so the
        // reopened table shows 440.0.
        idleUntil(() -> text(again, R.id.cartTotal).equals("440.0"));
    }

    @Test
    public void failedLoadsOfTheTablesTheMenuAndAPastOrderSaySo() {
        WaiterOrderDetail home = home();
        // Status 0 gives the check-internet toast and 500 the server-error toast, as the expected
        // texts here show.
        backend.failing.put("waitercustomerdetailsapi", 0);
        shadowOf(home).clickMenuItem(R.id.action_table);
        WaiterDashboard tables = next(home, WaiterDashboard.class);
        toast(R.string.check_internet);
        loaded(tables);
        backend.failing.clear();
        backend.failing.put("cartitemsbytableapi", 0);
        table(home, 0);
        toast(R.string.check_internet);
        backend.failing.clear();
        backend.failing.put("getallmaincatapi", 0);
        table(home, 0);
        toast(R.string.check_internet);
        backend.failing.clear();
        backend.failing.put("getclientdishapi", 500);
        table(home, 0);
        toast(R.string.server_error);
        // getclientdishapi stays failing here; only the past-order request is also failed, and its
        // view must still end loading after the toast.
        backend.failing.put("orderdisplaybytableapi", 500);
        tapRow(tab(home, 2, R.id.rvPending), 0);
        WatierOnlyOrderDetail view = next(home, WatierOnlyOrderDetail.class);
        toast(R.string.server_error);
        loaded(view);
    }
}
