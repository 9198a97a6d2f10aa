/*
 * Lists client reviews in a RecyclerView. Each row shows the reviewer's name, the rating, the
 * review text justified in a DocumentView, a photo passed through CircleTransform and, when one
 * exists, the reply. Widgets are found with findViewById in the holder constructor, and
 * onBindViewHolder writes to them for each position.
 */
package com.prinelix.adapter.Client;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bluejamesbond.text.DocumentView;
import com.bluejamesbond.text.style.TextAlignment;
import com.bumptech.glide.Glide;
import com.prinelix.jevoya.R;
import com.prinelix.model.Client.review.ReviewOrdersItem;
import com.prinelix.util.CircleTransform;

import java.util.ArrayList;
import java.util.List;

public class ReviewClientAdapter  extends RecyclerView.Adapter<ReviewClientAdapter.MyViewHolder> {



    private Context mContext;
    private List<ReviewOrdersItem> reviewList = new ArrayList<>();


    public ReviewClientAdapter(Context mContext, List<ReviewOrdersItem> reviewList) {
        this.mContext = mContext;
        this.reviewList = reviewList;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder
    {

        public TextView userName,rating,reviewReply;
        DocumentView reviewDetail;
        RelativeLayout cateogryLayout;
        ImageView thumbnail;
        private LinearLayout lyrReply;


        /**
         * Resolves the row's widgets once per holder; the photo ImageView comes from id
         * reviceImage.
         */
        public MyViewHolder(View view)
        {
            super(view);
            userName        = view.findViewById(R.id.userName);
            rating          = view.findViewById(R.id.rating);
            reviewDetail    = view.findViewById(R.id.reviewDetail);
            thumbnail       = view.findViewById(R.id.reviceImage);
            lyrReply        = view.findViewById(R.id.lyrReply);
            reviewReply     = view.findViewById(R.id.reviewReply);
        }


    }

    @NonNull
    @Override
    public ReviewClientAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_review_replay, null);

        return new ReviewClientAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.userName.setText(reviewList.get(position).getName());
        // Concatenating with an empty string turns the rating into text, so 4 becomes "4".
        holder.rating.setText(""+reviewList.get(position).getRating());
        holder.reviewDetail.setText(reviewList.get(position).getReviews());

        // Rewrites every "public" in the photo path to "storage" and loads the result without a
        // base URL.
        String URLImage = reviewList.get(position).getPhoto().replace("public", "storage");
        // The placeholder shows until the photo arrives, and CircleTransform is applied to the
        // loaded bitmap before display.
        Glide.with(mContext)
                .load(URLImage)
                .centerCrop()
                .placeholder(R.drawable.pic)
                .bitmapTransform(new CircleTransform(mContext)).into(holder.thumbnail);

        // Alignment is set on the DocumentView's layout params on every bind, after its text has
        // been set.
        holder.reviewDetail.getDocumentLayoutParams().setTextAlignment(TextAlignment.JUSTIFIED);


        // A null reply concatenates to the string "null", so this test hides the reply for a null
        // value and also for a reply whose text is exactly "null". Both branches set visibility
        // because a recycled row may still be showing an earlier reply.
        String reply = ""+reviewList.get(position).getReply();
        if(!reply.equals("null"))
        {
            holder.lyrReply.setVisibility(View.VISIBLE);
            holder.reviewReply.setText(reviewList.get(position).getReply());
        }
        else
        {
            holder.lyrReply.setVisibility(View.GONE);
        }



    }

    @Override
    public int getItemCount() {
        return reviewList.size();
    }
}
