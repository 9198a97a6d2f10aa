/*
 * Shows the waiter's open orders and routes a tap to the right follow-up screen. On every resume,
 * if the device is online, it requests the orders for the stored client id and user id. It keeps
 * DineIn orders that are still unpaid, and other orders whose kitchen status is not Delivered. The
 * results go into listOrder, which the adapter got at creation and which the tap handler indexes
 * by position. A tap stores the row's table id before opening any screen.
 */
package com.prinelix.fragment.Waiter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinelix.adapter.Waiter.WaiterCurrentOrderAdapter;
import com.prinelix.jevoya.R;
import com.prinelix.jevoya.waiter.WaiterMenu;
import com.prinelix.jevoya.waiter.WaiterTableOrderDetail;
import com.prinelix.jevoya.waiter.WatierOnlyOrderDetail;
import com.prinelix.model.waiter.CurrentOrderModel.CurrentOrderModel;
import com.prinelix.model.waiter.CurrentOrderModel.DataItem;
import com.prinelix.util.ApiClient;
import com.prinelix.util.ApiInterface;
import com.prinelix.util.Pref;
import com.prinelix.util.RecyclerTouchListener;
import com.prinelix.util.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Uses the fragment_pending layout; rvPending and progressLayout are null until ButterKnife.bind
 * runs in onCreateView.
 */
public class CurrentOrderFragment extends Fragment {
    View view;
    @BindView(R.id.rvPending)
    RecyclerView rvPending;
    @BindView(R.id.ProgressLayout)
    RelativeLayout progressLayout;

    WaiterCurrentOrderAdapter mAdapter;
    /**
     * Created once with the fragment; getCurrentOrder clears and refills this same instance rather
     * than replacing it, so the adapter and the tap handler keep working on the object they were
     * given.
     */
    List<DataItem> listOrder=new ArrayList<>();

    public CurrentOrderFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_pending, container, false);
        // Must run before any use of rvPending below; the binding fills rvPending and
        // progressLayout from the inflated view.
        ButterKnife.bind(this, view);
        mAdapter = new WaiterCurrentOrderAdapter(getActivity(), listOrder);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvPending.setLayoutManager(layoutManager);
        rvPending.setItemAnimator(new DefaultItemAnimator());
        rvPending.setAdapter(mAdapter);
        // Registered after the adapter is set; the listener reads listOrder at tap time, so it
        // sees whatever the latest response put there.
        selectListener();
        return view;
    }

    private void selectListener() {
        rvPending.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), rvPending, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The tapped position is used directly as an index into listOrder.
                String servicetype = listOrder.get(position).getServicetype();
                // String concatenation turns the table id into text, so a numeric id of 12 is
                // stored as "12". It is saved before branching, so it is set whichever screen
                // opens next.
                Pref.setStringValue(getActivity(), "tableid", ""+listOrder.get(position).getKitchentableid());
                // This is an exact, case-sensitive match. Any other service type, including
                // "dinein", takes the else branch and opens the order-only detail screen.
                if(servicetype.equals("DineIn")){
                    paynow();

                } else {
                        Intent intent = new Intent(getActivity(), WatierOnlyOrderDetail.class);
                        startActivity(intent);
                    }

            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

    }

    @Override
    public void onResume() {
        super.onResume();
        // When offline no request is made, so the list keeps whatever the previous load left in
        // it.
        if (Utils.isInternetAvailable(getContext())) {
            getCurrentOrder();
        }
    }

    private void getCurrentOrder() {
        // Stays visible until onResponse or onFailure hides it.
        progressLayout.setVisibility(View.VISIBLE);
        final ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Log.e("clientId",Pref.getStringValue(getActivity(),"clientid_k",""));
        Log.e("userID",Pref.getStringValue(getActivity(),"uid",""));
        // Missing preferences are sent as empty strings rather than skipping the call.
        Call<CurrentOrderModel> call = apiInterface.waitercurrentordersapi(Pref.getStringValue(getActivity(), "clientid_k", ""),
                Pref.getStringValue(getActivity(), "uid", ""));
        call.enqueue(new Callback<CurrentOrderModel>() {
            @Override
            public void onResponse(Call<CurrentOrderModel> call, Response<CurrentOrderModel> response) {
                // Hidden before the success check, so it also clears on an HTTP error.
                progressLayout.setVisibility(View.GONE);
                // On a non-2xx response the list is not cleared and the old rows stay on screen.
                if(response.isSuccessful()){
                    // Cleared before checking the status flag, so a response with status false
                    // empties the screen (see the else branch below).
                    listOrder.clear();
                    if(response.body().isStatus()){
                        List<DataItem> data = response.body().getData();
                        for (int i=0;i<data.size();i++){
                            // DineIn orders are kept only while their pay status is "Unpaid". Any
                            // other service type is kept until its kitchen status is "Delivered".
                            // For example, a DineIn order marked "Paid" is dropped, and a
                            // non-DineIn order in any kitchen state except "Delivered" is kept.
                            if (data.get(i).getServicetype().equals("DineIn")){
                                if (data.get(i).getKitchenpaystatus().equals("Unpaid")){
                                    listOrder.add(data.get(i));
                                }
                            } else if (!data.get(i).getKitchenstatus().equals("Delivered")){
                                listOrder.add(data.get(i));
                            }
                        }
                        // Needed in both branches because the list was cleared above, even when
                        // nothing was added back.
                        mAdapter.notifyDataSetChanged();
                    } else {
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<CurrentOrderModel> call, Throwable t) {
                // A failed request leaves listOrder and the screen unchanged.
                progressLayout.setVisibility(View.GONE);
                Log.e("error", t.toString());
            }
        });

    }
    /**
     * Asked only for DineIn taps. "PAY NOW" opens the table order detail, and "ADD MORE ITEMS"
     * opens the waiter menu; both rely on the "tableid" preference saved just before.
     */
    private void paynow() {
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setMessage("What Guest want?");
        // With this off, back presses and outside taps do not close the dialog, so one of the two
        // buttons must be chosen.
        alert.setCancelable(false);
        alert.setPositiveButton("PAY NOW", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getActivity(), WaiterTableOrderDetail.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        alert.setNegativeButton("ADD MORE ITEMS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getActivity(), WaiterMenu.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        alert.show();
    }
}
