/*
 * Shows the images of cart items as a horizontal strip of circular thumbnails. Binding takes each
 * item's image path, replaces "public" with "storage", and gives the result to Glide with a
 * CircleTransform. Nothing is prefixed to the path, so the stored value must already be a loadable
 * address apart from that substitution. The list and context are held in public fields set by the
 * constructor.
 */
package com.prinelix.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.prinelix.jevoya.R;
import com.prinelix.jevoya.user.CartLayoutActivity;
import com.prinelix.model.getCartModel.CartItem;
import com.prinelix.util.CircleTransform;

import java.util.List;

public class HorizontalAdapter extends RecyclerView.Adapter<HorizontalAdapter.MyViewHolder> {

    public List<CartItem> horizontalList;
    public Context mContext;

    /**
     * Only a CartLayoutActivity can be passed in; it is kept as a plain Context for Glide.
     */
    public HorizontalAdapter(CartLayoutActivity context, List<CartItem> horizontalList) {
        this.horizontalList = horizontalList;
        this.mContext = context;

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;

        public MyViewHolder(View view) {
            super(view);

            thumbnail = view.findViewById(R.id.profile_image);
        }
    }


    @Override
    public HorizontalAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent so that its layout params apply. attachToRoot is
        // false because RecyclerView attaches the view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.circle_image, parent, false);

        return new HorizontalAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(HorizontalAdapter.MyViewHolder holder, int position) {

        String usrString = horizontalList.get(position).getImages();
        // Every occurrence of "public" is replaced, so "public/cart/x.png" becomes
        // "storage/cart/x.png".
        String url = usrString.replace("public", "storage");

        Log.e("usrString", usrString);

        // The circle transform crops the loaded bitmap round, and the "imagenot" drawable stands
        // in while loading and on failure.
        Glide.with(mContext).load(url).
                placeholder(R.drawable.imagenot).
                bitmapTransform(new CircleTransform(mContext)).
                error(R.drawable.imagenot).
                into(holder.thumbnail);
    }

    @Override
    public int getItemCount() {
        return horizontalList.size();
    }
}
