/*
 * Shows one kitchen order passed in as JSON and lets staff mark it ready for delivery. onCreate
 * decodes the "selectData" extra into a list of order items and binds views. It fills the header
 * texts from the first item and, when the status check passes, lists all items and totals their
 * GST. Tapping the ready button posts the first item's order number, and the server's reply is
 * shown in a dialog whose OK button closes the screen.
 */
package com.prinelix.jevoya.kitchen;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.prinelix.adapter.kitchen.KitchenOrderAdaptor;
import com.prinelix.jevoya.R;
import com.prinelix.model.kitchen.order.OrdersItem;
import com.prinelix.util.ApiClient;
import com.prinelix.util.ApiInterface;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KitchenReadyOrderDetail extends AppCompatActivity {

    @BindView(R.id.my_toolbar)
    Toolbar myToolbar;
    @BindView(R.id.orderNo)
    TextView orderNo;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.galary_recyclerView)
    RecyclerView galaryRecyclerView;
    /**
     * Built only inside the status branch of onCreate; it stays null when that branch is skipped.
     */
    KitchenOrderAdaptor mtAdapter;
    @BindView(R.id.tGST)
    TextView tGST;
    /**
     * Holds the decoded items; every header value and the delivery request read index 0, so the
     * list must not be empty.
     */
    List<OrdersItem> listOrderwise = new ArrayList<>();
    @BindView(R.id.ProgressLayout)
    RelativeLayout progressLayout;
    @BindView(R.id.btnReady)
    Button btnReady;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kitchen_ready_order_detail);
        // Binding must follow setContentView, since the bound views are looked up in the layout
        // just inflated.
        ButterKnife.bind(this);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        myToolbar.setNavigationIcon(R.drawable.ic_left_arrow);
        // The extra holds a JSON array of order items, and Gson maps each element to an
        // OrdersItem.
        String getDetail = getIntent().getStringExtra("selectData");
        Gson gson = new Gson();
        listOrderwise = gson.fromJson(getDetail, new TypeToken<List<OrdersItem>>() {
        }.getType());
        // Clears the toolbar title so only the back arrow and the layout's own texts show.
        setTitle("");
        // createdAt is expected as a date and a time joined by one space. For example, "D T" gives
        // date "D" and time "T". A value without a space makes dateTime[1] throw.
        String[] dateTime = listOrderwise.get(0).getCreatedAt().split(" ");
        final String date = dateTime[0];
        String orderTime = dateTime[1];
        time.setText("Order on " + orderTime + " , " + date);
        orderNo.setText("Order No# " + listOrderwise.get(0).getOrdernumber());
        if (listOrderwise.get(0).getKitchenstatus() != null || "Pending".equals(listOrderwise.get(0).getKitchenstatus())) {
            mtAdapter = new KitchenOrderAdaptor(this, listOrderwise);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            galaryRecyclerView.setLayoutManager(linearLayoutManager);
            galaryRecyclerView.setAdapter(mtAdapter);
            mtAdapter.notifyDataSetChanged();
            galaryRecyclerView.setNestedScrollingEnabled(false);

            // GST sums each item's cartgst and is rounded once at the end; for example, 4.2 and
            // 8.3 give 12.5, which is shown as "₹ 13".
            double gst = 0.0;
            for (OrdersItem data : listOrderwise) {
                gst += data.getCartgst();

            }
            tGST.setText("₹ " + Math.round(gst));

            // The total comes from the first item's cart total price alone, rounded to the nearest
            // whole rupee.
            total.setText("₹ " + Math.round(listOrderwise.get(0).getCarttotalprice()));
        }

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up in the toolbar acts like Back, so the previous screen is resumed rather than a new
        // parent being started.
        onBackPressed();
        return true;
    }

    @OnClick(R.id.btnReady)
    public void onViewClicked() {
        DelveryReady();
    }

    /**
     * Sends the first item's order number to the delivery endpoint. The overlay stays visible
     * until a response arrives or the request fails.
     */
    private void DelveryReady() {
        Log.e("deliveryOrder", listOrderwise.get(0).getOrdernumber());
        progressLayout.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // orderdeliveryapi takes the order number as its only argument; the reply body is untyped
        // JSON and is read below with org.json.
        Call<JsonElement> responseCall = apiInterface.orderdeliveryapi(listOrderwise.get(0).getOrdernumber());

        responseCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // The status field does not change the outcome: either way the server's message
                // is shown. An HTTP error or a failed request is said in a toast.
                if (response.isSuccessful()) {

                    progressLayout.setVisibility(View.GONE);
                    try {
                        // The body is turned back into text and parsed with org.json; a parse
                        // error is only printed, so the overlay is hidden but no dialog appears
                        // and the screen stays open.
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        String status = jsonObject.optString("status");
                        String msg = jsonObject.optString("message");
                        if (status.equals("true")) {
                            alreat(msg);
                        } else {
                            alreat(msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    progressLayout.setVisibility(View.GONE);
                    Toast.makeText(KitchenReadyOrderDetail.this, R.string.server_error, Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                progressLayout.setVisibility(View.GONE);
                Toast.makeText(KitchenReadyOrderDetail.this, R.string.check_internet, Toast.LENGTH_LONG).show();
            }
        });


    }

    /**
     * Shows msg in a dialog; pressing OK finishes the activity, so any reply that reaches here
     * ends this screen.
     */
    private void alreat(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg).setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                finish();
                dialog.dismiss();

            }
        });

        builder.show();
    }
}
