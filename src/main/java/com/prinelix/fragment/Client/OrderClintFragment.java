package com.prinelix.fragment.Client;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinelix.adapter.MenuViewPageAdapter;
import com.prinelix.jevoya.R;

/**
 * The orders tab of the owner's and cashier's homes: current orders, past orders and table
 * bookings as tabs.
 */
public class OrderClintFragment extends Fragment {

    public OrderClintFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_clint, container, false);
        // Child fragment manager, as these tabs live inside this fragment.
        MenuViewPageAdapter adapter = new MenuViewPageAdapter(getChildFragmentManager());
        adapter.addFragment(new ClientCurrentOrderFragment(), "Current");
        adapter.addFragment(new ClientPastOrderFragment(), "Past");
        adapter.addFragment(new TableReserveFragment(), "Table Booking");
        ViewPager viewpager = (ViewPager) view.findViewById(R.id.viewpager);
        viewpager.setAdapter(adapter);
        ((TabLayout) view.findViewById(R.id.tabs)).setupWithViewPager(viewpager);
        return view;
    }
}
