/*
 * Lists the food items of one client order in a RecyclerView, one row per item, with dish name, a
 * quantity-and-unit-price line and a line total. The constructor keeps the caller's list reference
 * itself, so changes the caller makes to that list appear once the RecyclerView is notified.
 */
package com.prinelix.adapter.Client;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinelix.jevoya.R;
import com.prinelix.model.Client.CleintOrderDetail.FooditemsItem;

import java.util.ArrayList;
import java.util.List;

public class ClientOrderAdaptor extends RecyclerView.Adapter<ClientOrderAdaptor.MyViewHolder> {



    private Context mContext;
    private List<FooditemsItem> foodItems = new ArrayList<>();


    public ClientOrderAdaptor(Context mContext, List<FooditemsItem> foodItems) {
        this.mContext = mContext;
        this.foodItems = foodItems;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView itemName,qty,tPrice;



        /**
         * Looks up the three TextViews once per holder, so onBindViewHolder can reuse them each
         * time the row is recycled.
         */
        public MyViewHolder(View view) {
            super(view);

            itemName    =view.findViewById(R.id.itemName);
            qty         =view.findViewById(R.id.qty);
            tPrice      =view.findViewById(R.id.tprice);

        }
    }


    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_kitchen_detail, null);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {

        holder.itemName.setText(foodItems.get(position).getDishname());

        holder.qty.setText("Qty x "+foodItems.get(position).getCartqty()+" x \u20b9 "+foodItems.get(position).getPrice());
        // Multiplies the quantity by the integer part of the price as a double, so 2 and 150 give
        // 300.0, shown as "₹ 300.0".
        double tPrice = (double) (foodItems.get(position).getCartqty()) *(foodItems.get(position).getPrice().intValue());
        holder.tPrice.setText("\u20b9 "+tPrice);




    }

    @Override
    public int getItemCount() {
        return foodItems.size();
    }
}
