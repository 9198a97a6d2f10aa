/*
 * Builds rows from a list of DiscountsItem for a BaseAdapter host. getView inflates item_disc for
 * each position and writes one line that shows the start time and either a percent or a fixed
 * rupee discount.
 */
package com.prinelix.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prinelix.jevoya.R;
import com.prinelix.model.customer_category.DiscountsItem;

import java.util.ArrayList;
import java.util.List;

public class DiscAdapter extends BaseAdapter {
    private List<DiscountsItem> TimeingList = new ArrayList<>();
    LayoutInflater flater;

    public DiscAdapter(Context context, List<DiscountsItem> list) {
        flater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.TimeingList = list;
    }

    @Override
    public int getCount() {
        return TimeingList.size();
    }

    /**
     * Returns null for every position and getItemId returns 0, so callers must take items from the
     * list rather than from the adapter.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // A fresh row is inflated on every call; convertView is never reused.
        View rowView = this.flater.inflate(R.layout.item_disc, null, true);
       DiscountsItem discountItem = TimeingList.get(position);

        TextView discount = (TextView) rowView.findViewById(R.id.discount);
        // An empty percent selects the price form, giving "12:00- ₹50"; otherwise "12:00- 10%". A
        // null percent throws NullPointerException.
        if (discountItem.getDiscountpercent().equals("")) {
            discount.setText(discountItem.getTimefrom() + "- ₹" + discountItem.getDiscountprice());

        } else {
            discount.setText(discountItem.getTimefrom() + "- " + discountItem.getDiscountpercent() + "%");

        }

        return rowView;
    }
}
