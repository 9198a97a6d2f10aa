/*
 * Binds each table reservation to an item_table_order row: the date and time on one line, guest
 * name, client location, seating type and table number. The description line is always made
 * visible here because it carries the table number.
 */
package com.prinelix.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinelix.jevoya.R;
import com.prinelix.model.ReservationHistoryModel.ReservationsItem;
import com.prinelix.model.TableOrder.TableReservationsItem;

import java.util.ArrayList;
import java.util.List;

public class TableReserveOrderAdaptor extends RecyclerView.Adapter<TableReserveOrderAdaptor.MyViewHolder> {

    /**
     * Replaced by the constructor's list; bind and the item count both read it directly.
     */
    private List<TableReservationsItem> reservationList = new ArrayList<>();
    private Context mContext;
    ReservationsItem reserModel;
    private static final int MY_PERMISSIONS_REQUEST_PHONE = 2;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView txtDate, txtName, txtAddress, txtType, tvDesc;
        RelativeLayout cateogryLayout;
        ImageView btnCall;


        public MyViewHolder(View view) {
            super(view);

            txtDate = (TextView) view.findViewById(R.id.tvDate);
            txtName = (TextView) view.findViewById(R.id.tvName);
            txtAddress = (TextView) view.findViewById(R.id.tvAddress);
            txtType = (TextView) view.findViewById(R.id.bookingType);
            cateogryLayout = (RelativeLayout) view.findViewById(R.id.orderHistoryLayout);
            btnCall = (ImageView) view.findViewById(R.id.btnCall);
            tvDesc = view.findViewById(R.id.tvDesc);

        }
    }


    public TableReserveOrderAdaptor(Context mContext, List<TableReservationsItem> reservationList) {
        this.mContext = mContext;
        this.reservationList = reservationList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflated without a parent; the RecyclerView attaches the returned view.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_table_order, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, final int int_position) {

        reserModel = new ReservationsItem();
        // The reservation date and time share one line, joined by a single space; a null part
        // shows as the text null.
        viewHolder.txtDate.setText(reservationList.get(int_position).getReservdate() + " " + reservationList.get(int_position).getReservtime());
        viewHolder.txtName.setText(reservationList.get(int_position).getName());
        viewHolder.txtAddress.setText(reservationList.get(int_position).getClientlocation());
        // A seating type of Indoor gives "Seat Type : Indoor".
        viewHolder.txtType.setText("Seat Type : " + reservationList.get(int_position).getSeatingtype());

        // Set visible on every bind so a reused row always shows the table line, e.g. table 7
        // reads "Table No.: #7".
        viewHolder.tvDesc.setVisibility(View.VISIBLE);
        viewHolder.tvDesc.setText("Table No.: #"+reservationList.get(int_position).getTablenumber());
    }

    @Override
    public int getItemCount() {
        return reservationList.size();
    }

}
