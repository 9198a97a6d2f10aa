/*
 * Lists reservations for the waiter screen, one item_reservation_detail row per ReservationItem.
 * Each row shows the table number, guest name and number of people as labelled text. The holder
 * looks up its three TextViews once, and each bind only rewrites their text.
 */
package com.prinelix.adapter.Waiter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinelix.jevoya.R;
import com.prinelix.jevoya.waiter.WaiterDashboard;
import com.prinelix.model.waiter.ReservationItem;

import java.util.List;

public class ReservationTableAdapter extends RecyclerView.Adapter<ReservationTableAdapter.MyViewHolder> {

    /**
     * Public, so other code can reach the list; the item count and each bind read whatever list
     * this field holds at that time.
     */
    public List<ReservationItem> horizontalList;
    public Context mContext;

    public ReservationTableAdapter(WaiterDashboard waiterDashboard, List<ReservationItem> data) {

        // The dashboard activity is stored as the adapter's context.
        this.mContext = waiterDashboard;
        this.horizontalList = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating against the parent with attachToRoot false applies the parent's layout params
        // from the row XML and leaves attaching the row to the RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_reservation_detail, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.tableNo.setText("Table no# "+horizontalList.get(position).getTablenumber());
        holder.guestName.setText("Name - "+horizontalList.get(position).getGuestname());
        // For example, a reservation for 4 shows "No of people - 4"; the labels have spaces around
        // the dash, unlike the table line.
        holder.noofPoeple.setText("No of people - "+horizontalList.get(position).getNumofpeople());
    }

    @Override
    public int getItemCount() {
        return horizontalList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tableNo,guestName,noofPoeple;


        /**
         * The views are looked up once per holder, so recycled rows skip the findViewById cost on
         * each bind.
         */
        public MyViewHolder(View view) {
            super(view);
            tableNo = (TextView) view.findViewById(R.id.tableNo);
            guestName = (TextView) view.findViewById(R.id.guestName);
            noofPoeple = (TextView) view.findViewById(R.id.numofPeople);

        }

    }

}
