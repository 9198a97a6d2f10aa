/*
 * Shows AddressModel entries as rows of name and address and marks one row as the default.
 * onCreateViewHolder inflates item_address into a MyViewHolder that caches its three text views,
 * and onBindViewHolder fills them from the list at the bound position, reading the default
 * position through Pref on every bind.
 */
package com.prinelix.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinelix.jevoya.R;
import com.prinelix.model.AddressModel;
import com.prinelix.util.Pref;

import java.util.List;

public class AddressAdapter  extends RecyclerView.Adapter<AddressAdapter.MyViewHolder>{
    List<AddressModel>addressList;
    private Context context;


    public AddressAdapter(Context mContext, List<AddressModel> addressList){

        this.context=mContext;
        this.addressList=addressList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_address,null);
        return  new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {

        myViewHolder.tvName.setText(addressList.get(i).getName());
        myViewHolder.tvAddress.setText(addressList.get(i).getAddress());
        // The marker shows only when the position equals the int Pref returns for
        // "default_address_pos", with 0 as the fallback. With nothing stored, row 0 is marked; a
        // stored 2 marks the third row. Both branches set the visibility because holders are
        // reused between rows.
        if(i==Pref.getintValue(context,"default_address_pos",0)){
            myViewHolder.tvDefault.setVisibility(View.VISIBLE);
        }else {
            myViewHolder.tvDefault.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        private TextView tvName,tvAddress,tvDefault;

        public MyViewHolder(View view) {
            super(view);
            tvName= view.findViewById(R.id.tvName);
            tvAddress= view.findViewById(R.id.tvAddress);
            tvDefault= view.findViewById(R.id.tvDefault);

        }
    }
}
