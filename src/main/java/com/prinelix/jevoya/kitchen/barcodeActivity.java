/*
 * Scans a code as soon as the screen opens, looks the order up on the server and shows it so the
 * kitchen can mark it as delivered. onCreate starts the scanner, and onActivityResult reads an
 * order id from the scanned JSON and calls getOrder. getOrder fills the header, item list, GST,
 * total and status texts and keeps the order in orderDetail. The ready button then posts that
 * order's id, and the server's reply is shown in a dialog whose OK closes the screen; cancelling
 * the scan also closes it.
 */
package com.prinelix.jevoya.kitchen;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.prinelix.adapter.kitchen.KitchenOrderAdaptor;
import com.prinelix.jevoya.R;
import com.prinelix.model.kitchen.barcode.BarcodeModel;
import com.prinelix.model.kitchen.barcode.Orders;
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

public class barcodeActivity extends AppCompatActivity {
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
    KitchenOrderAdaptor mtAdapter;
    @BindView(R.id.tGST)
    TextView tGST;
    /**
     * Replaced with the items decoded from the order's food field each time an order loads.
     */
    List<OrdersItem> listOrderwise = new ArrayList<>();
    @BindView(R.id.ProgressLayout)
    RelativeLayout progressLayout;
    @BindView(R.id.btnReady)
    Button btnReady;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvPayStatus)
    TextView tvPayStatus;
    /**
     * Set only by a successful getOrder; onViewClicked and DelveryReady read it, so they expect
     * the order to have been loaded first.
     */
    Orders orderDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcode);
        ButterKnife.bind(this);

        IntentIntegrator intentIntegrator = new IntentIntegrator(this);
        // The scanner runs as a separate activity and reports back through onActivityResult.
        intentIntegrator.initiateScan();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns null when the result belongs to some other request, which then goes to the
        // superclass below.
        IntentResult intentResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);

        if (intentResult != null) {
            // Null contents means the scan was cancelled, and the screen closes because it has
            // nothing to show.
            if (intentResult.getContents() == null) {

                Toast.makeText(this, "Scan Cancelled", Toast.LENGTH_LONG).show();
                finish();

            } else {


                Log.e("result", "" + intentResult.getContents());

                try {
                    // The scanned text must be a JSON object whose "oid" value is the order id. A
                    // missing key gives an empty id, and text that is not JSON is only logged, so
                    // no request is made and the screen stays empty.
                    JSONObject jsonObject = new JSONObject(intentResult.getContents().toString());
                    String id = jsonObject.optString("oid");
                    getOrder(id);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    private void getOrder(String oid) {
        // The overlay covers the still-empty screen until the lookup answers.
        progressLayout.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<BarcodeModel> displayorderapi = apiInterface.displayorderapi(oid);
        displayorderapi.enqueue(new Callback<BarcodeModel>() {
            @Override
            public void onResponse(Call<BarcodeModel> call, Response<BarcodeModel> response) {

                // When status is false, the server's message is shown and OK closes the screen. An
                // HTTP error hides the overlay and is said in a toast.
                if (response.isSuccessful()) {
                    progressLayout.setVisibility(View.GONE);
                    if (response.body().isStatus()) {
                        orderDetail = response.body().getOrders();
                        // createdAt must be a date and a time joined by one space; with no space,
                        // dateTime[1] throws.
                        String[] dateTime = orderDetail.getCreatedAt().split(" ");
                        final String date = dateTime[0];
                        String orderTime = dateTime[1];
                        time.setText("Order on " + orderTime + " , " + date);
                        orderNo.setText("Order No# " + orderDetail.getOrderid());
                        // food is a JSON string holding the item array, so Gson decodes it into
                        // OrdersItem objects.
                        String food = orderDetail.getFood();
                        Gson gson = new Gson();
                        listOrderwise = gson.fromJson(food, new TypeToken<List<OrdersItem>>() {
                        }.getType());

                        // GST and total are each summed over every item and rounded once; for
                        // example, totals of 99.6 and 50.2 give 149.8, which is shown as "₹ 150".
                        double gst = 0.0;
                        for (OrdersItem data : listOrderwise) {
                            gst += data.getCartgst();

                        }
                        tGST.setText("₹ " + Math.round(gst));

                        double totalPrice = 0.0;

                        for (OrdersItem data : listOrderwise) {
                            totalPrice += data.getCarttotalprice();
                        }
                        total.setText("₹ " + Math.round(totalPrice));


                        // A new adapter is made for each loaded order rather than refreshing the
                        // old one.
                        mtAdapter = new KitchenOrderAdaptor(barcodeActivity.this, listOrderwise);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(barcodeActivity.this);
                        galaryRecyclerView.setLayoutManager(linearLayoutManager);
                        galaryRecyclerView.setAdapter(mtAdapter);
                        mtAdapter.notifyDataSetChanged();

                        // This check is case-sensitive, so only "Delivered" hides the button;
                        // onViewClicked repeats it ignoring case, so a status of "delivered" keeps
                        // the button visible but a tap sends nothing.
                        btnReady.setVisibility(orderDetail.getStatus().equals("Delivered") ? View.GONE : View.VISIBLE);
                        tvStatus.setText("Status : " + orderDetail.getStatus());
                        tvPayStatus.setText("Payment : " + orderDetail.getPaystatus());

                    } else {
                        // alreat's OK finishes the activity, so an unknown order ends the screen
                        // once acknowledged.
                        alreat(response.body().getMessage());
                        progressLayout.setVisibility(View.GONE);
                    }

                } else {
                    progressLayout.setVisibility(View.GONE);
                    Toast.makeText(barcodeActivity.this, R.string.server_error, Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onFailure(Call<BarcodeModel> call, Throwable t) {
                progressLayout.setVisibility(View.GONE);
                Toast.makeText(barcodeActivity.this, R.string.check_internet, Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Shows msg in a dialog; OK finishes the activity, so both lookup failures and every parsed
     * delivery reply close the screen.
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

    @OnClick(R.id.btnReady)
    public void onViewClicked() {

        // Guards against posting an order that is already delivered, whatever the button's
        // visibility.
        if (!orderDetail.getStatus().equalsIgnoreCase("Delivered"))
            DelveryReady();
    }

    /**
     * Posts the scanned order's id. The overlay stays visible until a response arrives, and the
     * resulting dialog closes the screen whatever the status. An HTTP error or a failed request
     * hides the overlay and is said in a toast, and the screen stays.
     */
    private void DelveryReady() {
        progressLayout.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The request carries the scanned order's id, the same value shown after "Order No#".
        Call<JsonElement> responseCall = apiInterface.orderdeliveryapi(orderDetail.getOrderid());

        responseCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {

                    progressLayout.setVisibility(View.GONE);
                    try {
                        // A reply that org.json cannot parse is only printed: the overlay is
                        // hidden but no dialog appears, so the screen stays.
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
                    Toast.makeText(barcodeActivity.this, R.string.server_error, Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                progressLayout.setVisibility(View.GONE);
                Toast.makeText(barcodeActivity.this, R.string.check_internet, Toast.LENGTH_LONG).show();
            }
        });
    }
}
