/*
 * Shows the kitchen's order history as a list with one row per order number, and opens a detail
 * screen when a row is tapped. Each time the fragment resumes with a connection, getHistoryOrder
 * clears the lists and fetches the client's order items over Retrofit. It then folds items that
 * share an order number into one row whose cart total is their sum. Three lists are shared state:
 * listOr keeps every fetched item, listOrder backs the adapter with the merged rows, and
 * listOrderwise is rebuilt from listOr on each tap with the items of the tapped order.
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
import com.prinelix.adapter.kitchen.KitchenOrderHistoryAdaptor;
import com.prinelix.jevoya.R;
import com.prinelix.jevoya.kitchen.KitchenOrderHisotryDetail;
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

public class orderHisotryFragment extends Fragment {

    @BindView(R.id.rvPending)
    RecyclerView rvPending;
    @BindView(R.id.ProgressLayout)
    RelativeLayout progressLayout;
    View view;
    /**
     * The adapter holds listOrder itself, so changes to that list reach the screen only after
     * notifyDataSetChanged.
     */
    KitchenOrderHistoryAdaptor mAdapter;
    List<OrdersItem> listOr;
    List<OrdersItem> listOrder;
    List<OrdersItem> listOrderwise;

    public orderHisotryFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_kitchen_order_hisotry, container, false);
        ButterKnife.bind(this, view);
        // The lists are created before the adapter that wraps listOrder; later code clears and
        // refills these same objects rather than replacing them.
        listOrder = new ArrayList<OrdersItem>();
        listOrderwise = new ArrayList<OrdersItem>();
        listOr = new ArrayList<OrdersItem>();
        mAdapter = new KitchenOrderHistoryAdaptor(getActivity(), listOrder);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rvPending.setLayoutManager(mLayoutManager);
        rvPending.setItemAnimator(new DefaultItemAnimator());
        rvPending.setAdapter(mAdapter);
        // The touch listener is attached once for each view creation.
        selectListener();
        return view;
    }

    private void getHistoryOrder() {
        // onResume calls this on every resume, so without clearing first, items from earlier
        // fetches would be appended again and their totals summed twice.
        listOrder.clear();
        listOrderwise.clear();
        listOr.clear();
        mAdapter.notifyDataSetChanged();
        progressLayout.setVisibility(View.VISIBLE);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // The request carries the client id saved in preferences under "clientid_k".
        Call<OrderKitchenResponse> call = apiService.getkitchenorderapi(Pref.getStringValue(getActivity(), "clientid_k", ""));
        call.enqueue(new Callback<OrderKitchenResponse>() {
            @Override
            public void onResponse(Call<OrderKitchenResponse> call, Response<OrderKitchenResponse> response) {
                // The spinner is hidden for any HTTP response, including a successful one whose
                // status flag is false; in that case the list stays empty and no message is shown.
                progressLayout.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        // listOr keeps the raw, unmerged items so that a tap can later collect all
                        // items of one order.
                        listOr.addAll(response.body().getOrders());
                        // Group items by order number, summing the cart totals
                        for (int i = 0; i < listOr.size(); i++) {
                            if (listOrder.size() == 0) {
                                listOrder.add(listOr.get(i));
                            } else {
                                boolean found = false;
                                // This is a linear scan over the merged rows. Example: items with
                                // order numbers A (10), B (5), A (7) give row A with total 17 and
                                // row B with 5. The merged row is the first A item object itself,
                                // and its total is raised in place.
                                for (int j = 0; j < listOrder.size(); j++) {
                                    if (listOrder.get(j).getOrdernumber().equals(listOr.get(i).getOrdernumber())) {
                                        listOrder.get(j).setCarttotalprice(listOrder.get(j).getCarttotalprice() + listOr.get(i).getCarttotalprice());
                                        found = true;
                                    }
                                }
                                // No row has this order number yet, so the item starts a new row,
                                // and rows keep the order in which each number first appears.
                                if (!found) {
                                    listOrder.add(listOr.get(i));
                                }
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                } else if (isAdded()) {
                    Toast.makeText(getActivity(), R.string.server_error, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<OrderKitchenResponse> call, Throwable t) {
                // On failure the spinner is hidden and a toast says so. The lists were already
                // cleared, so the screen shows no rows.
                if (!isAdded()) return;
                progressLayout.setVisibility(View.GONE);
                Toast.makeText(getActivity(), R.string.check_internet, Toast.LENGTH_LONG).show();
            }
        });
    }

    private void selectListener() {
        rvPending.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), rvPending, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // position indexes listOrder, the merged rows on screen; the matching items are
                // then gathered from the unmerged listOr.
                listOrderwise.clear();
                for (int j = 0; j < listOr.size(); j++) {
                    if (listOrder.get(position).getOrdernumber().equals(listOr.get(j).getOrdernumber())) {
                        listOrderwise.add(listOr.get(j));
                    }
                }
                Log.e("seletOrderItemz", "" + listOrderwise.size());
                Intent intent = new Intent(getActivity(), KitchenOrderHisotryDetail.class);
                Gson gson = new Gson();
                // The TypeToken keeps the generic element type, so Gson writes the list as a JSON
                // array of OrdersItem.
                String jsonString = gson.toJson(listOrderwise, new TypeToken<List<OrdersItem>>() {
                }.getType());
                // Both extras carry the same JSON string.
                intent.putExtra("selectData", jsonString);
                intent.putExtra("gTotal", jsonString);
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
        // With no connection nothing is fetched, and the list keeps whatever it last showed.
        if (Utils.isInternetAvailable(getActivity())) {
            getHistoryOrder();
        }
    }
}
