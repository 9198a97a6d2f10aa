/*
 * Shows a list of accept-order items as RecyclerView rows, each with its kitchen cart code and
 * cart id. The constructor keeps the caller's list by reference, not a copy, so later changes to
 * it appear once the caller notifies the adapter. onCreateViewHolder inflates a row, the holder
 * binds its views through ButterKnife, and onBindViewHolder fills them from the item at the given
 * position.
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
import com.prinelix.model.kitchen.acceptorder.AcceotOrdersItem;

import java.util.ArrayList;
import java.util.List;

public class AcceptOrderAdaptor extends RecyclerView.Adapter<AcceptOrderAdaptor.MyViewHolder> {
    /**
     * The constructor always replaces this default, so the passed list must be non-null or
     * getItemCount throws when it reads the size.
     */
    private List<AcceotOrdersItem> listOrder = new ArrayList<>();
    private Context mContext;

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The cart code is labelled as the order number, so a code K12 shows as "Order No.# K12".
        holder.tvName.setText("Order No.# " + listOrder.get(position).getKitchencartcode());
        holder.tvOrderNo.setText("CartId # " + listOrder.get(position).getKitchencartid());
        Log.e("size", listOrder.size() + "");



    }

    @Override
    public int getItemCount() {
        return listOrder.size();
    }



    public AcceptOrderAdaptor(FragmentActivity activity, List<AcceotOrdersItem> response) {
        this.mContext = activity;
        this.listOrder = response;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pending_oredr_k, null);
        return new MyViewHolder(view);

    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvOrderNo)
        TextView tvOrderNo;
        @BindView(R.id.tvOrderType)
        TextView tvOrderType;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
