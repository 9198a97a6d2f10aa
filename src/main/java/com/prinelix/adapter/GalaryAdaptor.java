/*
 * Shows gallery thumbnails in a RecyclerView and opens a full-screen pager dialog when one is
 * tapped. Each stored path has "public" replaced by "storage" and is loaded through Glide from the
 * backend base address, with the default image shown while loading and on error. A tap builds a
 * Dialog whose ViewPager is backed by gallaryviewPagerAdapter over the same list and starts at the
 * tapped index. addBottomDots then redraws a row of dot indicators for the opening page and again
 * on each page change.
 */
package com.prinelix.adapter;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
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

public class GalaryAdaptor extends RecyclerView.Adapter<GalaryAdaptor.MyViewHolder> {

    private Context mContext;
    private List<String> imageList = new ArrayList<>();

    public GalaryAdaptor(Context mContext, List<String> imageList) {
        this.mContext = mContext;
        this.imageList = imageList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_galary, null);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Every "public" in the path becomes "storage", so "public/a.jpg" becomes "storage/a.jpg".
        // The result is appended to the backend's base address.
        String urlImage = imageList.get(position).replace("public", "storage");
        // DiskCacheStrategy.ALL keeps the downloaded images on disk, so a thumbnail scrolled back
        // into view can load without fetching again.
        Glide.with(mContext).load(ApiClient.getBaseUrl()+urlImage)
                .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                .placeholder(R.drawable.defual_image)
                .error(R.drawable.defual_image)
                .into(holder.discImage);

        Log.e("urlImage", urlImage);

        // The handler uses the position captured when this row was bound, so the pager opens at
        // that row's index.
        holder.discImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                veiwDailog(position);
            }
        });
    }


    private void veiwDailog(int position) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A non-cancelable dialog ignores the back key and outside taps, so the cancel image is
        // the only way the code closes it.
        dialog.setCancelable(false);
        // The transparent window background lets only the layout's own content show around the
        // pager.
        dialog.getWindow().
                setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.dailog_image);
        ViewPager viewPager = dialog.findViewById(R.id.view_pager);
        ImageView cancelImage = dialog.findViewById(R.id.cancelImage);
        LinearLayout dotsLayout = (LinearLayout) dialog.findViewById(R.id.layoutDots);

        gallaryviewPagerAdapter myViewPagerAdapter = new gallaryviewPagerAdapter(mContext, imageList);
        viewPager.setAdapter(myViewPagerAdapter);
        // The adapter is set first so the pager has pages to move to, then it jumps to the tapped
        // image.
        viewPager.setCurrentItem(position);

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
        // The listener was added after setCurrentItem, so it never sees the starting page; this
        // call draws the dots for that page.
        addBottomDots(dotsLayout, position);

        cancelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView discImage;

        public MyViewHolder(View viewDiscount) {
            super(viewDiscount);
            discImage = viewDiscount.findViewById(R.id.galaryImage);

        }
    }

    /**
     * Rebuilds the indicator from scratch: it clears dotsLayout, adds one grey bullet TextView per
     * image, then turns the bullet at currentPage white. With three images on page 1 the row reads
     * grey, white, grey. An empty list adds no bullets and skips the highlight.
     */
    private void addBottomDots(LinearLayout dotsLayout, int currentPage) {

        TextView[] dots = new TextView[imageList.size()];
        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(mContext);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(mContext.getResources().getColor(R.color.icongrey));
            dotsLayout.addView(dots[i]);
        }
        if (dots.length > 0) {
            dots[currentPage].setTextColor(mContext.getResources().getColor(R.color.white));
        }

    }
}
