/*
 * Builds the waiter's home in onCreate: a toolbar titled with the stored first name, and a view
 * pager of three fragments linked to the tab strip. The options menu routes its two items to the
 * table screen or to a confirmation dialog. Confirming logout writes the "login" setting, then
 * starts LoginActivity and finishes this activity.
 */
package com.prinelix.jevoya.waiter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.prinelix.adapter.MenuViewPageAdapter;
import com.prinelix.fragment.Waiter.CurrentOrderFragment;
import com.prinelix.fragment.Waiter.PastFragment;
import com.prinelix.fragment.kitchen.DeliveryFragment;
import com.prinelix.jevoya.R;
import com.prinelix.jevoya.user.LoginActivity;
import com.prinelix.util.Pref;

/**
 * The waiter's home: tabs of current, ready and past orders. The menu opens the table grid
 * (WaiterDashboard) and logs out.
 */
public class WaiterOrderDetail extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waiter_order_detail);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // When "fname" was never stored, the title reads "Welcome " followed by nothing.
        setTitle("Welcome " + Pref.getStringValue(this, "fname", ""));

        MenuViewPageAdapter adapter = new MenuViewPageAdapter(getSupportFragmentManager());
        adapter.addFragment(new CurrentOrderFragment(), "Current Orders");
        // DeliveryFragment opens WaiterReaduOrderDetail for the Waiter role.
        adapter.addFragment(new DeliveryFragment(), "Ready");
        adapter.addFragment(new PastFragment(), "Past Orders");
        ViewPager viewpager = (ViewPager) findViewById(R.id.viewpager);
        // The tabs are linked after the adapter is set, so the tab strip is built from pages that
        // already exist.
        viewpager.setAdapter(adapter);
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewpager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_waiter, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both handled items still fall through to super, whose value is returned; unhandled
        // items, such as other menu entries, are left to it.
        switch (item.getItemId()) {
            case R.id.action_table:
                startActivity(new Intent(this, WaiterDashboard.class));
                break;
            case R.id.action_logout:
                logoutDailog();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Asks before logging out, as the other dashboards do.
     */
    private void logoutDailog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("LOGOUT");
        builder.setMessage("Are you sure want to Logout?");
        // The dialog cannot be dismissed by back or an outside touch, so it closes only through
        // YES or NO.
        builder.setCancelable(false);
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The flag is written before navigating, so it is stored even though this activity
                // finishes right afterwards.
                Pref.setStringValue(WaiterOrderDetail.this, "login", "0");
                dialog.dismiss();
                Intent intent = new Intent(WaiterOrderDetail.this, LoginActivity.class);
                // CLEAR_TOP closes any activities above an existing LoginActivity in the task. The
                // finish below removes this screen, so back cannot return to it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        });
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }
}
