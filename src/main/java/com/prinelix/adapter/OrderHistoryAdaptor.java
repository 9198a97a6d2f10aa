/*
 * Binds each order-history item to an item_my_order row showing its date, client name, client
 * location and service type. The order status sets the colours of three bar views, V1 to V3. A
 * description line appears only for clients in the Cinema category. The constructor's list is read
 * by every bind and by getItemCount, so it must not be null.
 */
package com.prinelix.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinelix.jevoya.R;
import com.prinelix.model.ReservationHistoryModel.ReservationsItem;
import com.prinelix.model.orderHistoryModel.OrdersHistoryItem;

import java.util.ArrayList;
import java.util.List;

public class OrderHistoryAdaptor extends RecyclerView.Adapter<OrderHistoryAdaptor.MyViewHolder> {

    /**
     * Overwritten by the constructor with the caller's list, so the adapter reads that same list
     * object rather than a copy of it.
     */
    private List<OrdersHistoryItem> orderList = new ArrayList<>();
    private Context mContext;
    ReservationsItem reserModel;
    private static final int MY_PERMISSIONS_REQUEST_PHONE = 2;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView txtDate, txtName, txtAddress, txtType,tvDesc;
        RelativeLayout cateogryLayout;
        ImageView btnCall;
        View V1, V2, V3;



        /**
         * Looks up each child view once per inflated row; the holder is then reused for other
         * positions, so whatever one bind sets stays on the row until a later bind changes it.
         */
        public MyViewHolder(View view) {
            super(view);

            txtDate = (TextView) view.findViewById(R.id.tvDate);
            txtName = (TextView) view.findViewById(R.id.tvName);
            txtAddress = (TextView) view.findViewById(R.id.tvAddress);
            txtType = (TextView) view.findViewById(R.id.bookingType);
            V1 = (View) view.findViewById(R.id.v1);
            V2 = (View) view.findViewById(R.id.v2);
            V3 = (View) view.findViewById(R.id.v3);
            cateogryLayout = (RelativeLayout) view.findViewById(R.id.orderHistoryLayout);
            btnCall = (ImageView) view.findViewById(R.id.btnCall);
            tvDesc = view.findViewById(R.id.tvDesc);

        }
    }


    public OrderHistoryAdaptor(Context mContext, List<OrdersHistoryItem> orderList) {
        this.mContext = mContext;
        this.orderList = orderList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflated with no parent, so nothing is attached here; the RecyclerView adds the returned
        // view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_order, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, final int int_position) {

        reserModel = new ReservationsItem();
        viewHolder.txtDate.setText(orderList.get(int_position).getDatetime());
        viewHolder.txtName.setText(orderList.get(int_position).getClientdetails().getName());
        viewHolder.txtAddress.setText(orderList.get(int_position).getClientdetails().getClientlocation());
        // The service type follows a fixed label, e.g. a type of Takeaway gives "Order Type :
        // Takeaway".
        viewHolder.txtType.setText("Order Type : " +orderList.get(int_position).getServicetype());

        // Status strings are matched exactly, case included, and fill the bars like a progress
        // strip: Pending and Reject make all three grey, Accept makes only V1 red, Ready adds V2
        // yellow, and Delivered or Picked Up add V3 green. A status outside these six sets no
        // colour, so the bars keep what the reused row last showed.
        if (orderList.get(int_position).getOrderStatus().equals("Delivered")) {
            viewHolder.V1.setBackgroundColor(ContextCompat.getColor(mContext,R.color.red));
            viewHolder.V2.setBackgroundColor(ContextCompat.getColor(mContext,R.color.yellow));
            viewHolder.V3.setBackgroundColor(ContextCompat.getColor(mContext,R.color.green));
        } else if (orderList.get(int_position).getOrderStatus().equals("Pending")) {
            viewHolder.V1.setBackgroundColor(ContextCompat.getColor(mContext,R.color.icongrey));
            viewHolder.V2.setBackgroundColor(ContextCompat.getColor(mContext,R.color.icongrey));
            viewHolder.V3.setBackgroundColor(ContextCompat.getColor(mContext,R.color.icongrey));

        } else if (orderList.get(int_position).getOrderStatus().equals("Reject")) {
            viewHolder.V1.setBackgroundColor(ContextCompat.getColor(mContext,R.color.icongrey));
            viewHolder.V2.setBackgroundColor(ContextCompat.getColor(mContext,R.color.icongrey));
            viewHolder.V3.setBackgroundColor(ContextCompat.getColor(mContext,R.color.icongrey));

        } else if (orderList.get(int_position).getOrderStatus().equals("Accept")) {
            viewHolder.V1.setBackgroundColor(ContextCompat.getColor(mContext,R.color.red));
            viewHolder.V2.setBackgroundColor(ContextCompat.getColor(mContext,R.color.icongrey));
            viewHolder.V3.setBackgroundColor(ContextCompat.getColor(mContext,R.color.icongrey));

        }else if (orderList.get(int_position).getOrderStatus().equals("Ready")) {
            viewHolder.V1.setBackgroundColor(ContextCompat.getColor(mContext,R.color.red));
            viewHolder.V2.setBackgroundColor(ContextCompat.getColor(mContext,R.color.yellow));
            viewHolder.V3.setBackgroundColor(ContextCompat.getColor(mContext,R.color.icongrey));
        }else if (orderList.get(int_position).getOrderStatus().equals("Picked Up")) {
            viewHolder.V1.setBackgroundColor(ContextCompat.getColor(mContext,R.color.red));
            viewHolder.V2.setBackgroundColor(ContextCompat.getColor(mContext,R.color.yellow));
            viewHolder.V3.setBackgroundColor(ContextCompat.getColor(mContext,R.color.green));

        }
        // Prefixing an empty string turns a null category into the text "null", which never equals
        // Cinema, so clients with no category get no description; the comparison ignores case, so
        // "cinema" also matches.
        if((""+orderList.get(int_position).getClientdetails().getClientCategory()).equalsIgnoreCase("Cinema"))
        {

            // The same prefix makes a null description read as "null", so a missing description
            // and the literal text null both hide the line; e.g. a Cinema client with the
            // description "Screen 2" shows that text.
            if(!(""+orderList.get(int_position).getDescription()).equalsIgnoreCase("null"))
            {
                viewHolder.tvDesc.setVisibility(View.VISIBLE);
                viewHolder.tvDesc.setText(""+orderList.get(int_position).getDescription());
            }else {
                // Both else branches hide the line explicitly, because a reused row may still be
                // showing an earlier item's description.
                viewHolder.tvDesc.setVisibility(View.GONE);
            }
        }else {
            viewHolder.tvDesc.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the current size of the shared list.
        return orderList.size();
    }

}
