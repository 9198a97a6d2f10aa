package com.prinelix.jevoya.user;

import android.support.v4.app.Fragment;

import com.prinelix.fragment.PreOrderMenuFragment;
import com.prinelix.model.getCartModel.GetCartModel;

/**
 * Pre-order menu for a booked table: SelfServiceMenuList with a PreOrderMenuFragment per main
 * category, whose cart bar opens PreOrderCartActivity.
 */
public class MenulListForTableActivity extends SelfServiceMenuList {

    @Override
    Class<?> cartScreen() {
        return PreOrderCartActivity.class;
    }

    @Override
    Fragment menuFragment(int categoryId, String clientId, GetCartModel cart) {
        return PreOrderMenuFragment.newInstant(categoryId, clientId, cart);
    }

    @Override
    void refreshTab() {
        if (tabLayout.getSelectedTabPosition() < 0) return;
        ((PreOrderMenuFragment) adapter.getFragment(tabLayout.getSelectedTabPosition())).onRefresh();
        adapter.notifyDataSetChanged();
    }
}
