/*
 * Shows kitchen orders as RecyclerView rows with the order number, cart id and rounded total. The
 * order-type text and the arrow image are shown or hidden by a status string fixed at
 * construction. The caller's list is kept without copying. onCreateViewHolder inflates the same
 * row layout as AcceptOrderAdaptor, the holder binds it through ButterKnife, and onBindViewHolder
 * fills each row and sets the visibility.
 */
package com.prinelix.adapter.kitchen;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinelix.jevoya.R;
import com.prinelix.model.kitchen.order.OrdersItem;

import java.util.ArrayList;
import java.util.List;

public class OrderPendingAdapter extends RecyclerView.Adapter<OrderPendingAdapter.MyViewHolder> {
    /**
     * The constructor replaces this default, and the new list must be non-null for getItemCount.
     */
    private List<OrdersItem> listOrder = new ArrayList<>();
    private Context mContext;
    /**
     * Status string chosen by the caller; it must be non-null, since onBindViewHolder calls equals
     * on it.
     */
    private String StatusofOrder;

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        holder.tvName.setText("Order No.# " + listOrder.get(position).getOrdernumber());
        holder.tvOrderNo.setText("CartId # " + listOrder.get(position).getCartid());
        // Math.round drops the decimals and rounds halves up, so 249.5 shows as "₹ 250" and 249.4
        // as "₹ 249".
        holder.tvgTotal.setText("₹ "+Math.round(listOrder.get(position).getCarttotalprice()));



        // The match is exact and case-sensitive: only "pending" shows the order type and the
        // arrow. Any other value, such as "Pending", hides both with GONE so they take no space in
        // the row.
        if(StatusofOrder.equals("pending")){
            holder.tvOrderType.setVisibility(View.VISIBLE);
            holder. Arror.setVisibility(View.VISIBLE);

        }else{
            holder.tvOrderType.setVisibility(View.GONE);
            holder. Arror.setVisibility(View.GONE);

        }
    }

    @Override
    public int getItemCount() {
        return listOrder.size();
    }


    public OrderPendingAdapter(FragmentActivity activity, List<OrdersItem> response, String statusOfOrder) {
        this.mContext = activity;
        this.listOrder = response;
        this.StatusofOrder = statusOfOrder;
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
        @BindView(R.id.tvTOtal)
        TextView tvgTotal;
        @BindView(R.id.arror)
        ImageView Arror;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
