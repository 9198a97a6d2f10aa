/*
 * Exercises the kitchen staff's screens against the seeded test backend. Each test starts from
 * home(), which stores a role's login values and follows the splash to that role's dashboard.
 * Helpers select a tab, read a list's rows as flattened text, tap a row with touch events and
 * answer dialogs. The tests move orders from new to accepted, ready and delivered, and check the
 * history list and its detail. They also cover the barcode scanner opened from each role's home,
 * and the toasts shown when the backend drops the connection or answers HTTP 500.
 */
package com.prinelix.jevoya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.prinelix.fragment.Client.OrderClintFragment;
import com.prinelix.jevoya.Cashier.CashierDashboard;
import com.prinelix.jevoya.Client.ClientDashboard;
import com.prinelix.jevoya.kitchen.KitchenAcceptOrderDetail;
import com.prinelix.jevoya.kitchen.KitchenDashboard;
import com.prinelix.jevoya.kitchen.KitchenOrderDetail;
import com.prinelix.jevoya.kitchen.KitchenOrderHisotry;
import com.prinelix.jevoya.kitchen.KitchenOrderHisotryDetail;
import com.prinelix.jevoya.kitchen.KitchenReadyOrderDetail;
import com.prinelix.jevoya.kitchen.barcodeActivity;
import com.prinelix.jevoya.user.LoginActivity;
import com.prinelix.jevoya.user.OrdersMyActivity;
import com.prinelix.jevoya.user.SplaceScreen;
import com.prinelix.util.Pref;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The kitchen's home, its order lists and the screens that move an order on (a tall screen lays out every row). */
@Config(qualifiers = "h2000dp")
public class KitchenOrdersTest extends AppTestBase {

    /** A role's home from the launcher, with the values that role's login stores (staff of restaurant 1). */
    static <T extends Activity> ActivityController<T> home(String role, Class<T> type) {
        // Every value is written before the splash is launched, so the splash finds a logged-in
        // staff user when it starts.
        for (String[] kv : new String[][]{{"login", "1"}, {"role", role}, {"clientid_k", "1"}, {"uid", "3"}, {"fname", "Kiran Kitchen"}}) {
            Pref.setStringValue(RuntimeEnvironment.getApplication(), kv[0], kv[1]);
        }
        SplaceScreen splash = launch(SplaceScreen.class);
        idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // The dashboard is built from the intent the splash started, keeping its extras, but as
        // the class passed in. setup() takes it through create, start and resume, and the
        // controller is returned so tests can pause and resume it later.
        return Robolectric.buildActivity(type, shadowOf(splash).getNextStartedActivity()).setup();
    }

    static ActivityController<KitchenDashboard> home() {
        return home("Kitchen", KitchenDashboard.class);
    }

    static Fragment page(ViewPager pager, int i) {
        // The returned fragment's view must already exist, because callers read the rows from
        // getView().
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
    }

    /** Selects a tab of the kitchen's home and gives its rows' texts once its list has loaded. */
    static List<String> tab(KitchenDashboard home, int i) {
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(i).select();
        return rows(page(home.findViewById(R.id.viewpager), i).getView());
    }

    /** The texts of each row of the list in view, once its progress overlay has gone. */
    static List<String> rows(View view) {
        // Rows are read only after the progress overlay hides, and a further 100 ms of main-looper
        // time lets the list lay out its new rows before they are read.
        idleUntil(() -> view.findViewById(R.id.ProgressLayout).getVisibility() == View.GONE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView rv = view.findViewById(R.id.rvPending);
        List<String> out = new ArrayList<>();
        // Only the laid-out children are read, not the adapter's item count, so a row that is not
        // laid out would be missed.
        for (int i = 0; i < rv.getChildCount(); i++) out.add(text(rv.getChildAt(i)).trim());
        return out;
    }

    /** The texts of the shown views under v, one space apart. */
    static String text(View v) {
        // Hidden or gone views add nothing and an empty text view adds no stray space. A row's
        // text is therefore its visible labels joined by single spaces, with one trailing space
        // that callers trim.
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) return ((TextView) v).getText().length() == 0 ? "" : ((TextView) v).getText() + " ";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(text(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /**
     * android.R.id.content is the activity's content root, so the result is every visible label on
     * the screen in layout order.
     */
    static String screen(Activity a) {
        return text(a.findViewById(android.R.id.content)).trim();
    }

    /** Taps a row of the list in view, as a finger does. */
    static void tapRow(View view, int position) {
        RecyclerView rv = view.findViewById(R.id.rvPending);
        View row = rv.getChildAt(position);
        // The row's centre is computed in the list's coordinates, since getX and getY are relative
        // to the parent. A DOWN and an UP 50 ms apart at that point are delivered through the
        // list's own touch handling, as a finger's would be.
        float x = row.getX() + row.getWidth() / 2f, y = row.getY() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    static void tapRow(KitchenDashboard home, int tab, int position) {
        tapRow(page(home.findViewById(R.id.viewpager), tab).getView(), position);
    }

    /** Clicks a button of the dialog shown last. */
    static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Idling the main looper runs the work the click posted before the caller asserts
        // anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Says OK to the server's message, which closes the screen, and comes back to the home. */
    static void closeAndComeBack(Activity detail, ActivityController<?> home) {
        answer(DialogInterface.BUTTON_POSITIVE);
        // The OK must finish the detail screen. Cycling the dashboard's lifecycle then has it
        // handle a return from the detail, so the tabs read afterwards show the change.
        assertTrue(detail.isFinishing());
        home.pause().stop().restart().start().resume();
    }

    @Test
    public void homeShowsTheOrdersOfEachStateAndLogsOut() {
        KitchenDashboard home = home().get();
        assertEquals("Welcome Kiran Kitchen", home.getTitle().toString());
        // rows: cart, total with GST, order number
        assertEquals(List.of("CartId # 4 ₹ 462 Order No.# 1004"), tab(home, 0));
        assertEquals(List.of("CartId # 3 ₹ 378 Order No.# 1003", "CartId # 7 ₹ 798 Order No.# 1007"), tab(home, 1));
        assertEquals(List.of("CartId # 5 ₹ 420 Order No.# 1005"), tab(home, 2));
        // The history tab holds all six seeded orders.
        assertEquals(6, tab(home, 3).size());

        shadowOf(home).clickMenuItem(R.id.action_logout);
        assertEquals("Are you sure want to Logout?", dialogMessage());
        answer(DialogInterface.BUTTON_POSITIVE);
        next(home, LoginActivity.class);
        // Logout writes "0" to the login flag rather than removing the key.
        assertEquals("0", Pref.getStringValue(home, "login", ""));
    }

    @Test
    public void acceptingANewOrderMovesItToTheAcceptedList() {
        ActivityController<KitchenDashboard> c = home();
        KitchenDashboard home = c.get();
        tab(home, 0);
        tapRow(home, 0, 0);
        KitchenOrderDetail detail = next(home, KitchenOrderDetail.class);
        // screen() flattens the detail into price x quantity, line total, GST and total; here 220
        // x 2 = 440, and 440 + 22 GST = 462.
        assertEquals("Order No# 1004 Order on 18:05:00 , 2024-11-21 Paneer Tikka ₹ 220 x  2 ₹ 440 GST ₹ 22 Total ₹ 462 Accept Reject", screen(detail));
        // a slip of the finger on Reject: NO sends nothing
        click(detail, R.id.btnReject);
        assertEquals("Do you really want to reject this order?", dialogMessage());
        answer(DialogInterface.BUTTON_NEGATIVE);
        click(detail, R.id.btnAccept);
        assertEquals("Do you really want to accept this order?", dialogMessage());
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Order accepted.", dialogMessage());
        closeAndComeBack(detail, c);
        // The accepted order leaves the new tab and joins the two already accepted, making three.
        assertEquals(List.of(), tab(home, 0));
        assertEquals(3, tab(home, 1).size());
        assertTrue(tab(home, 1).contains("CartId # 4 ₹ 462 Order No.# 1004"));
    }

    @Test
    public void rejectingANewOrderPutsItInTheHistoryAsRejected() {
        ActivityController<KitchenDashboard> c = home();
        KitchenDashboard home = c.get();
        tab(home, 0);
        tapRow(home, 0, 0);
        KitchenOrderDetail detail = next(home, KitchenOrderDetail.class);
        click(detail, R.id.btnReject);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Order rejected.", dialogMessage());
        closeAndComeBack(detail, c);
        assertEquals(List.of(), tab(home, 0));
        assertEquals(2, tab(home, 1).size());
        // History shows the amount before GST with a decimal, 440.0, where the tabs show the
        // GST-inclusive 462.
        assertTrue(tab(home, 3).contains("CartId # 4 ₹ 440.0 Order No.# 1004 Paid Order Status - Reject"));
    }

    @Test
    public void markingAnAcceptedOrderReadyMovesItToTheReadyList() {
        ActivityController<KitchenDashboard> c = home();
        KitchenDashboard home = c.get();
        tab(home, 1);
        tapRow(home, 1, 0);
        KitchenAcceptOrderDetail detail = next(home, KitchenAcceptOrderDetail.class);
        // Two dishes: 240 + 2 x 60 = 360, and 360 + 18 GST = 378.
        assertEquals("Order No# 1003 Order on 12:30:00 , 2024-11-20 Dal Makhani ₹ 240 x  1 ₹ 240 Masala Chaas ₹ 60 x  2 ₹ 120 GST ₹ 18 Total ₹ 378 Order ready", screen(detail));
        click(detail, R.id.btnReady);
        assertEquals("Order is ready.", dialogMessage());
        closeAndComeBack(detail, c);
        // The order leaves the accepted tab and is listed in the ready tab ahead of order 1005.
        assertEquals(List.of("CartId # 7 ₹ 798 Order No.# 1007"), tab(home, 1));
        assertEquals(List.of("CartId # 3 ₹ 378 Order No.# 1003", "CartId # 5 ₹ 420 Order No.# 1005"), tab(home, 2));
    }

    @Test
    public void deliveringAReadyOrderMovesItToTheHistory() {
        ActivityController<KitchenDashboard> c = home();
        KitchenDashboard home = c.get();
        tab(home, 2);
        tapRow(home, 2, 0);
        KitchenReadyOrderDetail detail = next(home, KitchenReadyOrderDetail.class);
        // 340 + 60 = 400, and 400 + 20 GST = 420.
        assertEquals("Order No# 1005 Order on 18:30:00 , 2024-11-21 Butter Chicken ₹ 340 x  1 ₹ 340 Masala Chaas ₹ 60 x  1 ₹ 60 GST ₹ 20 Total ₹ 420 Mark delivered", screen(detail));
        click(detail, R.id.btnReady);
        assertEquals("Order delivered.", dialogMessage());
        closeAndComeBack(detail, c);
        assertEquals(List.of(), tab(home, 2));
        assertTrue(tab(home, 3).contains("CartId # 5 ₹ 400.0 Order No.# 1005 Paid Order Status - Delivered"));

        // the owner's past orders and the guest's past orders show it
        ClientDashboard owner = home("Client", ClientDashboard.class).get();
        // The owner's orders fragment is found by a tag equal to its class name, and page 1 of its
        // pager is the list read here.
        Fragment orders = owner.getSupportFragmentManager().findFragmentByTag(OrderClintFragment.class.getName());
        ViewPager pager = orders.getView().findViewById(R.id.viewpager);
        assertTrue(rows(page(pager, 1).getView()).contains("Service Type Take Away Delivered Order No.# 1005 Paid"));
        // Setting uid to the seeded guest, 1, makes the guest's order screen load that guest's
        // orders. Its rows are matched by substring because their text holds more than this.
        Pref.setStringValue(owner, "uid", "1");
        OrdersMyActivity guest = launch(OrdersMyActivity.class);
        assertTrue(rows(page(guest.findViewById(R.id.viewpager), 1).getView()).toString().contains("2024-11-21 18:30:00 Order Type : Take Away"));
    }

    @Test
    public void historyShowsEveryOrderAndItsDetail() {
        KitchenDashboard home = home().get();
        // History rows show the pre-GST amount with one decimal, the payment state and the status
        // word; order 1007 is the only unpaid one.
        assertEquals(List.of("CartId # 1 ₹ 900.0 Order No.# 1001 Paid Order Status - Delivered",
                "CartId # 2 ₹ 350.0 Order No.# 1002 Paid Order Status - Delivered",
                "CartId # 3 ₹ 360.0 Order No.# 1003 Paid Order Status - Accept",
                "CartId # 4 ₹ 440.0 Order No.# 1004 Paid Order Status - Pending",
                "CartId # 5 ₹ 400.0 Order No.# 1005 Paid Order Status - Ready",
                "CartId # 7 ₹ 760.0 Order No.# 1007 Unpaid Order Status - Accept"), tab(home, 3));
        tapRow(home, 3, 0);
        // The history detail lists 220 + 2 x 340 = 900 with GST 45, and its Total is the pre-GST
        // 900.0, as in the history row.
        String order1001 = "Order No# 1001 Order on 13:10:00 , 2024-11-02 Paneer Tikka ₹ 220 x  1 ₹ 220 Butter Chicken ₹ 340 x  2 ₹ 680 GST ₹ 45 Total ₹ 900.0";
        assertEquals(order1001, screen(next(home, KitchenOrderHisotryDetail.class)));

        // the menu's Order History
        shadowOf(home).clickMenuItem(R.id.action_history);
        KitchenOrderHisotry history = next(home, KitchenOrderHisotry.class);
        // The menu's history screen must list the same rows as the dashboard's history tab; they
        // are read from its decor view, since that screen has no pager.
        assertEquals(tab(home, 3), rows(history.getWindow().getDecorView()));
        tapRow(history.getWindow().getDecorView(), 0);
        assertEquals(order1001, screen(next(history, KitchenOrderHisotryDetail.class)));
    }

    /** Opens the scanner from a home's button and hands back what the camera read (null: the scan was cancelled). */
    static barcodeActivity scan(Activity home, String contents) {
        click(home, R.id.fab);
        barcodeActivity scan = next(home, barcodeActivity.class);
        // The scanner starts the camera for a result. The camera never runs here; the test feeds
        // its result back through receiveResult instead.
        ShadowActivity.IntentForResult camera = shadowOf(scan).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), camera.intent.getComponent().getClassName());
        // the camera's start is also kept among the plain starts: taken off, so a later home() waits for its own
        shadowOf(scan).getNextStartedActivity();
        Intent result = new Intent();
        // A null contents gives no RESULT extra and RESULT_CANCELED; otherwise the raw text goes
        // in the RESULT extra with RESULT_OK.
        if (contents != null) result.putExtra(Intents.Scan.RESULT, contents);
        shadowOf(scan).receiveResult(camera.intent, contents == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
        return scan;
    }

    @Test
    public void scanningAnOrdersCodeShowsItAndMarksItDelivered() {
        // The scanned text is JSON whose oid names the order.
        barcodeActivity scan = scan(home().get(), "{\"oid\":\"1005\"}");
        idleUntil(() -> scan.findViewById(R.id.ProgressLayout).getVisibility() == View.GONE);
        // The scanner's total reads 400, the sum before GST, where the ready-order detail showed
        // 420.
        assertEquals("Order No# 1005 Order on 18:30:00 , 2024-11-21 Status : Ready Payment : Paid Butter Chicken ₹ 340 x  1 ₹ 340 "
                + "Masala Chaas ₹ 60 x  1 ₹ 60 GST ₹ 20 Total ₹ 400 Mark delivered", screen(scan));
        click(scan, R.id.btnReady);
        assertEquals("Order delivered.", dialogMessage());
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(scan.isFinishing());

        // the owner's and the cashier's homes open the same scanner; a delivered order has no button
        barcodeActivity again = scan(home("Client", ClientDashboard.class).get(), "{\"oid\":\"1005\"}");
        // This scan sees order 1005 as already delivered by the first one, so it waits for that
        // status and then checks that the button is hidden.
        idleUntil(() -> ((TextView) again.findViewById(R.id.tvStatus)).getText().toString().equals("Status : Delivered"));
        assertEquals(View.GONE, again.findViewById(R.id.btnReady).getVisibility());
        // This only checks that the cashier's home opens the scanner with the camera intent; order
        // 1001 is already delivered in the seed.
        scan(home("Cashier", CashierDashboard.class).get(), "{\"oid\":\"1001\"}");
    }

    @Test
    public void aCancelledScanOrAnUnknownOrderIsSaid() {
        KitchenDashboard home = home().get();
        barcodeActivity scan = scan(home, null);
        assertEquals("Scan Cancelled", ShadowToast.getTextOfLatestToast());
        assertTrue(scan.isFinishing());
        // a code that isn't an order (a Wi-Fi code) shows no button to mark anything delivered
        assertEquals(View.GONE, scan(home, "WIFI:S:Home;T:WPA;P:secret;;").findViewById(R.id.btnReady).getVisibility());
        // An oid with no seeded order gets a server message, and its OK closes the scanner.
        barcodeActivity unknown = scan(home, "{\"oid\":\"999\"}");
        assertEquals("Order not found.", dialogMessage());
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(unknown.isFinishing());
    }

    static void gone(Activity a) {
        idleUntil(() -> a.findViewById(R.id.ProgressLayout).getVisibility() == View.GONE);
    }

    /** Drops the connection to path, then makes it answer HTTP 500: each time action, started once earlier calls have answered, ends with a toast that says why. */
    void saysWhy(String path, Runnable action) {
        // awaitCalls runs first so that a request still in flight from the previous step is not
        // the one that fails. The toast record is reset so that only a toast from this run can
        // match.
        for (int code : new int[]{0, 500}) {
            awaitCalls();
            backend.failing.put(path, code);
            ShadowToast.reset();
            action.run();
            assertEquals(code == 0 ? "Please check your internet connection" : "Something went wrong. Please try again.",
                    ShadowToast.getTextOfLatestToast());
        }
        // The path is removed afterwards so that later steps reach the backend normally.
        backend.failing.remove(path);
    }

    @Test
    public void theListsEmptyAndSayWhyWhenTheyCannotLoad() {
        ActivityController<KitchenDashboard> c = home();
        KitchenDashboard home = c.get();
        ViewPager pager = home.findViewById(R.id.viewpager);
        assertEquals(1, tab(home, 2).size());
        // a false status: the Ready tab's row goes
        backend.failing.put("getkitchenorderapi", 200);
        c.pause().resume();
        assertEquals(List.of(), tab(home, 2));
        saysWhy("getkitchenorderapi", () -> {
            // Each of the four tabs is selected and reloaded by pause and resume, and each must
            // come out empty; the check that follows reads only the latest toast.
            for (int t = 0; t < 4; t++) {
                ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(t).select();
                c.pause().resume();
                assertEquals(List.of(), rows(page(pager, t).getView()));
            }
        });
        saysWhy("getkitchenorderapi", () -> {
            shadowOf(home).clickMenuItem(R.id.action_history);
            assertEquals(List.of(), rows(next(home, KitchenOrderHisotry.class).getWindow().getDecorView()));
        });
    }

    @Test
    public void theOrderScreensSayWhyAnOrderDidNotMoveOn() {
        KitchenDashboard home = home().get();
        tab(home, 0);
        tapRow(home, 0, 0);
        KitchenOrderDetail fresh = next(home, KitchenOrderDetail.class);
        // Each detail screen is tried against the path its button calls: accepting, marking ready
        // and delivering.
        saysWhy("kitchenorderstatusapi", () -> {
            click(fresh, R.id.btnAccept);
            answer(DialogInterface.BUTTON_POSITIVE);
            gone(fresh);
        });
        tab(home, 1);
        tapRow(home, 1, 0);
        KitchenAcceptOrderDetail accepted = next(home, KitchenAcceptOrderDetail.class);
        saysWhy("kitchenorderreadyapi", () -> {
            click(accepted, R.id.btnReady);
            gone(accepted);
        });
        tab(home, 2);
        tapRow(home, 2, 0);
        KitchenReadyOrderDetail ready = next(home, KitchenReadyOrderDetail.class);
        saysWhy("orderdeliveryapi", () -> {
            click(ready, R.id.btnReady);
            gone(ready);
        });
    }

    @Test
    public void theScannerSaysWhyItCouldNotLoadOrDeliver() {
        KitchenDashboard home = home().get();
        // The lookup made when the scanner opens is checked with a fresh scan each round. The
        // delivery call is then checked on one scanner that loaded normally.
        saysWhy("displayorderapi", () -> gone(scan(home, "{\"oid\":\"1005\"}")));
        barcodeActivity scan = scan(home, "{\"oid\":\"1005\"}");
        gone(scan);
        saysWhy("orderdeliveryapi", () -> {
            click(scan, R.id.btnReady);
            gone(scan);
        });
    }

    @Test
    public void anAcceptedOrderInTheNewOrdersScreenIsMarkedReady() {
        KitchenDashboard home = home().get();
        tab(home, 1);
        tapRow(home, 1, 0);
        idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        // The accepted row's intent is redirected to the new-order screen, to check that for an
        // order already accepted it shows the ready button.
        KitchenOrderDetail detail = launch(KitchenOrderDetail.class, shadowOf(home).getNextStartedActivity().setClass(home, KitchenOrderDetail.class));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btnReady).getVisibility());
        click(detail, R.id.btnReady);
        assertEquals("Order is ready.", dialogMessage());
    }

    @Test
    public void aDishPricedWithPaiseShowsItsLineTotal() throws Exception {
        // the same data with Masala Chaas at 60.5
        restartBackend("\"price\": \"60\"", "\"price\": \"60.5\"");
        KitchenDashboard home = home().get();
        tab(home, 1);
        tapRow(home, 1, 0);
        // 2 x 60.5 = 121 and 240 + 121 = 361, then 361 + 18 GST = 379; the dish still shows its
        // unit price as 60.5.
        assertEquals("Order No# 1003 Order on 12:30:00 , 2024-11-20 Dal Makhani ₹ 240 x  1 ₹ 240 Masala Chaas ₹ 60.5 x  2 ₹ 121 GST ₹ 18 Total ₹ 379 Order ready",
                screen(next(home, KitchenAcceptOrderDetail.class)));
    }
}
