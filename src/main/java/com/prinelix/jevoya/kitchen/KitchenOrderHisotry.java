/*
 * Loads the kitchen's orders from the server and lists one row per kitchen cart, with the line
 * prices of each cart summed into its row. getHistoryOrder fills the lists in its response
 * callback. listOr keeps the raw lines, and listOrder holds the grouped rows that the adapter
 * shows. A tap on a row gathers every raw line with that cart id into listOrderwise, serializes
 * them to JSON, and starts the history detail screen with them. The fetch runs once, from
 * onCreate, and only when a connection is available.
 */
package com.prinelix.jevoya.kitchen;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinelix.adapter.kitchen.KitchenOrderHistoryAdaptor;
import com.prinelix.jevoya.R;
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
import retrofit2.Response;

public class KitchenOrderHisotry extends AppCompatActivity

{
    @BindView(R.id.rvPending)
    RecyclerView rvPending;
    Toolbar toolbar;
    /**
     * Grouped rows, one per kitchen cart. This same instance backs the adapter, so it is changed
     * in place and never reassigned.
     */
    List<OrdersItem> listOrder;
    /**
     * Lines of the last tapped cart, rebuilt on each tap.
     */
    List<OrdersItem> listOrderwise;
    /**
     * Raw lines from the last reply. It is replaced wholesale, and the adapter does not hold it.
     */
    List<OrdersItem> listOr;
    KitchenOrderHistoryAdaptor mAdapter;
    @BindView(R.id.ProgressLayout)
    RelativeLayout progressLayout;
    View view;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kitchen_order_hisotry);

        ButterKnife.bind(this);

        toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle("Order History");
        toolbar.setNavigationIcon(R.drawable.ic_left_arrow);

        listOrder = new ArrayList<>();
        listOrderwise = new ArrayList<>();
        listOr = new ArrayList<>();


        mAdapter = new KitchenOrderHistoryAdaptor(KitchenOrderHisotry.this, listOrder);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(KitchenOrderHisotry.this);
        rvPending.setLayoutManager(mLayoutManager);
        rvPending.setItemAnimator(new DefaultItemAnimator());
        rvPending.setAdapter(mAdapter);

        // Without a connection nothing is fetched and no message is shown, so the list simply
        // stays empty.
        if (Utils.isInternetAvailable(KitchenOrderHisotry.this)) {
            getHistoryOrder();
        }

        selectListener();
    }


    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    private void getHistoryOrder() {
        listOrder.clear();
        listOrderwise.clear();
        listOr.clear();
        progressLayout.setVisibility(View.VISIBLE);
        ApiInterface mApiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The kitchen's client id is read from the stored "clientid_k" preference.
        Call<OrderKitchenResponse> mService = mApiInterface.getkitchenorderapi(Pref.getStringValue(KitchenOrderHisotry.this, "clientid_k", ""));
        mService.enqueue(new retrofit2.Callback<OrderKitchenResponse>() {
            @Override
            public void onResponse(Call<OrderKitchenResponse> call, Response<OrderKitchenResponse> response) {
                progressLayout.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // When the reply's status flag is false, no row is added and no message
                    // appears.
                    if (response.body().isStatus()) {

                        listOr = response.body().getOrders();
                        // Group order lines by kitchen cart id, summing their total price
                        for (int i = 0; i < listOr.size(); i++) {
                            // The first row of each cart is the raw line object itself, so the
                            // running sum is also written into that line inside listOr. For
                            // example, lines A (cart 7, price 100), B (cart 7, price 50) and C
                            // (cart 9, price 30) yield rows A with 150 and C with 30, and A in
                            // listOr also reads 150.
                            if (listOrder.size() == 0) {
                                listOrder.add(listOr.get(i));

                            } else {
                                Boolean found = false;

                                // Cart ids in listOrder are unique, so at most one row matches
                                // even though the loop does not stop early.
                                for (int j = 0; j < listOrder.size(); j++) {
                                    if (listOrder.get(j).getKitchencartid().equals(listOr.get(i).getKitchencartid())) {
                                        listOrder.get(j).setCarttotalprice(listOrder.get(j).getCarttotalprice() + listOr.get(i).getCarttotalprice());
                                        found = true;
                                    }
                                }
                                if (!found) {
                                    listOrder.add(listOr.get(i));
                                }
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    Toast.makeText(KitchenOrderHisotry.this, R.string.server_error, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<OrderKitchenResponse> call, Throwable t) {
                progressLayout.setVisibility(View.GONE);
                Toast.makeText(KitchenOrderHisotry.this, R.string.check_internet, Toast.LENGTH_LONG).show();
            }
        });
    }

    private void selectListener() {
        rvPending.addOnItemTouchListener(new RecyclerTouchListener(this, rvPending, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // position indexes listOrder. Lines are gathered from listOr in reply order, so
                // the first one is the row's own line carrying the summed total, which the detail
                // screen shows as the order total.
                listOrderwise.clear();
                for (int j = 0; j < listOr.size(); j++) {
                    if (listOrder.get(position).getKitchencartid().equals(listOr.get(j).getKitchencartid())) {
                        listOrderwise.add(listOr.get(j));
                    }
                }
                Log.e("seletOrderItemz", listOrderwise.size() + "");
                Intent intent = new Intent(KitchenOrderHisotry.this, KitchenOrderHisotryDetail.class);
                Gson gson = new Gson();
                String jsonCartList = gson.toJson(listOrderwise, new TypeToken<List<OrdersItem>>() {
                }.getType());
                // Both extras carry the same JSON, and the history detail screen reads only
                // "selectData".
                intent.putExtra("selectData", jsonCartList);
                intent.putExtra("gTotal", jsonCartList);
                startActivity(intent);

            }

            // Long presses do nothing.
            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }


}
