/*
 * Supplies pages to a ViewPager, each an item_menu layout with one image. The image URL is the
 * backend base address plus the list path with "public" replaced by "storage". instantiateItem
 * adds each page to the container and returns the view as the page's key, isViewFromObject matches
 * on that identity, and destroyItem removes the view again. The two-argument constructor must be
 * used, since the empty one sets no context or list for these methods to read.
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

public class MyViewPagerAdapter extends PagerAdapter {
    Context mContext;
    List<String> imageList;

    private LayoutInflater layoutInflater;

    public MyViewPagerAdapter() {

    }

    public MyViewPagerAdapter(Context context, List<String> menuList) {
        this.mContext = context;
        this.imageList = menuList;

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // The inflater is looked up from the context on every page creation.
        layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        View view = layoutInflater.inflate(R.layout.item_menu, container, false);
        // PagerAdapter requires instantiateItem to add the page to the container itself; the pager
        // does not attach the view.
        container.addView(view);
        ImageView imageViewPreview = (ImageView) view.findViewById(R.id.dailog_image);

        String imageUrl = imageList.get(position).replace("public", "storage");

        Glide.with(mContext).load(ApiClient.getBaseUrl() + imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                .into(imageViewPreview);

        Log.e("urlImage", ApiClient.getBaseUrl() + imageUrl);

        return view;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        // The page key is the view itself, so a reference comparison is enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
