/*
 * Shows one text row per discount type in a RecyclerView. The constructor's list backs the adapter
 * directly: getItemCount reports its size, and binding puts each entry's discount type string into
 * the row's TextView. Rows come from item_discount, and the holder finds that TextView once so
 * that binding only has to set text.
 */
package com.prinelix.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinelix.jevoya.R;
import com.prinelix.model.DiscountModel.DiscountTypesItem;

import java.util.ArrayList;
import java.util.List;

public class DiscountAdaptor extends RecyclerView.Adapter<DiscountAdaptor.MyViewHolder> {

    private Context mContext;
    private List<DiscountTypesItem> discountTypeList = new ArrayList<>();

    public DiscountAdaptor(Context mContext, List<DiscountTypesItem> discountTypeList) {
        this.mContext = mContext;
        // The caller's list object is kept as is, so later changes the caller makes to it appear
        // only after the adapter is notified.
        this.discountTypeList = discountTypeList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discount, null);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // The position indexes straight into the list, so row N always shows the Nth entry's type.
        holder.discount.setText(discountTypeList.get(position).getDiscounttype());
    }


    @Override
    public int getItemCount() {
        return discountTypeList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView discount;

        public MyViewHolder(View view) {
            super(view);
            discount = view.findViewById(R.id.discountType);

        }
    }
}
