/*
 * Shows a table's order in the checkout list, one checkout_sample row per TableOrdersItem. Each
 * bind writes the dish name, the quantity and a rounded line price. The holder looks up its views
 * when it is created. A private helper can build a title-less image dialog that only its cancel
 * image closes.
 */
package com.prinelix.adapter.Waiter;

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

import com.prinelix.jevoya.R;
import com.prinelix.model.waiter.tableorder.TableOrdersItem;

import java.util.ArrayList;
import java.util.List;

public class waiterCheckoutAdapter extends RecyclerView.Adapter<waiterCheckoutAdapter.MyViewHolder> {

    private Context mContext;
    private List<TableOrdersItem> cartList = new ArrayList<>();

    public waiterCheckoutAdapter(FragmentActivity activity, List<TableOrdersItem> data) {
        this.mContext = activity;
        // The list is held by reference; getItemCount and each bind read it directly.
        this.cartList = data;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.checkout_sample, null);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int i) {

        myViewHolder.title.setText(cartList.get(i).getCartdishname());

        // Prefixing an empty string turns the quantity into text, whatever type the getter
        // returns.
        myViewHolder.txtQty.setText("" + cartList.get(i).getCartqty());

        // The price may have a decimal part; the line is rounded to whole rupees as the cart's
        // totals are. For example, "120" × "2" shows "₹ 240" and "12.50" × "1" shows "₹ 13".
        long price = Math.round(Double.parseDouble(cartList.get(i).getCartprice()) * Integer.parseInt(cartList.get(i).getCartqty()));
        // The quantity is parsed with Integer.parseInt, so a value such as "2.0" throws
        // NumberFormatException, while the price may carry decimals.
        myViewHolder.itemPrice.setText("₹ " + price);

    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView dishDisc, btnAdd, itemPrice, txtQty, title;
        ImageView imageImage, qtyAdd, qtyLess;
        LinearLayout qtyLayout;

        public MyViewHolder(View view) {
            super(view);
            // The dish name goes into the view with id discName, which the bind code reaches
            // through the title field.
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
     * Builds and shows a dialog from the dailog_image layout whose cancel image dismisses it.
     */
    private void veiwDailog(int pos) {
        final Dialog dialog = new Dialog(mContext);
        // The title feature has to be requested before setContentView, because Android rejects
        // window features once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With cancelable set to false, the back button and outside touches do not close the
        // dialog, so the cancel image is the only way to dismiss it.
        dialog.setCancelable(false);
        // The transparent window background lets the layout's own background show around the
        // image.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.dailog_image);
        final ImageView image = (ImageView) dialog.findViewById(R.id.dailog_image);
        ImageView cancelImage = (ImageView) dialog.findViewById(R.id.cancelImage);
        // The listener captures the final dialog so that a click can dismiss that same instance.
        cancelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
