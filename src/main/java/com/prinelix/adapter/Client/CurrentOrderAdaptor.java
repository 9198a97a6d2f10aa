/*
 * Shows a client's orders in a RecyclerView, one row per DataItem, with order id, service type,
 * kitchen status and kitchen payment status. ButterKnife fills the holder's @BindView fields
 * through the MyViewHolder_ViewBinding class when each holder is created, before onBindViewHolder
 * writes to them.
 */
package com.prinelix.adapter.Client;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinelix.jevoya.R;
import com.prinelix.model.Client.CleintOrderDetail.DataItem;

import java.util.ArrayList;
import java.util.List;

public class CurrentOrderAdaptor extends RecyclerView.Adapter<CurrentOrderAdaptor.MyViewHolder> {



    private Context mContext;
    private List<DataItem> orderList = new ArrayList<>();


    /**
     * Keeps the caller's list itself rather than a copy, so the row count follows that list's
     * size.
     */
    public CurrentOrderAdaptor(FragmentActivity mContext, List<DataItem> orderList) {
        this.mContext = mContext;
        this.orderList = orderList;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvOrderNo)
        TextView tvOrderNo;
        @BindView(R.id.tvOrderType)
        TextView tvOrderType;
        @BindView(R.id.tvTOtal)
        TextView tvgTotal;

        public MyViewHolder(View view) {
            super(view);
            // Fills the four @BindView fields from this row view, so they are non-null by the time
            // data is bound.
            ButterKnife.bind(MyViewHolder.this, view);

        }
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_client_order_detail, null);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // The labels do not match the field names: tvName shows the order id, tvOrderNo the
        // service type, tvgTotal the kitchen status and tvOrderType the kitchen payment status;
        // for example, order id 42 shows as "Order No.# 42".
        holder.tvName.setText("Order No.# "+orderList.get(position).getOrderid());
        holder.tvOrderNo.setText("Service Type "+orderList.get(position).getServicetype());
        holder.tvgTotal.setText(orderList.get(position).getKitchenstatus());
        holder.tvOrderType.setText(orderList.get(position).getKitchenpaystatus());


    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }
}
