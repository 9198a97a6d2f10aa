/*
 * Shows menu images in a RecyclerView and opens a full-screen pager dialog over the same list when
 * one is tapped. Each path has "public" turned into "storage" and is prefixed with the backend
 * base address before Glide loads it. The dialog's ViewPager uses MyViewPagerAdapter, which builds
 * image URLs the same way, so the pages match the list. It starts at the tapped index, and
 * addBottomDots keeps a row of dot indicators in step with the selected page.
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

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MyViewHolder> {

    private Context mContext;
    private List<String> imageList = new ArrayList<>();
    int selectPosition = -1;


    public MenuAdapter(Context mContext, List<String> imageList) {
        this.mContext = mContext;
        this.imageList = imageList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menulist, null);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Paths are relative: "public" becomes "storage" and the backend address is prefixed, so
        // "public/m.png" loads as host + "storage/m.png".
        String imageUrl = imageList.get(position).replace("public", "storage");
        // DiskCacheStrategy.NONE skips Glide's disk cache, so an image not held in memory is
        // fetched again from the network on each bind.
        Glide.with(mContext).load(ApiClient.getBaseUrl() + imageUrl).
                diskCacheStrategy(DiskCacheStrategy.NONE).
                error(R.drawable.defual_image).placeholder(R.drawable.defual_image).into(holder.discImage);

        holder.discImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click opens the pager at the position this row was bound with.
                veiwDailog(position);
            }
        });
    }

    private void veiwDailog(int position) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog cannot be closed with back or an outside tap; only the cancel image's handler
        // dismisses it.
        dialog.setCancelable(false);
        dialog.getWindow().
                setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.dailog_image);
        ViewPager viewPager = dialog.findViewById(R.id.view_pager);
        ImageView cancelImage = dialog.findViewById(R.id.cancelImage);
        LinearLayout dotsLayout = (LinearLayout) dialog.findViewById(R.id.layoutDots);

        // Paging goes over the same imageList that feeds this adapter, so page N and row N show
        // the same image.
        MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(mContext, imageList);
        viewPager.setAdapter(myViewPagerAdapter);
        // The adapter must be set before setCurrentItem, or the pager has no page to move to.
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
        // This call draws the first indicator row, because the listener was attached after the
        // starting page was chosen.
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
            discImage = viewDiscount.findViewById(R.id.discImage);

        }
    }

    /**
     * Clears the layout and adds one grey bullet per image, then whitens the bullet at
     * currentPage. For four images on page 2 the third bullet is white. With no images nothing is
     * added and nothing is highlighted.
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
