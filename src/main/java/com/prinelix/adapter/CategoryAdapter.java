/*
 * Renders category_model items as rows with a title, a second text line and a thumbnail loaded by
 * Glide. The constructor keeps the caller's list itself, and getItemCount and onBindViewHolder
 * read it directly, so changes to that list must be followed by a notify call on this adapter.
 */
package com.prinelix.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.prinelix.jevoya.R;
import com.prinelix.model.category_model;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.MyViewHolder> {

    private List<category_model> cateogoryList = new ArrayList<category_model>();
    private Context mContext;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, nearbyU;
        ImageView thumbnail;
        RelativeLayout cateogryLayout;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.cateogryTitle);
            nearbyU = view.findViewById(R.id.nearbyU);
            thumbnail = view.findViewById(R.id.thumbnail);
            cateogryLayout = view.findViewById(R.id.cateogry_Layout);
        }
    }


    /**
     * A FragmentActivity is taken and stored as a plain Context; Glide.with on an activity ties
     * each image load to that activity's lifecycle.
     */
    public CategoryAdapter(FragmentActivity mContext, List<category_model> cateogoryList) {
        this.mContext = mContext;
        this.cateogoryList = cateogoryList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_cetegory, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // The holder's layout reference cateogryLayout is found but gets no listener here, so rows
        // do not react to taps.
        myViewHolder.title.setText(cateogoryList.get(i).getCategoryName());
        myViewHolder.nearbyU.setText(cateogoryList.get(i).getNearybyU());
        // The thumbnail value goes to Glide unchanged, with no base URL added, unlike
        // CustomerAdapter, which prefixes ApiClient's base URL.
        Glide.with(mContext).load(cateogoryList.get(i).getThumbnail()).into(myViewHolder.thumbnail);

    }

    @Override
    public int getItemCount() {
        return cateogoryList.size();
    }
}
