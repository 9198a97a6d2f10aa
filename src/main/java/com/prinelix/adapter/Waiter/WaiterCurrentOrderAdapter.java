/*
 * Shows a waiter's current orders, one item_waiter_current_order row per DataItem.
 * onBindViewHolder writes the order number and food status, adds up the order's food items into a
 * rounded rupee total, and shows the table with its seating type and the service type. ButterKnife
 * fills the holder's fields when the holder is built.
 */
package com.prinelix.adapter.Waiter;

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
import com.prinelix.model.waiter.CurrentOrderModel.DataItem;
import com.prinelix.model.waiter.CurrentOrderModel.FooditemsItem;

import java.util.ArrayList;
import java.util.List;

public class WaiterCurrentOrderAdapter extends RecyclerView.Adapter<WaiterCurrentOrderAdapter.MyViewHolder> {

    private Context mContext;
    private List<DataItem> listOrder = new ArrayList<>();

    public WaiterCurrentOrderAdapter(FragmentActivity activity, List<DataItem> data) {
        this.mContext = activity;
        // The given list is stored without copying and must be non-null for getItemCount.
        this.listOrder = data;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_waiter_current_order, null);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int i) {
        // The view named tvName carries the order number and tvOrderNo the food status; the field
        // names do not match what they show.
        myViewHolder.tvName.setText("Order No.# " + listOrder.get(i).getOrderid());
        myViewHolder.tvOrderNo.setText("Food Status : " + listOrder.get(i).getKitchenstatus());

        // Each food item adds its cart total price plus its GST. For example, items of 200 + 10
        // and 150 + 7.5 sum to 367.5, and Math.round shows "₹ 368". An order with no food items
        // shows "₹ 0".
        double total = 0;
        for(FooditemsItem item : listOrder.get(i).getFooditems()) {
            total += item.getCarttotalprice() + item.getCartgst();
        }

        myViewHolder.tvgTotal.setText("₹ "+Math.round(total));

        // The table number and seating type are joined with no space before the parenthesis, as in
        // "Table # 5(Indoor)".
        myViewHolder.tvOrderType.setText("Table # "+listOrder.get(i).getTablenumber()+"("+listOrder.get(i).getSeatingtype()+")");
        myViewHolder.orderType.setText(listOrder.get(i).getServicetype());
        // This logs the size of the whole list, not this row, once on every bind.
        Log.e("size",""+listOrder.size());
    }

    @Override
    public int getItemCount() {
        return listOrder.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;

        @BindView(R.id.tvOrderNo)
        TextView tvOrderNo;

        @BindView(R.id.tvOrderType)
        TextView tvOrderType;

        /**
         * Bound to the id tvTOtal, which differs in spelling and case from the field name.
         */
        @BindView(R.id.tvTOtal)
        TextView tvgTotal;

        @BindView(R.id.orderType)
        TextView orderType;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
         
        }
    }
}
