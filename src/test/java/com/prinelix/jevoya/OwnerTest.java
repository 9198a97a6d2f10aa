/*
 * Robolectric tests of the restaurant owner's work in ClientDashboard, starting from the splash
 * and login screens, with the backend's failing map keyed by API path to make single calls fail.
 * tab and open return the fragment on show, and rows waits until that fragment's list has loaded
 * and flattens each row to its visible texts joined by "|". row and tap reach a row by position,
 * so a test calls rows before it taps. The tests compare the flattened strings and the toasts or
 * dialog messages, and they mark failures with code 0 for the no-connection message and 500 for
 * the server error. Several tests destroy the activity before an answer comes, then reopen it to
 * check what was saved.
 */
package com.prinelix.jevoya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.prinelix.adapter.MenuViewPageAdapter;
import com.prinelix.fragment.Client.ClientMenuFragment;
import com.prinelix.fragment.Client.OrderClintFragment;
import com.prinelix.fragment.Client.ReviewClientFragment;
import com.prinelix.fragment.Client.TransactionFragment;
import com.prinelix.jevoya.Client.ClientDashboard;
import com.prinelix.jevoya.Client.ClientOrderHisotryDetail;
import com.prinelix.jevoya.Client.ClientTableReserveDetail;
import com.prinelix.jevoya.kitchen.barcodeActivity;
import com.prinelix.jevoya.user.EditProfile;
import com.prinelix.jevoya.user.LoginActivity;
import com.prinelix.jevoya.user.SplaceScreen;
import com.prinelix.util.Pref;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The restaurant owner's jobs, from the app's start on the stub backend. */
@Config(qualifiers = "h1600dp")
public class OwnerTest extends AppTestBase {

    /**
     * The toasts the tests expect after a failure: NO_CONNECTION after a path fails with code 0,
     * SERVER_ERROR after it fails with 500.
     */
    static final String NO_CONNECTION = "Please check your internet connection", SERVER_ERROR = "Something went wrong. Please try again.";

    /** Logs in from the launcher activity and returns the role's home. */
    static <T extends Activity> T logIn(String email, String password, Class<T> home) {
        // With "login" set to "0" the splash goes to the login screen; emptyListsShowNoRecords…
        // sets "1" and the splash goes straight to the dashboard.
        Pref.setStringValue(RuntimeEnvironment.getApplication(), "login", "0");
        LoginActivity login = next(launch(SplaceScreen.class), LoginActivity.class);
        type(login, R.id.loginEmailId, email);
        type(login, R.id.loginPassword, password);
        click(login, R.id.btnLogin);
        // home is the activity the role lands on, e.g. ClientDashboard for the owner.
        return next(login, home);
    }

    /** The fragment on show in the home's frame; on the orders tab, its page by index (from 0). */
    static Fragment tab(AppCompatActivity home, int page) {
        shadowOf(Looper.getMainLooper()).idle(); // a tab's fragment swap is committed on the main looper
        // The frame can still be empty right after a swap, so the lookup waits until it holds a
        // fragment.
        idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.frameClient) != null);
        Fragment f = home.getSupportFragmentManager().findFragmentById(R.id.frameClient);
        // A negative page returns the frame's own fragment, as open does with -1.
        if (page < 0) return f;
        ((TabLayout) f.getView().findViewById(R.id.tabs)).getTabAt(page).select();
        // The page's fragment comes from the pager's adapter by the same index as the tab.
        Fragment p = ((MenuViewPageAdapter) ((ViewPager) f.getView().findViewById(R.id.viewpager)).getAdapter()).getItem(page);
        // The caller reads the page's list next, so the wait lasts until the page is resumed and
        // has a view.
        idleUntil(() -> p.isResumed() && p.getView() != null);
        return p;
    }

    /** Clicks a bottom tab and returns its fragment; the tab bar takes one click per frame, as a finger gives. */
    static Fragment open(AppCompatActivity home, int id) {
        click(home, id);
        // -1 asks tab for the bottom tab's own fragment instead of a page inside it.
        return tab(home, -1);
    }

    /** The texts of each row of the fragment's list, once the list has loaded and shows. */
    static List<String> rows(Fragment f) {
        // Every list these tests read uses the same rvPending id.
        RecyclerView rv = f.getView().findViewById(R.id.rvPending);
        // The list counts as ready when its progress layout is gone and it has one child for each
        // adapter item; the tall h1600dp screen set on the class lets all rows be laid out, which
        // this equality needs.
        settle(() -> f.getView().findViewById(R.id.ProgressLayout).getVisibility() == View.GONE
                && rv.getChildCount() == rv.getAdapter().getItemCount());
        List<String> out = new ArrayList<>();
        // Rows are read in child order, which matches the order on screen.
        for (int i = 0; i < rv.getChildCount(); i++) out.add(text(rv.getChildAt(i)));
        return out;
    }

    /** Waits as idleUntil does, letting the clock run so layouts and animations go on. */
    static void settle(BooleanSupplier condition) {
        // Each check first moves the main looper 20 ms ahead, so the condition can become true
        // through delayed posts and animations, not only through queued work.
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    /**
     * Flattens a view to its visible text, depth first. A visible TextView gives its text, and a
     * hidden one gives "". A ViewGroup joins its children's non-empty texts with "|", and any
     * other view gives "". For example, a row with visible "A", hidden "B" and visible "C" gives
     * "A|C", so a hidden Refund label drops out of a row's string.
     */
    static String text(View v) {
        if (v instanceof TextView) return v.getVisibility() == View.VISIBLE ? ((TextView) v).getText().toString() : "";
        StringBuilder s = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String t = text(((ViewGroup) v).getChildAt(i));
            // The bar goes only between non-empty parts, so empty or hidden views never leave a
            // doubled or trailing bar.
            if (!t.isEmpty()) s.append(s.length() > 0 ? "|" : "").append(t);
        }
        return s.toString();
    }

    /**
     * position is a child index among the laid-out rows, so rows must have settled the list first.
     */
    static View row(Fragment f, int position) {
        return ((RecyclerView) f.getView().findViewById(R.id.rvPending)).getChildAt(position);
    }

    /** Taps a row of the fragment's list as a finger does, and returns the row. */
    static View tap(Fragment f, int position) {
        RecyclerView rv = f.getView().findViewById(R.id.rvPending);
        View row = row(f, position);
        // Down and up share one timestamp and land 5 px inside the row's top-left corner, in the
        // list's coordinates, so the list sees a single tap on that row.
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t, action, row.getX() + 5, row.getY() + 5, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // no double tap with the next one
        return row;
    }

    /**
     * Clicks a button of the latest dialog, e.g. DialogInterface.BUTTON_POSITIVE, and assumes that
     * dialog is an AlertDialog.
     */
    static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
    }

    @Test
    public void ownerHomeOpensTabsScanProfileAndLogsOut() {
        ClientDashboard home = logIn("owner@example.com", "owner123", ClientDashboard.class);
        assertEquals("Welcome Omar Owner", home.getTitle().toString());
        assertTrue(tab(home, 0).isResumed());
        // The ids visit the menu, reviews and transactions tabs, then come back to orders; tabs
        // holds the fragment class expected for each id.
        int[] ids = {R.id.bottomNavOption2, R.id.bottomNavOption3, R.id.bottomNavOption4, R.id.bottomNavOption1};
        Class<?>[] tabs = {ClientMenuFragment.class, ReviewClientFragment.class, TransactionFragment.class, OrderClintFragment.class};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(tabs[i], open(home, ids[i]).getClass());
            boolean orders = i == 3;
            // This reads as (fab visible) == orders, so the fab must show on the orders tab and be
            // hidden on the other three.
            settle(() -> home.findViewById(R.id.fab).getVisibility() == View.VISIBLE == orders);
        }
        click(home, R.id.fab);
        // The fab starts the barcode scanner.
        assertEquals(barcodeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        shadowOf(home).clickMenuItem(R.id.action_profile);
        assertEquals(EditProfile.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        shadowOf(home).clickMenuItem(R.id.action_logout);
        assertEquals("Are you sure want to Logout?", dialogMessage());
        answer(DialogInterface.BUTTON_POSITIVE);
        next(home, LoginActivity.class);
        // Logging out resets the login preference to "0", so the next start goes to the login
        // screen.
        assertEquals("0", Pref.getStringValue(home, "login", ""));
        assertTrue(home.isFinishing());
    }

    @Test
    public void ordersTabListsCurrentAndPastOrdersAndBookings() {
        ClientDashboard home = logIn("owner@example.com", "owner123", ClientDashboard.class);
        // Page 0 holds the open orders, with service type, status, number and payment on each row.
        assertEquals(List.of("Service Type Delivery|Accept|Order No.# 1003|Paid", "Service Type Pre-Order|Pending|Order No.# 1004|Paid",
                "Service Type Take Away|Ready|Order No.# 1005|Paid", "Service Type DineIn|Accept|Order No.# 1007|Unpaid"), rows(tab(home, 0)));
        // Page 1 holds the delivered orders.
        assertEquals(List.of("Service Type Take Away|Delivered|Order No.# 1001|Paid", "Service Type Self Service|Delivered|Order No.# 1002|Paid"),
                rows(tab(home, 1)));
        Fragment bookings = tab(home, 2);
        assertEquals(List.of("Reserve No.# 1|28/12/2030|Seating Type :Outdoor"), rows(bookings));
        tap(bookings, 0);
        ClientTableReserveDetail detail = next(home, ClientTableReserveDetail.class);
        // The whole detail window is flattened from its root view, labels and values together.
        assertEquals("Jevoya|Guest|Asha Guest|Phone|9800000001|Date|28/12/2030|Time|20:0|People|4|Seating|Outdoor|Estimated bill|GST|Total",
                text(detail.findViewById(R.id.txtGuestName).getRootView()));
    }

    @Test
    public void orderDetailsShowLinesAndTotalAndReadyDeliversOnlyAPaidOrder() {
        ClientDashboard home = logIn("owner@example.com", "owner123", ClientDashboard.class);
        Fragment current = tab(home, 0);
        // The list is loaded first, since tap finds rows by position.
        rows(current);
        // Row 3 is order 1007, the unpaid dine-in order.
        tap(current, 3);
        ClientOrderHisotryDetail unpaid = next(home, ClientOrderHisotryDetail.class);
        click(unpaid, R.id.btnReady);
        assertEquals("Payment is still pending.", dialogMessage());
        // Row 0 is order 1003, the paid delivery order.
        tap(current, 0);
        ClientOrderHisotryDetail detail = next(home, ClientOrderHisotryDetail.class);
        // Marking the order delivered fails with 500, so the server-error toast is expected.
        backend.failing.put("orderdeliveryapi", 500);
        click(detail, R.id.btnReady);
        settle(() -> detail.findViewById(R.id.ProgressLayout).getVisibility() == View.GONE);
        assertEquals(SERVER_ERROR, ShadowToast.getTextOfLatestToast());
        backend.failing.clear();
        // Order 1003 has two lines, and the total below is read only after both show.
        settle(() -> ((RecyclerView) detail.findViewById(R.id.galary_recyclerView)).getChildCount() == 2);
        // The lines add to 240 + 2 × 60 = 360, and with GST of 18.0 the total is 378.0.
        assertEquals("Order Detail|Order No# 1003|Order on 12:30:00 , 2024-11-20|Status : Accept|Payment : Paid|Dal Makhani|Qty x 1 x \u20B9 240|"
                + "\u20B9 240.0|Masala Chaas|Qty x 2 x \u20B9 60|\u20B9 120.0|GST|\u20B9 18.0|Total|\u20B9 378.0|Mark delivered",
                text(detail.findViewById(R.id.btnReady).getRootView()));
        click(detail, R.id.btnReady);
        // After a successful delivery the detail activity finishes itself.
        idleUntil(detail::isFinishing);
        // A new dashboard's past-orders page shows order 1003 as Delivered.
        assertTrue(rows(tab(launch(ClientDashboard.class), 1)).contains("Service Type Delivery|Delivered|Order No.# 1003|Paid"));
    }

    @Test
    public void ordersTabOnReturnTellsOfALostConnection() {
        logIn("owner@example.com", "owner123", ClientDashboard.class);
        // A second dashboard is built through a controller, so that it can be paused and resumed.
        ActivityController<ClientDashboard> app = Robolectric.buildActivity(ClientDashboard.class).setup();
        // The pages are opened in the order 0, 2, 1, and the same fragments are read again after
        // the resume.
        Fragment current = tab(app.get(), 0), bookings = tab(app.get(), 2), past = tab(app.get(), 1);
        List<String> currentRows = rows(current), pastRows = rows(past), bookingRows = rows(bookings);
        // Code 0 makes all three list calls fail the next time they run.
        for (String path : new String[]{"clientcurrentordersapi", "clientpastordersapi", "clientreservationapi"}) {
            backend.failing.put(path, 0);
        }
        app.pause().resume(); // the owner leaves the app and comes back
        // Failed reloads keep the rows that were already shown.
        assertEquals(currentRows, rows(current));
        assertEquals(pastRows, rows(past));
        assertEquals(bookingRows, rows(bookings));
        assertEquals(NO_CONNECTION, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuShowsQuantitiesAndSavesAWholeNumberOnly() {
        ClientDashboard home = logIn("owner@example.com", "owner123", ClientDashboard.class);
        Fragment menu = open(home, R.id.bottomNavOption2);
        // A menu row shows the dish and its quantity.
        assertEquals("Paneer Tikka|50", rows(menu).get(0));
        View row = row(menu, 0);
        EditText qty = row.findViewById(R.id.etQty);
        // An empty quantity, a non-number, then 30; each round first touches the edit icon to
        // enable the field.
        for (String typed : new String[]{"", "abc", "30"}) {
            touch(row.findViewById(R.id.ivEdit));
            assertTrue(qty.isEnabled());
            qty.setText(typed);
            row.findViewById(R.id.btnUpdate).performClick();
        }
        // The empty entry is marked Required and "abc" is refused with a toast.
        assertEquals("Required", qty.getError().toString());
        assertEquals("Please enter valid quantity", ShadowToast.getTextOfLatestToast());
        settle(() -> menu.getView().findViewById(R.id.ProgressLayout).getVisibility() == View.GONE);
        // Leaving the tab and opening it again reloads the list from the backend.
        open(home, R.id.bottomNavOption1);
        assertEquals("Paneer Tikka|30", rows(open(home, R.id.bottomNavOption2)).get(0));
    }

    @Test
    public void menuTellsOfALostUpdateEmptiesOnAFalseStatusAndBearsBeingLeft() {
        logIn("owner@example.com", "owner123", ClientDashboard.class);
        ActivityController<ClientDashboard> app = Robolectric.buildActivity(ClientDashboard.class).setup();
        Fragment menu = open(app.get(), R.id.bottomNavOption2);
        rows(menu);
        View row = row(menu, 0);
        // Codes 0 and 500 each show their message; with 200 the loop stops right after the click,
        // without waiting for the answer.
        for (int fail : new int[]{0, 500, 200}) {
            backend.failing.put("editmenuavailabilityapi", fail);
            touch(row.findViewById(R.id.ivEdit));
            ((EditText) row.findViewById(R.id.etQty)).setText("30");
            row.findViewById(R.id.btnUpdate).performClick();
            if (fail == 200) break;
            settle(() -> menu.getView().findViewById(R.id.ProgressLayout).getVisibility() == View.GONE);
            assertEquals(fail == 0 ? NO_CONNECTION : SERVER_ERROR, ShadowToast.getTextOfLatestToast());
        }
        app.pause().stop().destroy(); // the owner leaves before the false status comes
        app = Robolectric.buildActivity(ClientDashboard.class).setup();
        Fragment again = open(app.get(), R.id.bottomNavOption2);
        // The dish still shows 50 on a new dashboard, so none of the three updates was saved.
        assertEquals("Paneer Tikka|50", rows(again).get(0));
        backend.failing.put("showmenuavailabilityapi", 0);
        // The toast is reset so that only the reload on resume can produce the expected message.
        ShadowToast.reset();
        app.pause().resume();
        settle(() -> again.getView().findViewById(R.id.ProgressLayout).getVisibility() == View.GONE);
        assertEquals(NO_CONNECTION, ShadowToast.getTextOfLatestToast());
        backend.failing.put("showmenuavailabilityapi", 200);
        app.pause().resume();
        // With 200 the reloaded list comes back empty.
        assertEquals(List.of(), rows(again));
    }

    @Test
    public void replyToAReviewIsSavedAndShownAndAnEmptyOneRefused() {
        ClientDashboard home = logIn("owner@example.com", "owner123", ClientDashboard.class);
        Fragment reviews = open(home, R.id.bottomNavOption3);
        // The row shows reviewer, rating, review, the reply already given and the Reply action.
        assertEquals(List.of("Asha Guest|4.5|Great butter chicken and quick take-away.|Thank you, see you again!|Reply"), rows(reviews));
        touch(row(reviews, 0).findViewById(R.id.tvReply));
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText reply = dialog.findViewById(R.id.etReply);
        // The dialog opens with the current reply filled in.
        assertEquals("Thank you, see you again!", reply.getText().toString());
        reply.setText("");
        dialog.findViewById(R.id.btnReply).performClick();
        assertEquals("Required", reply.getError().toString());
        reply.setText("Glad you liked it!");
        dialog.findViewById(R.id.btnReply).performClick();
        idleUntil(() -> "Replied Successfully!".equals(ShadowToast.getTextOfLatestToast()));
        // Switching to another tab and back reloads the reviews.
        open(home, R.id.bottomNavOption1);
        assertEquals("Asha Guest|4.5|Great butter chicken and quick take-away.|Glad you liked it!|Reply",
                rows(open(home, R.id.bottomNavOption3)).get(0));
    }

    @Test
    public void refundOfAPaidOrderNotYetReadyHidesItsRefund() {
        ClientDashboard home = logIn("owner@example.com", "owner123", ClientDashboard.class);
        Fragment transactions = open(home, R.id.bottomNavOption4);
        List<String> rows = rows(transactions);
        // Row 2 is order 1003, a paid order of ₹378 still at Accept.
        assertEquals("Order No.# 1003|Amount : \u20B9378|Name : Asha Guest|2024-11-20 12:30:00|Payment type :Online|Food Status : Accept|Refund",
                rows.get(2));
        // A row counts as refundable while its Refund label is visible; here those are rows 2 and
        // 3.
        assertEquals(List.of(2, 3), refundable(rows));
        View row = row(transactions, 2);
        touch(row.findViewById(R.id.tvRefund));
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText amount = dialog.findViewById(R.id.etRefund);
        // The refund amount starts at the order's 378.
        assertEquals("378", amount.getText().toString());
        amount.setText("");
        dialog.findViewById(R.id.btnRefund).performClick();
        assertEquals("Required", amount.getError().toString());
        amount.setText("300");
        dialog.findViewById(R.id.btnRefund).performClick();
        // A changed amount is asked for in a confirmation, then reported in a second dialog.
        assertEquals("Are you sure you want to refund \u20B9300 to customer?", dialogMessage());
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Refund of \u20B9300 is done.", dialogMessage());
        assertEquals(View.GONE, row.findViewById(R.id.tvRefund).getVisibility());
        open(home, R.id.bottomNavOption1);
        // After a reload only row 3 can still be refunded.
        assertEquals(List.of(3), refundable(rows(open(home, R.id.bottomNavOption4))));
    }

    @Test
    public void reviewsTellOfFailuresAndBearBeingLeftBeforeTheReplysAnswer() {
        logIn("owner@example.com", "owner123", ClientDashboard.class);
        ActivityController<ClientDashboard> app = Robolectric.buildActivity(ClientDashboard.class).setup();
        // Loading the reviews fails with code 0 before the loop starts.
        backend.failing.put("reviewsapi", 0);
        Fragment failed = open(app.get(), R.id.bottomNavOption3);
        settle(() -> failed.getView().findViewById(R.id.ProgressLayout).getVisibility() == View.GONE);
        assertEquals(NO_CONNECTION, ShadowToast.getTextOfLatestToast());
        // Codes 0 and 500 make the reply fail; -1 sets no failure, and that round stops right
        // after sending.
        for (int fail : new int[]{0, 500, -1}) {
            backend.failing.clear();
            if (fail >= 0) backend.failing.put("replytoreviewsapi", fail);
            // Going to the orders tab and back opens the reviews again, now with failing cleared.
            open(app.get(), R.id.bottomNavOption1);
            Fragment reviews = open(app.get(), R.id.bottomNavOption3);
            rows(reviews);
            // The toast is reset, so the assertion below sees only this round's toast.
            ShadowToast.reset();
            touch(row(reviews, 0).findViewById(R.id.tvReply));
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.etReply)).setText("Come again!");
            dialog.findViewById(R.id.btnReply).performClick();
            if (fail < 0) break;
            settle(() -> reviews.getView().findViewById(R.id.ProgressLayout).getVisibility() == View.GONE);
            assertEquals(fail == 0 ? NO_CONNECTION : SERVER_ERROR, ShadowToast.getTextOfLatestToast());
        }
        app.pause().stop().destroy(); // the owner leaves before the reply's answer comes
        // The reply sent just before the destroy is saved.
        assertEquals("Asha Guest|4.5|Great butter chicken and quick take-away.|Come again!|Reply",
                rows(open(launch(ClientDashboard.class), R.id.bottomNavOption3)).get(0));
    }

    @Test
    public void transactionsTellOfFailuresAndBearBeingLeftBeforeTheRefundsAnswer() {
        logIn("owner@example.com", "owner123", ClientDashboard.class);
        ActivityController<ClientDashboard> app = Robolectric.buildActivity(ClientDashboard.class).setup();
        backend.failing.put("transactiondetailsapi", 0);
        Fragment failed = open(app.get(), R.id.bottomNavOption4);
        settle(() -> failed.getView().findViewById(R.id.ProgressLayout).getVisibility() == View.GONE);
        assertEquals(NO_CONNECTION, ShadowToast.getTextOfLatestToast());
        // Code 0 makes the refund fail; -1 sets no failure, and that round stops right after
        // confirming.
        for (int fail : new int[]{0, -1}) {
            backend.failing.clear();
            if (fail >= 0) backend.failing.put("refundapi", fail);
            open(app.get(), R.id.bottomNavOption1);
            Fragment transactions = open(app.get(), R.id.bottomNavOption4);
            rows(transactions);
            ShadowToast.reset();
            touch(row(transactions, 2).findViewById(R.id.tvRefund));
            // The refund is sent with the amount filled in from the order.
            ShadowDialog.getLatestDialog().findViewById(R.id.btnRefund).performClick();
            answer(DialogInterface.BUTTON_POSITIVE);
            if (fail < 0) break;
            settle(() -> transactions.getView().findViewById(R.id.ProgressLayout).getVisibility() == View.GONE);
            assertEquals(NO_CONNECTION, ShadowToast.getTextOfLatestToast());
        }
        app.pause().stop().destroy(); // the owner leaves before the refund's answer comes
        // Row 2 is no longer refundable, so the refund sent before the destroy went through.
        assertEquals(List.of(3), refundable(rows(open(launch(ClientDashboard.class), R.id.bottomNavOption4))));
    }

    /**
     * Indices of the rows whose flattened text ends with "|Refund", e.g. ["a|Refund", "b"] gives
     * [0].
     */
    private static List<Integer> refundable(List<String> rows) {
        List<Integer> out = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) if (rows.get(i).endsWith("|Refund")) out.add(i);
        return out;
    }

    @Test
    public void emptyListsShowNoRecordsAndAReviewWithoutReplyShowsNone() {
        // the values a login stores, for the owner of restaurant 2: no current orders, no bookings
        for (String[] kv : new String[][]{{"login", "1"}, {"role", "Client"}, {"clientid_k", "2"}}) {
            // Setting the preferences directly skips the login screen, and the splash then opens
            // the dashboard.
            Pref.setStringValue(RuntimeEnvironment.getApplication(), kv[0], kv[1]);
        }
        ClientDashboard home = next(launch(SplaceScreen.class), ClientDashboard.class);
        // Pages 0 and 2 are empty for this restaurant, and each shows its no-records view.
        for (int page : new int[]{0, 2}) {
            Fragment list = tab(home, page);
            assertEquals(List.of(), rows(list));
            assertEquals(View.VISIBLE, list.getView().findViewById(R.id.tvNo).getVisibility());
        }
        Fragment reviews = open(home, R.id.bottomNavOption3);
        // A review without a reply has no reply text in its row, and the reply layout is hidden.
        assertEquals(List.of("Asha Guest|4.0|Lovely coffee and a calm corner to work.|Reply"), rows(reviews));
        assertEquals(View.GONE, reviews.getView().findViewById(R.id.lyrReply).getVisibility());
    }
}
