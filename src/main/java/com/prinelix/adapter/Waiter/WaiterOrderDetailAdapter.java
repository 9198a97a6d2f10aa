/*
 * Lists the dishes of a table's order for payment, one item_waiter_order_detail row per
 * OrdersPaymentItem. Each bind shows the dish name with its quantity and a line price worked out
 * from string fields. The holder looks up the two TextViews once when it is created.
 */
package com.prinelix.adapter.Waiter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinelix.jevoya.R;
import com.prinelix.model.waiter.table_payment.OrdersPaymentItem;

import java.util.ArrayList;
import java.util.List;

public class WaiterOrderDetailAdapter extends RecyclerView.Adapter<WaiterOrderDetailAdapter.MyViewHolder> {

    private Context mContext;
    private List<OrdersPaymentItem> orderItems = new ArrayList<>();

    public WaiterOrderDetailAdapter(FragmentActivity activity, List<OrdersPaymentItem> data) {
        this.mContext = activity;
        this.orderItems = data;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_waiter_order_detail, null);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int i) {
        // This gives text such as "Soup ( Qty-2)", with a space after the opening parenthesis.
        myViewHolder.dishDisc.setText(orderItems.get(i).getCartdishname() + " ( Qty-" + orderItems.get(i).getCartqty() + ")");

        // Price and quantity arrive as strings and are parsed as doubles, so a non-numeric value
        // throws NumberFormatException. For example, "120" × "2" gives 240.0.
        double amt =  Double.parseDouble(orderItems.get(i).getCartprice()) * Double.parseDouble(orderItems.get(i).getCartqty());
        // The double is concatenated unrounded, so 240.0 shows as "₹ 240.0" and "12.5" × "3" as "₹
        // 37.5".
        myViewHolder.itemPrice.setText("₹ "+amt);

    }

    @Override
    public int getItemCount() {
        return orderItems.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView dishDisc, itemPrice;

        public MyViewHolder(View view) {
            super(view);
            dishDisc = (TextView) view.findViewById(R.id.discName);
            itemPrice = (TextView) view.findViewById(R.id.Price);
         
        }
    }
}
