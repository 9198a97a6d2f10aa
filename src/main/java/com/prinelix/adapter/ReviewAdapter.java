/*
 * Binds each review to an item_review row: reviewer name, rating as text, and the review body in a
 * justified DocumentView. When a photo path exists, Glide loads it, centre-crops it and passes it
 * through CircleTransform; otherwise the row shows a default image.
 */
package com.prinelix.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bluejamesbond.text.DocumentView;
import com.bluejamesbond.text.style.TextAlignment;
import com.bumptech.glide.Glide;
import com.prinelix.jevoya.R;
import com.prinelix.jevoya.user.Review_Client;
import com.prinelix.model.customer_category.Review;
import com.prinelix.util.CircleTransform;

import java.util.ArrayList;
import java.util.List;

public class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapter.MyViewHolder> {

    /**
     * Replaced by the constructor's list, which every bind and the item count read directly.
     */
    private List<Review> reviewList = new ArrayList<>();
    private Context mContext;


    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView userName, rating;
        RelativeLayout cateogryLayout;
        DocumentView reviewDetail;
        ImageView thumbnail;

        public MyViewHolder(View view) {
            super(view);
            userName = (TextView) view.findViewById(R.id.userName);
            rating = (TextView) view.findViewById(R.id.rating);
            reviewDetail = (DocumentView) view.findViewById(R.id.reviewDetail);
            thumbnail = (ImageView) view.findViewById(R.id.reviceImage);

        }
    }


    /**
     * The Review_Client instance is kept as the adapter's Context, and it is the one Glide is
     * started with.
     */
    public ReviewAdapter(Review_Client mContext, List<Review> reviewList) {
        this.mContext = mContext;
        this.reviewList = reviewList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflated without a parent; the RecyclerView attaches the returned view.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_review, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, final int int_position) {

        viewHolder.userName.setText(reviewList.get(int_position).getName());
        // Concatenating an empty string hands setText text, whatever numeric type the rating has.
        viewHolder.rating.setText(reviewList.get(int_position).getRating() + "");
        viewHolder.reviewDetail.setText(reviewList.get(int_position).getReview());

        // When the photo path is null, a load left from the row's earlier review is cleared and the
        // row's default image is shown. Otherwise "public" is replaced with "storage" and the result
        // is loaded as given, with no base URL prepended.
        String path = reviewList.get(int_position).getPhoto();
        if (path != null) {
            String url = path.replace("public", "storage");

            // The pic drawable covers both loading and failure, so a bad photo path still leaves a
            // picture in the row.
            Glide.with(mContext).load(url)
                    .centerCrop()
                    .placeholder(R.drawable.pic)
                    .bitmapTransform(new CircleTransform(mContext))
                    .error(R.drawable.pic)
                    .into(viewHolder.thumbnail);

        } else {
            Glide.clear(viewHolder.thumbnail);
            viewHolder.thumbnail.setImageResource(R.drawable.defual_image);
        }

        // Set on each bind, after the text, so every row's body is laid out justified.
        viewHolder.reviewDetail.getDocumentLayoutParams().setTextAlignment(TextAlignment.JUSTIFIED);
    }


    @Override
    public int getItemCount() {
        return reviewList.size();
    }

}
