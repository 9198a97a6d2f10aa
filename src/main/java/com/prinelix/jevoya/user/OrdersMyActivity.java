/*
 * Shows the guest's orders in three tabs on one ViewPager. The order of addFragment calls decides
 * the tab order: Pending, Past, Reservations. The tabs are linked to the pager only after the
 * adapter is set, so they take their titles from it.
 */
package com.prinelix.jevoya.user;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinelix.adapter.MenuViewPageAdapter;
import com.prinelix.fragment.PastOrderFragment;
import com.prinelix.fragment.PendingOrderFragment;
import com.prinelix.fragment.TableReserveFragment;
import com.prinelix.jevoya.R;

/**
 * The guest's orders in tabs: pending, past and table reservations.
 */
public class OrdersMyActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orders_my);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_left_arrow);
        setTitle("My Orders");

        // The adapter gets the support fragment manager, so the three fragments live inside this
        // activity.
        MenuViewPageAdapter adapter = new MenuViewPageAdapter(getSupportFragmentManager());
        adapter.addFragment(new PendingOrderFragment(), "Pending");
        adapter.addFragment(new PastOrderFragment(), "Past");
        adapter.addFragment(new TableReserveFragment(), "Reservations");
        viewpager.setAdapter(adapter);
        // Must come after setAdapter, because the tabs are built from the adapter attached to the
        // pager.
        tabs.setupWithViewPager(viewpager);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow acts like the back button.
        onBackPressed();
        return true;
    }
}
