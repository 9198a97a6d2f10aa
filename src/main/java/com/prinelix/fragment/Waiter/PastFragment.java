/*
 * Shows the waiter's finished orders, using the same endpoint, layout and adapter as the
 * current-order list but the opposite filter. On each resume, if online, it fetches orders for the
 * stored client id and user id. It keeps DineIn orders whose pay status is "Paid" and other orders
 * whose kitchen status is "Delivered". A DineIn order whose pay status is neither "Paid" nor
 * "Unpaid" therefore shows in neither list. Tapping any row stores its table id and opens the
 * order-only detail screen.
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

public class PastFragment extends Fragment {
    View view;
    @BindView(R.id.rvPending)
    RecyclerView rvPending;
    @BindView(R.id.ProgressLayout)
    RelativeLayout progressLayout;

    WaiterCurrentOrderAdapter mAdapter;
    /**
     * Created once and refilled in place by getPastOrders; tap positions index into it.
     */
    List<DataItem> listOrder=new ArrayList<>();

    public PastFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Same layout and view ids as the current-order fragment, so the binding class sets the
        // same two fields.
        view = inflater.inflate(R.layout.fragment_pending, container, false);
        ButterKnife.bind(this, view);
        mAdapter = new WaiterCurrentOrderAdapter(getActivity(), listOrder);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvPending.setLayoutManager(layoutManager);
        rvPending.setItemAnimator(new DefaultItemAnimator());
        rvPending.setAdapter(mAdapter);
        selectListener();
        return view;
    }

    private void selectListener() {
        rvPending.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), rvPending, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Stored as text via concatenation, so 7 becomes "7". It is saved before the
                // detail screen starts, whatever the service type.
                Pref.setStringValue(getActivity(), "tableid", ""+listOrder.get(position).getKitchentableid());

                // Unlike the current-order list, every tap goes straight to this screen with no
                // DineIn dialog.
                Intent intent = new Intent(getActivity(), WatierOnlyOrderDetail.class);
                startActivity(intent);

            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

    }

    @Override
    public void onResume() {
        super.onResume();
        // Offline resumes skip the request and leave the previous rows visible.
        if (Utils.isInternetAvailable(getContext())) {
            getPastOrders();
        }
    }

    private void getPastOrders() {
        progressLayout.setVisibility(View.VISIBLE);
        final ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // Missing preferences are sent as empty strings.
        Call<CurrentOrderModel> call = apiInterface.waitercurrentordersapi(Pref.getStringValue(getActivity(), "clientid_k", ""), Pref.getStringValue(getActivity(), "uid", ""));
        call.enqueue(new Callback<CurrentOrderModel>() {
            @Override
            public void onResponse(Call<CurrentOrderModel> call, Response<CurrentOrderModel> response) {
                // Hidden before the success check so the overlay also clears on HTTP errors.
                progressLayout.setVisibility(View.GONE);
                if(response.isSuccessful()){
                    // Cleared only on a 2xx response; a status of false then leaves the list
                    // empty.
                    listOrder.clear();
                    if(response.body().isStatus()){
                        List<DataItem> data = response.body().getData();
                        for (int i=0;i<data.size();i++){
                            // A DineIn order appears here only once it is "Paid". Any other
                            // service type appears only once it is "Delivered". For example, a
                            // non-DineIn order still cooking is excluded, and a DineIn order
                            // marked "Unpaid" is excluded.
                            if (data.get(i).getServicetype().equals("DineIn")){
                                if (data.get(i).getKitchenpaystatus().equals("Paid")){
                                    listOrder.add(data.get(i));
                                }
                            } else if (data.get(i).getKitchenstatus().equals("Delivered")){
                                listOrder.add(data.get(i));
                            }
                        }
                        // Both branches notify because the list was cleared even when no rows were
                        // added.
                        mAdapter.notifyDataSetChanged();
                    } else {
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<CurrentOrderModel> call, Throwable t) {
                // A failed request leaves the existing rows in place.
                progressLayout.setVisibility(View.GONE);
                Log.e("error", t.toString());
            }
        });

    }
    private void paynow() {
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setMessage("What Guest want?");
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
