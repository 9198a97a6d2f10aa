/*
 * Renders the client's menu in a RecyclerView, one row per MenuItem, with dish name, available
 * quantity and a photo loaded by Glide. ButterKnife resolves each holder's views when it is
 * created. onBindViewHolder fills only the name, quantity and image, so the edit icon, update
 * button and quantity layout stay as the layout defines them.
 */
package com.prinelix.adapter.Client;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.prinelix.jevoya.R;
import com.prinelix.model.MenuClient.MenuItem;

import java.util.ArrayList;
import java.util.List;

public class MenuClientAdaptor extends RecyclerView.Adapter<MenuClientAdaptor.MyViewHolder> {



    private Context mContext;
    private List<MenuItem> menuList = new ArrayList<>();


    public MenuClientAdaptor(Context mContext, List<MenuItem> menuList) {
        this.mContext = mContext;
        this.menuList = menuList;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.IvIcon)
        ImageView IvIcon;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.etQty)
        EditText etQty;
        @BindView(R.id.ivEdit)
        ImageView ivEdit;
        @BindView(R.id.btnUpdate)
        Button btnUpdate;
        @BindView(R.id.lyrQty)
        LinearLayout lyrQty;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(MyViewHolder.this,view);

        }
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_menu_client, null);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        holder.tvName.setText(menuList.get(position).getDishname());
        // Prefixing an empty string turns the available quantity into text, so a value of 5 shows
        // as "5".
        holder.etQty.setText(""+menuList.get(position).getQuantityavailable());
        // Every "public" in the image path becomes "storage", so "public/menu/a.jpg" becomes
        // "storage/menu/a.jpg"; the result is loaded as it is, with no base URL in front.
        String URLImage = menuList.get(position).getImages().replace("public", "storage");
        // The default image shows while the photo loads and stays if the load fails, and
        // dontAnimate skips the fade when the photo replaces it.
        Glide.with(mContext).load(URLImage)
                .placeholder(R.drawable.defual_image)
                .error(R.drawable.defual_image)
                .centerCrop()
                .dontAnimate()
                .into(holder.IvIcon);


    }

    @Override
    public int getItemCount() {
        return menuList.size();
    }
}
