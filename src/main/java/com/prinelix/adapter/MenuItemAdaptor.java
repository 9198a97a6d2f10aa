/*
 * Lists dishes with name, description, rupee price, quantity, a veg or non-veg marker and an
 * image. A row shows either an Add button or a quantity control, depending on whether the dish's
 * quantity is above zero. Images load from the stored path with "public" replaced by "storage",
 * and no base address is prefixed. Tapping a dish image opens a dialog that shows that image
 * alone.
 */
package com.prinelix.adapter;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.prinelix.jevoya.R;
import com.prinelix.model.dishModel.DishesBasedOnCategoryItem;

import java.util.ArrayList;
import java.util.List;

public class MenuItemAdaptor extends RecyclerView.Adapter<MenuItemAdaptor.MyViewHolder> {
    private Context mContext;
    private List<DishesBasedOnCategoryItem> dishList = new ArrayList<>();

    /**
     * The activity is kept as the Context used for drawables, Glide and the dialog.
     */
    public MenuItemAdaptor(FragmentActivity fragmentActivity, List<DishesBasedOnCategoryItem> dishList) {
        this.mContext = fragmentActivity;
        this.dishList = dishList;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dish, null);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        holder.title.setText(dishList.get(position).getDishname());
        holder.dishDisc.setText(dishList.get(position).getDescription());
        // The price is shown after a rupee sign, so a price of 120 reads "₹ 120".
        holder.itemPrice.setText("₹ " + dishList.get(position).getPrice());
        // Concatenating with "" makes the quantity text. A bare number would pick the setText
        // overload that takes a string resource id.
        holder.txtQty.setText("" + dishList.get(position).getQty());

        // Only the exact, case-sensitive string "Veg" shows the veg marker; any other value shows
        // the non-veg one.
        if (dishList.get(position).getDishtype().equals("Veg")) {
            holder.imgVeg.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.veg));
        } else {
            holder.imgVeg.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.nonveg));
        }

        String url = dishList.get(position).getImages().replace("public", "storage");

        Glide.with(mContext).load(url)
                .placeholder(R.drawable.imagenot)
                .error(R.drawable.imagenot)
                .into(holder.imageImage);

        // Both branches set both views because holders are reused. A row that last showed a
        // quantity must get its Add button back when bound to a dish with quantity 0.
        if (dishList.get(position).getQty() > 0) {
            holder.btnAdd.setVisibility(View.GONE);
            holder.qtyLayout.setVisibility(View.VISIBLE);

        } else {
            holder.btnAdd.setVisibility(View.VISIBLE);
            holder.qtyLayout.setVisibility(View.GONE);
        }
        holder.imageImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                veiwDailog(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return dishList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView dishDisc;
        public TextView itemPrice;
        public TextView btnAdd;
        public TextView txtQty;
        ImageView qtyAdd;
        ImageView qtyLess;
        LinearLayout qtyLayout;
        ImageView imageImage;
        ImageView imgVeg;

        public MyViewHolder(View viewDiscount) {
            super(viewDiscount);

            title = viewDiscount.findViewById(R.id.discName);
            dishDisc = viewDiscount.findViewById(R.id.dishDisc);
            itemPrice = viewDiscount.findViewById(R.id.Price);
            btnAdd = viewDiscount.findViewById(R.id.addBtn);
            imageImage = viewDiscount.findViewById(R.id.itemImage);
            qtyLayout = viewDiscount.findViewById(R.id.qtyLayout);
            qtyAdd = viewDiscount.findViewById(R.id.addQty);
            qtyLess = viewDiscount.findViewById(R.id.lessQty);
            txtQty = viewDiscount.findViewById(R.id.qty);
            imgVeg = viewDiscount.findViewById(R.id.vegOnly);
        }

    }

    /**
     * Builds a title-less, non-cancelable dialog from item_menu, the same layout
     * MyViewPagerAdapter uses for pages, and loads the tapped dish's image into it. The cancel
     * image is the only way this code closes the dialog.
     */
    private void veiwDailog(int position) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().
                setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.item_menu);

        String url = dishList.get(position).getImages().replace("public", "storage");

        Log.e("imageUrl", url);
        ImageView imgImage = dialog.findViewById(R.id.dailog_image);
        ImageView cancelImage = dialog.findViewById(R.id.cancelImage);
        // No placeholder or error drawable is given here, so the image view stays empty until the
        // load finishes or if it fails.
        Glide.with(mContext).load(url).into(imgImage);
        cancelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
