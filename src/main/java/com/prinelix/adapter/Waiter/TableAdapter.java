/*
 * Lists the restaurant's tables for a waiter, one item_table_detail row per WaiterOrderItem. Each
 * bind writes the table number, seating type and capacity, then picks the table icon from the
 * table's status. The holder caches its three TextViews and the ImageView when it is created.
 */
package com.prinelix.adapter.Waiter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinelix.jevoya.R;
import com.prinelix.model.waiter.tableDetailModel.WaiterOrderItem;

import java.util.ArrayList;
import java.util.List;

public class TableAdapter extends RecyclerView.Adapter<TableAdapter.MyViewHolder> {

    private Context mContext;
    private List<WaiterOrderItem> tableList = new ArrayList<>();

    /**
     * The list is kept by reference; the activity is stored only as a Context.
     */
    public TableAdapter(FragmentActivity waiterDashboard, List<WaiterOrderItem> data) {
        this.mContext = waiterDashboard;
        this.tableList = data;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_table_detail, null);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int i) {
        myViewHolder.tableNo.setText("Table No : " + tableList.get(i).getTablenumber());
        myViewHolder.seatingType.setText("Type : " + tableList.get(i).getSeatingtype());
        // The "Capacity" label shows the value of getTabletype.
        myViewHolder.tableType.setText("Capacity : " + tableList.get(i).getTabletype());


        // The match is exact and case-sensitive: only "Reserved" gives the selected icon, and any
        // other status, including "reserved", gives the unselected one. A null status would throw
        // here.
        if(tableList.get(i).getTablestatus().equals("Reserved")){

            // Both branches set the icon, because a recycled row would otherwise keep the icon of
            // the table it showed before.
            myViewHolder.table.setImageResource(R.drawable.ic_select_table);
            // Both branches set the same black colour, so the icon alone tells the statuses apart.
            myViewHolder.tableNo.setTextColor(Color.parseColor("#000000"));
        }else{
            myViewHolder.table.setImageResource(R.drawable.ic_unselect_table);
            myViewHolder.tableNo.setTextColor(Color.parseColor("#000000"));
        }

    }

    @Override
    public int getItemCount() {
        return tableList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tableNo, tableType, seatingType;
        ImageView table;

        public MyViewHolder(View view) {
            super(view);
            tableNo = (TextView) view.findViewById(R.id.tableNo);
            table = (ImageView) view.findViewById(R.id.table);
            seatingType = (TextView) view.findViewById(R.id.seatingType);
            tableType = (TextView) view.findViewById(R.id.tableType);
        }
    }
}
