/*
 * Shows seating types as radio buttons that act as one single-choice group across rows.
 * lastCheckedPosition holds the checked row or -1. Each click writes the button's text to the
 * preference key "seating", including a click that unchecks it.
 */
package com.prinelix.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.prinelix.jevoya.R;
import com.prinelix.util.Pref;

import java.util.ArrayList;
import java.util.List;

public class TypeofSeatingAdaptor extends RecyclerView.Adapter<TypeofSeatingAdaptor.MyViewHolder> {

    private List<String> seatingList = new ArrayList<>();
    private Context mContext;
    /**
     * -1 means no row is checked; bind checks only the row whose position equals this value.
     */
    int lastCheckedPosition = -1;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        RadioButton selectedSeating;


        public MyViewHolder(View view) {
            super(view);

            selectedSeating = (RadioButton) view.findViewById(R.id.btnTypeofSeating);

        }
    }


    public TypeofSeatingAdaptor(Context mContext, List<String> seatingList) {
        this.mContext = mContext;
        this.seatingList = seatingList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_seatingtype, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder viewHolder, final int position) {
        Log.e("typeofSeating", seatingList.get(position));
        viewHolder.selectedSeating.setText(seatingList.get(position));
        viewHolder.selectedSeating.setChecked(position == lastCheckedPosition);
        viewHolder.selectedSeating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saved before the branch below, so unchecking a row still leaves its text stored
                // under "seating".
                Pref.setStringValue(mContext, "seating", viewHolder.selectedSeating.getText().toString());
                Log.e("selectedRadioButton", viewHolder.selectedSeating.getText().toString());
                // Tapping the checked row clears it in place without a refresh; e.g. tapping row 2
                // twice leaves lastCheckedPosition at -1 and no button checked.
                if (position == lastCheckedPosition) {
                    viewHolder.selectedSeating.setChecked(false);
                    lastCheckedPosition = -1;

                } else {
                    lastCheckedPosition = position;

                    // A full refresh is needed so the previously checked row is rebound and
                    // unchecked.
                    notifyDataSetChanged();

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return seatingList.size();
    }

}
