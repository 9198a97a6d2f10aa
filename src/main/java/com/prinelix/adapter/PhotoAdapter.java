/*
 * Shows image thumbnails from path strings. Tapping one opens a dialog whose ViewPager pages
 * through the same list, starting at the tapped image. Each path is rewritten and prefixed with
 * the API base URL before Glide loads it. A row of dots under the pager marks the current page and
 * is rebuilt on every page change.
 */
package com.prinelix.adapter;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prinelix.jevoya.R;
import com.prinelix.util.ApiClient;

import java.util.ArrayList;
import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.MyViewHolder> {

    private List<String> imageList = new ArrayList<>();
    private Context mContext;


    public PhotoAdapter(Context mContext, List<String> imageList) {
        this.mContext = mContext;
        this.imageList = imageList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_photo, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, final int position) {
        // Every "public" in the path becomes "storage", e.g. "public/menu/a.jpg" becomes
        // "storage/menu/a.jpg", which is then appended to ApiClient.getBaseUrl().
        String url = imageList.get(position).replace("public","storage");
        // Disk caching is off, so each image is fetched again instead of being read from Glide's
        // disk cache; the default image shows while loading and when loading fails.
        Glide.with(mContext).load(ApiClient.getBaseUrl() + url).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder( R.drawable.defual_image ).error( R.drawable.defual_image ).into(viewHolder.discImage);
        viewHolder.discImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position captured at bind time becomes the dialog's starting page.
                veiwDailog(position);
            }
        });
    }

    private void veiwDailog(int index) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back presses and outside taps do not close it; only the cancel
        // image's listener dismisses the dialog.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.dailog_image);
        ViewPager viewPager = dialog.findViewById(R.id.view_pager);
        ImageView cancelImage = dialog.findViewById(R.id.cancelImage);
        final LinearLayout dotsLayout = dialog.findViewById(R.id.layoutDots);

        // The pager adapter gets the same list as the thumbnails, so page indices match row
        // positions.
        MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(mContext, imageList);
        viewPager.setAdapter(myViewPagerAdapter);
        viewPager.setCurrentItem(index);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                addBottomDots(dotsLayout, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The listener was added after setCurrentItem and fires only on later page changes, so the
        // dots for the starting index are drawn here.
        addBottomDots(dotsLayout,index);

        cancelImage.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        } );

        dialog.show();
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView discImage;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            discImage = itemView.findViewById(R.id.discImage);
        }
    }


    private void addBottomDots(LinearLayout layout_dots, int current) {
        TextView[] dots = new TextView[imageList.size()];

        // Old dots are removed first, so repeated calls rebuild the row instead of appending to
        // it.
        layout_dots.removeAllViews();
        // Adds one grey dot per image; the dot at current is turned white afterwards.
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(mContext);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(mContext.getResources().getColor(R.color.icongrey));
            layout_dots.addView(dots[i]);

        }

        // The length check skips the highlight when the list is empty and no dot exists to colour.
        if (dots.length > 0)
            dots[current].setTextColor(mContext.getResources().getColor(R.color.white));

    }
}
