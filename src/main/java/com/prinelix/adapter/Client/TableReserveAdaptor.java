/*
 * Lists a client's table reservations in a RecyclerView, one row per TableReservationsClientItem,
 * with reservation id, seating type and date. ButterKnife fills the holder fields through the
 * generated binding class when each holder is created. onBindViewHolder writes three of the four
 * fields, so tvOrderType keeps whatever text the layout gives it.
 */
package com.prinelix.adapter.Client;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinelix.jevoya.R;
import com.prinelix.model.Client.table.TableReservationsClientItem;

import java.util.ArrayList;
import java.util.List;

public class TableReserveAdaptor  extends RecyclerView.Adapter<TableReserveAdaptor.MyViewHolder> {



    private Context mContext;
    private List<TableReservationsClientItem> reservationList = new ArrayList<>();


    /**
     * Keeps the caller's list rather than a copy, so getItemCount follows that list's size.
     */
    public TableReserveAdaptor(Context mContext, List<TableReservationsClientItem> reservationList) {
        this.mContext = mContext;
        this.reservationList = reservationList;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvOrderNo)
        TextView tvOrderNo;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvOrderType)
        TextView tvOrderType;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(MyViewHolder.this, view);

        }
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_client_table_reserve, null);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // For reservid 7 and seating type "Indoor" the rows read "Reserve No.# 7" and "Seating
        // Type :Indoor"; the date string is shown exactly as received.
        holder.tvOrderNo.setText("Reserve No.# "+reservationList.get(position).getReservid());
        holder.tvName.setText("Seating Type :"+reservationList.get(position).getSeatingtype());
        holder.tvDate.setText(reservationList.get(position).getReservdate());


    }

    @Override
    public int getItemCount() {
        return reservationList.size();
    }
}
