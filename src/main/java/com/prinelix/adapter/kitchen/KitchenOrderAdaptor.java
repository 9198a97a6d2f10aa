/*
 * Lists the dishes of one kitchen order, each row showing the dish name, the unit price times the
 * quantity, and the line total. The constructor keeps the caller's list as is. onCreateViewHolder
 * inflates the row and looks up its three TextViews once per holder, and onBindViewHolder fills
 * them from the item at the given position.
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

import com.prinelix.jevoya.R;
import com.prinelix.model.kitchen.order.OrdersItem;

import java.util.ArrayList;
import java.util.List;

public class KitchenOrderAdaptor extends RecyclerView.Adapter<KitchenOrderAdaptor.MyViewHolder> {
    /**
     * The constructor always replaces this default, and the new list must be non-null because
     * getItemCount reads its size.
     */
    private List<OrdersItem> orderItems = new ArrayList<>();
    private Context mContext;

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        holder. itemName.setText(orderItems.get(position).getCartdishname());
        // Price and quantity are shown as their raw strings, so a price of 40 and a quantity of 3
        // read "₹ 40 x  3", with two spaces after the x.
        holder. qty.setText("₹ "+orderItems.get(position).getCartprice()+" x  "+orderItems.get(position).getCartqty());
        // The price may have decimals; the line total is rounded to whole rupees like the order
        // totals. Example: 3 x 40 gives "₹ 120", and 2 x 60.5 gives "₹ 121".
        long total=  Math.round(Integer.parseInt(orderItems.get(position).getCartqty())*Double.parseDouble(orderItems.get(position).getCartprice()));
        // The total above needs a whole-number quantity string and a numeric price string; any
        // other text makes the parse throw NumberFormatException while the row is being bound.
        holder.tPrice.setText("₹ "+total);
        Log.e("noofItems", orderItems.size() + "");


    }

    @Override
    public int getItemCount() {
        return orderItems.size();
    }

    public KitchenOrderAdaptor(FragmentActivity activity, List<OrdersItem> response) {
        this.mContext = activity;
        this.orderItems = response;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kitchen_detail, null);
        return new MyViewHolder(view);

    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView itemName, qty,tPrice;

        public MyViewHolder(View view) {
            super(view);
            itemName = (TextView) view.findViewById(R.id.itemName);
            qty = (TextView) view.findViewById(R.id.qty);
            tPrice= (TextView) view.findViewById(R.id.tprice);
        }
    }
}
