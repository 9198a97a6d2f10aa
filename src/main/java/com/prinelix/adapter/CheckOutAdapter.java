/*
 * Lists cart items on the checkout screen, each with dish name, description, quantity and a
 * rounded line total. Rows come from checkout_sample through a MyViewHolder that caches its views,
 * and onBindViewHolder computes each total from the string price and quantity on every bind. A
 * helper can also show an item's image in a dialog.
 */
package com.prinelix.adapter;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.prinelix.jevoya.R;
import com.prinelix.model.getCartModel.CartItem;

import java.util.ArrayList;
import java.util.List;

public class CheckOutAdapter extends RecyclerView.Adapter<CheckOutAdapter.MyViewHolder> {

    private List<CartItem> cartList = new ArrayList<>();
    private Context mContext;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, dishDisc, itemPrice, txtQty, btnAdd;
        ImageView imageImage,qtyAdd,qtyLess;
        LinearLayout qtyLayout;

        public MyViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.discName);
            dishDisc = (TextView) view.findViewById(R.id.dishDisc);
            itemPrice = (TextView) view.findViewById(R.id.Price);
            qtyLayout = (LinearLayout) view.findViewById(R.id.qtyLayout);
            qtyAdd = (ImageView) view.findViewById(R.id.addQty);
            qtyLess = (ImageView) view.findViewById(R.id.lessQty);
            txtQty = (TextView) view.findViewById(R.id.qty);
        }
    }


    /**
     * The caller's list is kept as is, so the adapter shows whatever that list holds at the next
     * bind.
     */
    public CheckOutAdapter(FragmentActivity mContext, List<CartItem> cartList) {
        this.mContext = mContext;
        this.cartList = cartList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.checkout_sample, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int i) {
        holder.title.setText(cartList.get(i).getCartdishname());
        holder.dishDisc.setText(cartList.get(i).getDescription());
        // The quantity text is shown as stored and is parsed again below for the total.
        holder.txtQty.setText(cartList.get(i).getCartqty()+"");
        // Price and quantity arrive as strings; the price may carry decimals and the line total is
        // rounded as the cart's totals are. Example: price "120" and quantity "3" give 360, shown
        // as "₹ 360"; "99.5" and "3" give 298.5, shown as "₹ 299".
        double totalPrice=Double.parseDouble(cartList.get(i).getCartprice())*Integer.parseInt(cartList.get(i).getCartqty());
        holder.itemPrice.setText("₹ "+Math.round(totalPrice)+"");

    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }

    /**
     * Opens a titleless dialog showing item i's image on a transparent background.
     * setCancelable(false) blocks the back key and outside taps, so the click listener on
     * cancelImage is the only way to close it.
     */
    private void veiwDailog(int i) {

        final Dialog dailog = new Dialog(mContext);
        dailog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dailog.setCancelable(false);
        dailog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dailog.setContentView(R.layout.dailog_image);
        // Every "public" in the stored path becomes "storage", e.g. "public/img/a.jpg" becomes
        // "storage/img/a.jpg"; unlike CustomerAdapter, no base URL is prefixed.
        String src=cartList.get(i).getImages().replace("public","storage");
        ImageView dailogImage = (ImageView) dailog.findViewById(R.id.dailog_image);
        ImageView cancelImage = (ImageView) dailog.findViewById(R.id.cancelImage);

        Glide.with(mContext)
                .load(src).into(dailogImage);
        cancelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dailog.dismiss();
            }
        });

        dailog.show();
    }
}
