package com.prinelix.jevoya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.prinelix.adapter.MenuViewPageAdapter;
import com.prinelix.jevoya.user.LoginActivity;
import com.prinelix.jevoya.user.SplaceScreen;
import com.prinelix.jevoya.waiter.WaiterDashboard;
import com.prinelix.jevoya.waiter.WaiterOrderDetail;
import com.prinelix.util.Pref;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The waiter's jobs, from the launcher activity on the stub backend; a tall screen shows every row. */
@Config(qualifiers = "h2000dp")
public class WaiterTest extends AppTestBase {

    /** The settings a waiter's login stores, then the launcher, which opens the waiter's home. */
    static WaiterOrderDetail home() {
        String[][] login = {{"login", "1"}, {"role", "Waiter"}, {"uid", "2"}, {"fname", "Ravi Waiter"},
                {"email", "waiter@example.com"}, {"mobile", "9800000002"}, {"clientid_k", "1"}};
        for (String[] kv : login) Pref.setStringValue(RuntimeEnvironment.getApplication(), kv[0], kv[1]);
        return next(launch(SplaceScreen.class), WaiterOrderDetail.class);
    }

    /** The list of a tab of a pager of fragments, once it shows at least one row. */
    static RecyclerView tab(Activity a, int page, int id) {
        ViewPager pager = a.findViewById(R.id.viewpager);
        pager.setCurrentItem(page);
        idleUntil(() -> ((MenuViewPageAdapter) pager.getAdapter()).getItem(page).getView() != null);
        Fragment f = ((MenuViewPageAdapter) pager.getAdapter()).getItem(page);
        RecyclerView rv = f.getView().findViewById(id);
        idleUntil(() -> rv.getChildCount() > 0);
        return rv;
    }

    /** The texts of the rows' views with the given id. */
    static List<String> texts(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) out.add(((TextView) rv.getChildAt(i).findViewById(id)).getText().toString());
        return out;
    }

    /** A finger's tap on a row, as RecyclerTouchListener reads it; returns the row. */
    static View tapRow(RecyclerView rv, int position) {
        idleUntil(() -> rv.findViewHolderForAdapterPosition(position) != null);
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        return row;
    }

    @Test
    public void homeListsCurrentReadyAndPastOrdersOpensTablesAndLogsOut() {
        WaiterOrderDetail home = home();
        assertEquals("Welcome Ravi Waiter", home.getTitle().toString());
        assertEquals(List.of("Order No.# 1003", "Order No.# 1004", "Order No.# 1005", "Order No.# 1007"),
                texts(tab(home, 0, R.id.rvPending), R.id.tvName));
        assertEquals(List.of("Order No.# 1001", "Order No.# 1002"), texts(tab(home, 2, R.id.rvPending), R.id.tvName));
        shadowOf(home).clickMenuItem(R.id.action_table);
        next(home, WaiterDashboard.class);
        shadowOf(home).clickMenuItem(R.id.action_logout);
        assertEquals("Are you sure want to Logout?", dialogMessage());
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        next(home, LoginActivity.class);
        assertEquals("0", Pref.getStringValue(home, "login", ""));
        assertTrue(home.isFinishing());
    }
}
