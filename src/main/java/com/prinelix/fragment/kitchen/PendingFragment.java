/*
 * Shows the kitchen orders whose kitchen status is "Pending" as one row per order number, in
 * reverse order of first appearance. Tapping a row opens the kitchen order detail screen with all
 * lines of that order. onCreateView sets up the list and its tap handler once, and onResume
 * refetches on every resume. listOr keeps the full server list and is refilled in place. listOrder
 * is the merged, reversed list the adapter shows, and listOrderwise holds the tapped order's
 * lines.
 */
package com.prinelix.fragment.kitchen;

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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinelix.adapter.kitchen.OrderPendingAdapter;
import com.prinelix.jevoya.R;
import com.prinelix.jevoya.kitchen.KitchenOrderDetail;
import com.prinelix.model.kitchen.order.OrderKitchenResponse;
import com.prinelix.model.kitchen.order.OrdersItem;
import com.prinelix.util.ApiClient;
import com.prinelix.util.ApiInterface;
import com.prinelix.util.Pref;
import com.prinelix.util.RecyclerTouchListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PendingFragment extends Fragment {
    @BindView(R.id.rvPending)
    RecyclerView rvPending;
    @BindView(R.id.ProgressLayout)
    RelativeLayout progressLayout;

    OrderPendingAdapter mAdapter;
    /**
     * All order lines from the last response; cleared and refilled in place rather than replaced.
     */
    List<OrdersItem> listOr;
    /**
     * Merged rows shown by the adapter; must be changed in place because the adapter holds this
     * instance.
     */
    List<OrdersItem> listOrder;
    /**
     * Lines of the last tapped order, rebuilt per tap.
     */
    List<OrdersItem> listOrderwise;
    View view;


    public PendingFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_pending, container, false);
        ButterKnife.bind(this, view);
        listOrder = new ArrayList<>();
        listOrderwise = new ArrayList<>();
        listOr = new ArrayList<>();
        // "pending" is the tag this screen passes to the shared adapter.
        mAdapter = new OrderPendingAdapter(getActivity(), listOrder, "pending");
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rvPending.setLayoutManager(mLayoutManager);
        rvPending.setItemAnimator(new DefaultItemAnimator());
        rvPending.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        // Registered once per created view.
        selectListener();


        return view;
    }

    /**
     * Clears old data, shows progress, fetches all kitchen orders, then merges the "Pending" lines
     * into one row per order number and reverses the result.
     */
    private void getPendingOrder() {
        listOrder.clear();
        listOrderwise.clear();
        listOr.clear();
        // Notifying right after clearing hides stale rows while the request runs.
        mAdapter.notifyDataSetChanged();
        progressLayout.setVisibility(View.VISIBLE);
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);

        // The client id stored under "clientid_k" selects whose orders are fetched.
        Call<OrderKitchenResponse> call = apiService.getkitchenorderapi(Pref.getStringValue(getActivity(), "clientid_k", ""));
        call.enqueue(new Callback<OrderKitchenResponse>() {
            @Override
            public void onResponse(Call<OrderKitchenResponse> call, Response<OrderKitchenResponse> response) {
                progressLayout.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // A false status leaves the list empty and shows nothing.
                    if (response.body().isStatus() == true) {
                        // Lines are copied into the existing listOr, which was cleared at the
                        // start of the load.
                        listOr.addAll(response.body().getOrders());
                        for (int i = 0; i < listOr.size(); i++) {
                            if (listOr.get(i).getKitchenstatus().equals("Pending")) {
                                // The first pending line starts the list; this has the same effect
                                // as the not-found branch.
                                if (listOrder.size() == 0) {
                                    OrdersItem item = listOr.get(i);
                                    item.setCarttotalprice(item.getCarttotalprice() + item.getCartgst());
                                    listOrder.add(item);
                                } else {

                                    // merge items of the same order into one row, summing price and gst
                                    boolean found = false;
                                    // All rows are scanned; two lines of one order, (p1, g1) then
                                    // (p2, g2), end as one row of p1+g1+p2+g2.
                                    for (int j = 0; j < listOrder.size(); j++) {
                                        if (listOrder.get(j).getOrdernumber().equals(listOr.get(i).getOrdernumber())) {

                                            listOrder.get(j).setCarttotalprice(listOrder.get(j).getCarttotalprice() + (listOr.get(i).getCarttotalprice() + listOr.get(i).getCartgst()));
                                            found = true;
                                        }
                                    }


                                    // A new order number becomes its own row, holding its price
                                    // plus gst.
                                    if (!found) {
                                        OrdersItem item = listOr.get(i);
                                        item.setCarttotalprice(item.getCarttotalprice() + item.getCartgst());
                                        listOrder.add(item);
                                    }

                                }

                            }

                        }
                        // Reversal runs after merging, so orders first seen as A, B, C are shown
                        // as C, B, A; tap positions refer to this reversed list.
                        Collections.reverse(listOrder);

                        mAdapter.notifyDataSetChanged();
                    }
                } else if (isAdded()) {
                    // A non-success HTTP response shows a toast only while the fragment is
                    // attached.
                    Toast.makeText(getActivity(), R.string.server_error, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<OrderKitchenResponse> call, Throwable t) {
                // Skips UI updates when the fragment is already detached.
                if (!isAdded()) return;
                progressLayout.setVisibility(View.GONE);
                Toast.makeText(getActivity(), R.string.check_internet, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Registers the tap handler that expands the tapped merged row into its separate lines for
     * KitchenOrderDetail.
     */
    private void selectListener() {
        rvPending.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), rvPending, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                listOrderwise.clear();
                for (int j = 0; j < listOr.size(); j++) {
                    // position indexes the reversed listOrder exactly as displayed, so the order
                    // number matches the row the user touched.
                    String selectOrder = listOrder.get(position).getOrdernumber();

                    Log.e("selectOrder :  ", selectOrder + " " + listOrder.get(position).getOrdernumber());

                    // Every line in listOr with that order number is collected, in server order.
                    if (selectOrder.equals(listOr.get(j).getOrdernumber())) {
                        listOrderwise.add(listOr.get(j));
                    }
                }

                Log.e("seletOrderItemz", listOrderwise.size() + " " + listOr.size());

                Intent mv = new Intent(getActivity(), KitchenOrderDetail.class);
                Gson gson = new Gson();
                // The TypeToken keeps the full List<OrdersItem> type for Gson.
                String jsonText = gson.toJson(listOrderwise, new TypeToken<List<OrdersItem>>() {
                }.getType());
                Log.e("selectData>>>", jsonText + "");
                // The detail screen receives the JSON under the key "selectData".
                mv.putExtra("selectData", jsonText);
                startActivity(mv);
            }


            @Override
            public void onLongClick(View view, int position) {

            }

        }));
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume with no connection check; a failure shows the check-internet
        // toast.
        getPendingOrder();
    }
}
