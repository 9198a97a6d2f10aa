package com.prinelix.jevoya.user;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.prinelix.adapter.HorizontalAdapter;
import com.prinelix.jevoya.R;

/**
 * The self-service cart: PreOrderCartActivity without a table, sent with service type "2", and a
 * strip of the dishes' pictures (HorizontalAdapter). Its views bind through
 * PreOrderCartActivity_ViewBinding.
 */
public class CartLayoutActivity extends PreOrderCartActivity {
    HorizontalAdapter imageAdapter;

    @Override
    int layout() {
        return R.layout.activity_cart_layout;
    }

    @Override
    String serviceType() {
        return "2";
    }

    @Override
    Class<?> menuScreen() {
        return SelfServiceMenuList.class;
    }

    @Override
    String tableId() {
        return "0";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView images = findViewById(R.id.horizontal_recycler_view);
        imageAdapter = new HorizontalAdapter(this, horizontalList);
        images.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        images.setAdapter(imageAdapter);
    }

    @Override
    void showTotals() {
        super.showTotals();
        imageAdapter.notifyDataSetChanged();
    }
}
