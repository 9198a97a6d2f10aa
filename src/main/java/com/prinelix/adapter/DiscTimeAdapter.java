/*
 * Shows a horizontal strip of discount time slots in which at most one slot is highlighted. The
 * adapter alone holds the selection in selectPosition. A tap on a slot's image updates it and
 * calls notifyDataSetChanged so that every visible row rebinds and recolours. CustomerAdapter
 * creates one instance for each restaurant row.
 */
package com.prinelix.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinelix.jevoya.R;
import com.prinelix.model.customer_category.DiscountsItem;

import java.util.ArrayList;
import java.util.List;

public class DiscTimeAdapter extends RecyclerView.Adapter<DiscTimeAdapter.MyViewHolder> {

    private List<DiscountsItem> timeingList = new ArrayList<>();
    private Context mContext;
    /**
     * The highlighted position; -1 means none is selected, so every slot starts white.
     */
    int selectPosition = -1;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView timeing, discount;
        ImageView discImage;

        public MyViewHolder(View view) {
            super(view);
            timeing = view.findViewById(R.id.time);
            discount = view.findViewById(R.id.discount);
            discImage = view.findViewById(R.id.discImage);

        }
    }


    public DiscTimeAdapter(Context mContext, List<DiscountsItem> timeingList) {
        this.mContext = mContext;
        this.timeingList = timeingList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_disc_time, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int position) {
        myViewHolder.timeing.setText(timeingList.get(position).getTimefrom());
        // An empty percent shows the fixed amount, as in "-₹50"; otherwise "-10%". A null percent
        // throws NullPointerException.
        if (timeingList.get(position).getDiscountpercent().equals("")) {
            myViewHolder.discount.setText("-₹" + timeingList.get(position).getDiscountprice());

        } else {
            myViewHolder.discount.setText("-" + timeingList.get(position).getDiscountpercent() + "%");

        }
        // The captured position is the one from this bind. Tapping an already selected slot keeps
        // it selected, since there is no toggle.
        myViewHolder.discImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPosition = position + 0;
                // A full rebind is needed because the previously selected row must also switch
                // back to white.
                notifyDataSetChanged();

            }
        });
        // Both branches set the image and the text colours, so a reused holder never keeps the
        // highlight from another position.
        if (selectPosition == position) {
            myViewHolder.discImage.setImageResource(R.drawable.select_disc_image);
            myViewHolder.timeing.setTextColor(mContext.getResources().getColor(R.color.black));
            myViewHolder.discount.setTextColor(mContext.getResources().getColor(R.color.black));


        } else {
            myViewHolder.discImage.setImageResource(R.drawable.disc);
            myViewHolder.timeing.setTextColor(mContext.getResources().getColor(R.color.white));
            myViewHolder.discount.setTextColor(mContext.getResources().getColor(R.color.white));

        }

    }


    @Override
    public int getItemCount() {
        return timeingList.size();
    }
}
