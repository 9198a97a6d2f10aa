/*
 * Shows past kitchen orders as RecyclerView rows with the order number, cart id, payment status,
 * kitchen status and total price. The constructor keeps the caller's list without copying it.
 * onCreateViewHolder inflates a row, the holder binds its five views with ButterKnife, and
 * onBindViewHolder writes the item at the given position into them.
 */
package com.prinelix.adapter.kitchen;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinelix.jevoya.R;
import com.prinelix.model.kitchen.order.OrdersItem;

import java.util.ArrayList;
import java.util.List;

public class KitchenOrderHistoryAdaptor extends RecyclerView.Adapter<KitchenOrderHistoryAdaptor.MyViewHolder> {
    /**
     * The constructor replaces this default, and the new list must be non-null because
     * getItemCount reads its size.
     */
    private List<OrdersItem> listOrder=new ArrayList<>();
    private Context mContext;

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tvName.setText("Order No.# "+listOrder.get(position).getOrdernumber());
        holder.tvOrderNo.setText("CartId # "+listOrder.get(position).getCartid());
        // The payment status is shown as raw text with no label, unlike the other fields in the
        // row.
        holder.tvOrderType.setText(listOrder.get(position).getKitchenpaystatus());
        // The kitchen status is prefixed with a label, so a status of ready shows as "Order Status
        // - ready".
        holder.tvOrderstatus.setText("Order Status - "+listOrder.get(position).getKitchenstatus());
        // Unlike OrderPendingAdapter, the total is not rounded; it is joined to the ₹ sign in the
        // value's own string form.
        holder.tvTOtal.setText("₹ " +
                ""+listOrder.get(position).getCarttotalprice());
        // Logs the list size and this row's price each time a row is bound.
        Log.e("size",listOrder.size()+"");
        Log.e("price",listOrder.get(position).getCarttotalprice()+"");
    }

    @Override
    public int getItemCount() {
        return listOrder.size();
    }

    public KitchenOrderHistoryAdaptor(FragmentActivity activity, List<OrdersItem> response) {
        this.mContext = activity;
        this.listOrder = response;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kichen_order, null);
        return new MyViewHolder(view);

    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvOrderNo)
        TextView tvOrderNo;
        @BindView(R.id.tvOrderType)
        TextView tvOrderType;
        @BindView(R.id.tvOrderstatus)
        TextView tvOrderstatus;
        @BindView(R.id.tvTOtal)
        TextView tvTOtal;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
