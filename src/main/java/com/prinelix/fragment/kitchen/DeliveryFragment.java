/*
 * Shows the kitchen orders whose kitchen status is "Ready" as one row per order number. Tapping a
 * row opens a ready-order detail screen chosen by the stored role. onCreateView sets up the list
 * and its tap handler once, and onResume reloads from the kitchen order API every time the
 * fragment resumes. listOr holds the server's order lines, listOrder holds the merged rows that
 * back the adapter, and listOrderwise gathers the lines of the tapped order. The tap handler reads
 * listOr and listOrder, so it works on the data of the last completed load.
 */
package com.prinelix.fragment.kitchen;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.prinelix.jevoya.kitchen.KitchenReadyOrderDetail;
import com.prinelix.jevoya.waiter.WaiterReaduOrderDetail;
import com.prinelix.model.kitchen.order.OrderKitchenResponse;
import com.prinelix.model.kitchen.order.OrdersItem;
import com.prinelix.util.ApiClient;
import com.prinelix.util.ApiInterface;
import com.prinelix.util.Pref;
import com.prinelix.util.RecyclerTouchListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeliveryFragment extends Fragment {
    @BindView(R.id.rvPending)
    RecyclerView rvPending;
    @BindView(R.id.ProgressLayout)
    RelativeLayout progressLayout;

    /**
     * One row per order number; it must be refilled in place because the adapter is built around
     * this instance.
     */
    List<OrdersItem> listOrder = new ArrayList<>();
    /**
     * Lines of the last tapped order, rebuilt on every tap.
     */
    List<OrdersItem> listOrderwise = new ArrayList<>();
    OrderPendingAdapter mAdapter;
    /**
     * Every order line from the last successful response; replaced by the server's list on each
     * load.
     */
    List<OrdersItem> listOr = new ArrayList<>();
    View view;

    public DeliveryFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_pending, container, false);
        ButterKnife.bind(this, view);
        // "Delivery" is the tag this screen passes to the shared adapter.
        mAdapter = new OrderPendingAdapter(getActivity(), listOrder, "Delivery");
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rvPending.setLayoutManager(mLayoutManager);
        rvPending.setItemAnimator(new DefaultItemAnimator());
        rvPending.setAdapter(mAdapter);

        // Registered once per created view.
        selectListener();


        return view;
    }

    /**
     * Clears the old data, shows progress, then fetches all kitchen orders and merges the "Ready"
     * lines into one row per order number.
     */
    private void getPendingOrder() {
        listOrder.clear();
        listOrderwise.clear();
        listOr.clear();
        // Clearing and notifying first removes stale rows while the request is in flight.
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
                    // A false status leaves the list empty with no message.
                    if (response.body().isStatus() == true) {
                        listOr = response.body().getOrders();
                        for (int i = 0; i < listOr.size(); i++) {

                            if (listOr.get(i).getKitchenstatus().equals("Ready")) {
                                // The first ready line starts the list; this has the same effect
                                // as the not-found branch.
                                if (listOrder.size() == 0) {

                                    OrdersItem item = listOr.get(i);
                                    item.setCarttotalprice(item.getCarttotalprice() + item.getCartgst());
                                    listOrder.add(item);
                                } else {

                                    // merge items of the same order into one row, summing price and gst
                                    boolean found = false;
                                    // Every row is checked; for example, two lines of one order,
                                    // (p1, g1) and (p2, g2), become one row of p1+g1+p2+g2.
                                    for (int j = 0; j < listOrder.size(); j++) {
                                        if (listOrder.get(j).getOrdernumber().equals(listOr.get(i).getOrdernumber())) {

                                            listOrder.get(j).setCarttotalprice(listOrder.get(j).getCarttotalprice() + (listOr.get(i).getCarttotalprice() + listOr.get(i).getCartgst()));
                                            found = true;
                                        }
                                    }


                                    // An order number not seen yet becomes a new row holding its
                                    // price plus gst.
                                    if (!found) {
                                        OrdersItem item = listOr.get(i);
                                        item.setCarttotalprice(item.getCarttotalprice() + item.getCartgst());
                                        listOrder.add(item);
                                    }

                                }

                            }


                        }
                        // A single notification after all lines are merged.
                        mAdapter.notifyDataSetChanged();
                    }
                } else if (isAdded()) {
                    Toast.makeText(getActivity(), R.string.server_error, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<OrderKitchenResponse> call, Throwable t) {
                // Ignores the failure if the fragment has already been detached.
                if (!isAdded()) return;
                progressLayout.setVisibility(View.GONE);
                Toast.makeText(getActivity(), R.string.check_internet, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Registers the tap handler that expands a merged row into its order lines and routes them by
     * role.
     */
    private void selectListener() {
        rvPending.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), rvPending, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                listOrderwise.clear();
                for (int j = 0; j < listOr.size(); j++) {
                    // position indexes listOrder as displayed; its order number picks out every
                    // matching line in listOr, in server order.
                    String selectOrder = listOrder.get(position).getOrdernumber();
                    if (selectOrder.equals(listOr.get(j).getOrdernumber())) {
                        listOrderwise.add(listOr.get(j));
                    }
                }

                // The role stored in preferences (default "User") decides the screen: "Waiter"
                // opens WaiterReaduOrderDetail, and any other value opens KitchenReadyOrderDetail.
                if (Pref.getStringValue(getActivity(), "role", "User").equals("Waiter")) {
                    Intent mv = new Intent(getActivity(), WaiterReaduOrderDetail.class);
                    Gson gson = new Gson();
                    // The TypeToken keeps the generic List<OrdersItem> type for Gson's
                    // serialisation.
                    String jsonText = gson.toJson(listOrderwise, new TypeToken<List<OrdersItem>>() {
                    }.getType());

                    // Both screens receive the same JSON under the key "selectData".
                    mv.putExtra("selectData", jsonText);
                    startActivity(mv);

                } else {
                    Intent mv = new Intent(getActivity(), KitchenReadyOrderDetail.class);
                    Gson gson = new Gson();
                    String jsonText = gson.toJson(listOrderwise, new TypeToken<List<OrdersItem>>() {
                    }.getType());

                    mv.putExtra("selectData", jsonText);
                    startActivity(mv);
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
        // Unlike the accept list, this reloads on every resume without checking the connection
        // first; a failure shows the check-internet toast.
        getPendingOrder();
    }

}
