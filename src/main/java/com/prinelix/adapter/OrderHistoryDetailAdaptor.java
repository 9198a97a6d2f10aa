/*
 * Creates one item_kitchen_detail row per order-history item, with a holder that looks up the item
 * name, quantity and total price text views.
 */
package com.prinelix.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinelix.jevoya.R;
import com.prinelix.model.orderHistoryModel.OrdersHistoryItem;

import java.util.ArrayList;
import java.util.List;

public class OrderHistoryDetailAdaptor extends RecyclerView.Adapter<OrderHistoryDetailAdaptor.MyViewHolder> {

    /**
     * Replaced by the constructor's list, whose size alone sets how many rows exist.
     */
    private List<OrdersHistoryItem> orderList = new ArrayList<>();
    private Context mContext;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView itemName, qty, tPrice;

        public MyViewHolder(View view) {
            super(view);

            itemName = (TextView) view.findViewById(R.id.itemName);
            qty = (TextView) view.findViewById(R.id.qty);
            tPrice = (TextView) view.findViewById(R.id.tprice);

        }
    }


    /**
     * Takes a FragmentActivity and stores it as a plain Context.
     */
    public OrderHistoryDetailAdaptor(FragmentActivity mContext, List<OrdersHistoryItem> orderList) {
        this.mContext = mContext;
        this.orderList = orderList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflated without a parent; the RecyclerView attaches the returned view.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_kitchen_detail, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, final int int_position) {

    }

    @Override
    public int getItemCount() {
        // A null list would throw here, so callers must pass one, even an empty one.
        return orderList.size();
    }

}
