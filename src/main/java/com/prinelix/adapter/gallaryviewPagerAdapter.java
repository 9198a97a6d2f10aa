/*
 * Supplies a ViewPager with one page per entry in imageList, each an ImageView that Glide fills
 * from the base URL joined to the rewritten path. instantiateItem inflates the page, adds it to
 * the container and returns the page view as its key. isViewFromObject matches pages by identity,
 * and destroyItem removes that same view.
 */
package com.prinelix.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prinelix.jevoya.R;
import com.prinelix.util.ApiClient;

import java.util.List;

/**
 * Pager adapter showing one remote image per page; each string in imageList is used as an image
 * URL after a path rewrite.
 */
public class gallaryviewPagerAdapter extends PagerAdapter {

    Context mContext;
    private LayoutInflater layoutInflater;
    List<String> imageList;


    /**
     * Leaves mContext and imageList null, so getCount and instantiateItem need the two-argument
     * constructor to have been used.
     */
    public gallaryviewPagerAdapter() {

    }

    public gallaryviewPagerAdapter(Context context,List<String> imageList) {
        this.mContext = context;
        this.imageList = imageList;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The inflater is fetched from mContext on every call, so mContext must already be set
        // when the first page is built.
        layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.item_menu, container, false);
        // The page must be in the container before it is returned, because the pager expects
        // instantiateItem to add it.
        container.addView(view);
        ImageView imageView =  view.findViewById(R.id.dailog_image);
        // For "public/gallery/1.jpg" the request goes to the base URL followed by
        // "storage/gallery/1.jpg".
        String URLImage = imageList.get(position).replace("public", "storage");
        // Images are cached on disk but skip the memory cache, and the default image covers both
        // loading and failure.
        Glide.with(mContext).load(ApiClient.getBaseUrl()+URLImage)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .error(R.drawable.defual_image)
                .placeholder(R.drawable.defual_image)
                .dontAnimate()
                .into(imageView);
        Log.e("urlImageGalary",URLImage);
        return view;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
