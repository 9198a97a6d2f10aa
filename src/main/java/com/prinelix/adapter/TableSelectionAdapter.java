/*
 * Lists tables as selectable rows and tracks one selected position. Tapping a table's image
 * records its position and redraws every row, so only that row shows the selected icon. The caller
 * reads the choice through seletedTable, which returns -1 until a table is tapped.
 */
package com.prinelix.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinelix.jevoya.R;
import com.prinelix.model.waiter.tableDetailModel.TableDetailsItem;

import java.util.ArrayList;
import java.util.List;

public class TableSelectionAdapter extends RecyclerView.Adapter<TableSelectionAdapter.MyViewHolder> {

    private List<TableDetailsItem> tableList = new ArrayList<>();
    private Context mContext;
    /**
     * Index of the chosen row in tableList, or -1 for none; the constructor resets it to -1.
     */
    int selectedItem = -1;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tableNo,seatingType,tableType;
        ImageView table;


        public MyViewHolder(View view) {
            super(view);

            tableNo = (TextView)view.findViewById(R.id.tableNo);
            table = (ImageView)view.findViewById(R.id.table);
            seatingType = (TextView)view.findViewById(R.id.seatingType);
            tableType = (TextView)view.findViewById(R.id.tableType);
        }
    }


    public TableSelectionAdapter(FragmentActivity mContext, List<TableDetailsItem> tableList) {
        this.mContext = mContext;
        this.tableList = tableList;
        selectedItem = -1;
    }

    /**
     * Returns a position, not a table number; check for -1, then read tableList at that index to
     * get the table.
     */
    public int seletedTable(){
        return selectedItem;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_table_detail, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, final int int_position) {

        viewHolder.tableNo.setText("Table No : "+tableList.get(int_position).getTablenumber());
        viewHolder.seatingType.setText("Type : "+tableList.get(int_position).getSeatingtype());
        // The Capacity label shows the tabletype value.
        viewHolder.tableType.setText("Capacity : "+tableList.get(int_position).getTabletype());

        // Both branches set the number text to black; only the icon marks the selection.
        if (int_position == selectedItem) {
            viewHolder.table.setImageResource(R.drawable.ic_select_table);
            viewHolder.tableNo.setTextColor(mContext.getResources().getColor(R.color.black));
        }
        else{
            viewHolder.table.setImageResource(R.drawable.ic_unselect_table);
            viewHolder.tableNo.setTextColor(mContext.getResources().getColor(R.color.black));
        }

        viewHolder.table.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores the position captured at bind time; e.g. tapping row 3 after row 1 moves
                // selectedItem from 1 to 3, and the full refresh rebinds row 1 with the unselected
                // icon.
                selectedItem = 0 + int_position;
                notifyDataSetChanged();

            }
        });

    }

    @Override
    public int getItemCount() {
        return tableList.size();
    }

}
