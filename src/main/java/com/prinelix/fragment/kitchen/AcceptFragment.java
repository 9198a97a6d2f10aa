/*
 * Shows the kitchen orders whose kitchen status is "Accept" as one row per order number, and opens
 * the accept detail screen for a tapped row. onCreateView builds the list and its touch listener
 * once. onResume reloads from the kitchen order API whenever the fragment returns to the
 * foreground, but only if Utils reports a connection. Three lists are shared: listOr holds the
 * server's order lines, listOrder holds the merged rows that back the adapter, and listOrderwise
 * gathers the lines of the tapped order. The click handler reads listOr and listOrder, so it
 * depends on the last completed load.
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
import com.prinelix.jevoya.kitchen.KitchenAcceptOrderDetail;
import com.prinelix.model.kitchen.order.OrderKitchenResponse;
import com.prinelix.model.kitchen.order.OrdersItem;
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

public class AcceptFragment extends Fragment {
    @BindView(R.id.rvPending)
    RecyclerView rvPending;
    @BindView(R.id.ProgressLayout)
    RelativeLayout progressLayout;

    /**
     * Built with the listOrder instance, so rows change only when that same list is changed and
     * the adapter is notified.
     */
    OrderPendingAdapter mAdapter;
    /**
     * Every order line from the last successful response; replaced by the server's list on each
     * load.
     */
    List<OrdersItem> listOr;
    /**
     * One row per order number, in order of first appearance; it must be cleared and refilled in
     * place, never reassigned, because the adapter holds this instance.
     */
    List<OrdersItem> listOrder;
    /**
     * Lines of the order the user last tapped, rebuilt on every tap.
     */
    List<OrdersItem> listOrderwise;

    View view;

    public AcceptFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_pending, container, false);
        // Binding must come before any use of rvPending or progressLayout.
        ButterKnife.bind(this, view);
        // The lists are created before the adapter because the adapter is handed listOrder
        // directly.
        listOrder = new ArrayList<>();
        listOrderwise = new ArrayList<>();
        listOr = new ArrayList<>();
        // "accept" is the tag this screen passes; the other kitchen fragments pass their own.
        mAdapter = new OrderPendingAdapter(getActivity(), listOrder, "accept");
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rvPending.setLayoutManager(mLayoutManager);
        rvPending.setItemAnimator(new DefaultItemAnimator());
        rvPending.setAdapter(mAdapter);
        // Registered once per created view, so taps are handled for the life of this view.
        selectListener();
        return view;
    }

    /**
     * Clears the old data, shows the progress overlay, then fetches all kitchen orders
     * asynchronously and merges the "Accept" lines into one row per order number.
     */
    private void getPendingOrder() {
        listOrder.clear();
        listOrderwise.clear();
        listOr.clear();
        // Notifying right after clearing removes stale rows while the request runs.
        mAdapter.notifyDataSetChanged();
        progressLayout.setVisibility(View.VISIBLE);
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);

        // The client id stored under "clientid_k" selects whose orders are returned.
        Call<OrderKitchenResponse> call = apiService.getkitchenorderapi(Pref.getStringValue(getActivity(), "clientid_k", ""));
        call.enqueue(new Callback<OrderKitchenResponse>() {
            @Override
            public void onResponse(Call<OrderKitchenResponse> call, Response<OrderKitchenResponse> response) {
                progressLayout.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // When the body reports a false status, the list stays empty and no message is
                    // shown.
                    if (response.body().isStatus() == true) {
                        listOr = response.body().getOrders();
                        for (int i = 0; i < listOr.size(); i++) {

                            if (listOr.get(i).getKitchenstatus().equals("Accept")) {
                                // The first accepted line starts the list; this has the same
                                // effect as the not-found branch below.
                                if (listOrder.size() == 0) {

                                    OrdersItem item = listOr.get(i);
                                    item.setCarttotalprice(item.getCarttotalprice() + item.getCartgst());
                                    listOrder.add(item);
                                } else {

                                    // merge items of the same order into one row, summing price and gst
                                    boolean found = false;
                                    // The loop checks every existing row; for example, lines of
                                    // one order with price p1 and gst g1, then p2 and g2, end as a
                                    // single row of p1+g1+p2+g2.
                                    for (int j = 0; j < listOrder.size(); j++) {
                                        if (listOrder.get(j).getOrdernumber().equals(listOr.get(i).getOrdernumber())) {

                                            listOrder.get(j).setCarttotalprice(listOrder.get(j).getCarttotalprice() + (listOr.get(i).getCarttotalprice() + listOr.get(i).getCartgst()));
                                            found = true;
                                        }
                                    }


                                    // An order number not seen yet gets its own row, starting from
                                    // its price plus gst.
                                    if (!found) {
                                        OrdersItem item = listOr.get(i);
                                        item.setCarttotalprice(item.getCarttotalprice() + item.getCartgst());
                                        listOrder.add(item);
                                    }

                                }

                            }


                        }
                        // One notification after the whole merge, rather than one per line.
                        mAdapter.notifyDataSetChanged();
                    }
                } else if (isAdded()) {
                    Toast.makeText(getActivity(), R.string.server_error, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<OrderKitchenResponse> call, Throwable t) {
                // Skips UI work if the fragment was detached before the call failed.
                if (!isAdded()) return;
                progressLayout.setVisibility(View.GONE);
                Toast.makeText(getActivity(), R.string.check_internet, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Registers the tap handler that turns a merged row back into its separate order lines for the
     * detail screen.
     */
    private void selectListener() {
        rvPending.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), rvPending, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                listOrderwise.clear();
                for (int j = 0; j < listOr.size(); j++) {
                    // position indexes listOrder as the adapter shows it, and the order number is
                    // used to find every matching line in listOr.
                    String selectOrder = listOrder.get(position).getOrdernumber();
                    // Matching lines are added in the server's order.
                    if (selectOrder.equals(listOr.get(j).getOrdernumber())) {
                        listOrderwise.add(listOr.get(j));
                    }
                }

                Log.e("seletOrderItemz", listOrderwise.size() + "");

                Intent mv = new Intent(getActivity(), KitchenAcceptOrderDetail.class);
                Gson gson = new Gson();
                // The TypeToken gives Gson the full List<OrdersItem> type, so the JSON is a list
                // of order lines.
                String jsonText = gson.toJson(listOrderwise, new TypeToken<List<OrdersItem>>() {
                }.getType());

                // The serialised lines go to KitchenAcceptOrderDetail under the key "selectData".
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

        // Without a connection no request is made, and the rows from the previous load stay on
        // screen.
        if (Utils.isInternetAvailable(getContext())) {
            getPendingOrder();
        }
    }

}
