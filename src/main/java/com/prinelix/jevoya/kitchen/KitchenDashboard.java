package com.prinelix.jevoya.kitchen;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinelix.adapter.MenuViewPageAdapter;
import com.prinelix.fragment.kitchen.AcceptFragment;
import com.prinelix.fragment.kitchen.DeliveryFragment;
import com.prinelix.fragment.kitchen.PendingFragment;
import com.prinelix.fragment.kitchen.orderHisotryFragment;
import com.prinelix.jevoya.R;
import com.prinelix.jevoya.user.LoginActivity;
import com.prinelix.util.Pref;

/**
 * The kitchen's home: tabs of new, accepted, ready and past orders; the fab opens the QR scanner
 * and the menu opens the full order history or logs out.
 */
public class KitchenDashboard extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.fab)
    FloatingActionButton fab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kitchen_dashboard);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        setTitle("Welcome " + Pref.getStringValue(this, "fname", ""));

        MenuViewPageAdapter adapter = new MenuViewPageAdapter(getSupportFragmentManager());
        adapter.addFragment(new PendingFragment(), "New");
        adapter.addFragment(new AcceptFragment(), "Accepted");
        adapter.addFragment(new DeliveryFragment(), "Ready");
        adapter.addFragment(new orderHisotryFragment(), "History");
        viewpager.setAdapter(adapter);
        tabs.setupWithViewPager(viewpager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_kitchen, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_history:
                startActivity(new Intent(this, KitchenOrderHisotry.class));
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
        builder.setCancelable(false);
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Pref.setStringValue(KitchenDashboard.this, "login", "0");
                dialog.dismiss();
                Intent intent = new Intent(KitchenDashboard.this, LoginActivity.class);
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

    @OnClick(R.id.fab)
    public void onViewClicked() {
        startActivity(new Intent(this, barcodeActivity.class));
    }
}
