/*
 * Shows one order passed in as JSON text in the "data" extra: its number, time, food lines, GST,
 * total, kitchen status and payment status. onCreate parses the extra into dataItem, fills the
 * header, hands the food items to a list adapter, and sums GST and price times quantity for the
 * totals. The ready button is hidden once the kitchen status is Delivered. When clicked, it
 * requires payment to be Paid, then sends the order ID to the delivery endpoint. It closes the
 * screen if the reply's status is "true" and otherwise shows the reply's message.
 */
package com.prinelix.jevoya.Client;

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
import com.prinelix.adapter.Client.ClientOrderAdaptor;
import com.prinelix.jevoya.R;
import com.prinelix.model.Client.CleintOrderDetail.DataItem;
import com.prinelix.model.Client.CleintOrderDetail.FooditemsItem;
import com.prinelix.util.ApiClient;
import com.prinelix.util.ApiInterface;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClientOrderHisotryDetail extends AppCompatActivity {


    ClientOrderAdaptor mtAdapter;
    /**
     * Holds the order's food items. The adapter receives this same list, so the rows shown and the
     * sums below come from one source.
     */
    List<FooditemsItem> listOrderwise = new ArrayList<>();
    /**
     * Set once in onCreate from the intent, then read again by the button handler and the delivery
     * request.
     */
    DataItem dataItem = null;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvPayStatus)
    TextView tvPayStatus;
    @BindView(R.id.tGST)
    TextView tGST;
    @BindView(R.id.btnReady)
    Button btnReady;
    @BindView(R.id.ProgressLayout)
    RelativeLayout ProgressLayout;
    @BindView(R.id.toolbar)
    Toolbar myToolbar;
    @BindView(R.id.orderNo)
    TextView orderNo;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.galary_recyclerView)
    RecyclerView galaryRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_order_history_detail);
        ButterKnife.bind(this);
        setSupportActionBar(myToolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        String datas = getIntent().getStringExtra("data");
        // Every later step reads from the DataItem parsed here out of the caller's extra.
        dataItem = new Gson().fromJson(datas, new TypeToken<DataItem>() {
        }.getType());

        Log.e("size>>", "" + dataItem.getFooditems().size());
        Log.e("DATA>>", "" + datas);
        setTitle("Order Detail");
        // Requires a space between date and time. For a value "D T", date is D and orderTime is T,
        // and the text reads "Order on T , D".
        String[] split = dataItem.getOrderdeliverydatetime().split(" ");
        String date = split[0];
        String orderTime = split[1];
        time.setText("Order on " + orderTime + " , " + date);
        orderNo.setText("Order No# " + dataItem.getOrderid());
        listOrderwise.addAll(dataItem.getFooditems());

        mtAdapter = new ClientOrderAdaptor(this, listOrderwise);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        galaryRecyclerView.setLayoutManager(mLayoutManager);
        galaryRecyclerView.setAdapter(mtAdapter);
        mtAdapter.notifyDataSetChanged();
        // With nested scrolling off, the list moves with its enclosing scrolling layout instead of
        // scrolling on its own.
        galaryRecyclerView.setNestedScrollingEnabled(false);
        // Total is the sum of price times quantity plus the summed GST. Prices 100 and 50, one
        // each, with GST 5 and 2.5 show "₹ 7.5" and "₹ 157.5". Plain double concatenation is used,
        // so there is no fixed two-decimal format.
        double gst = 0.00;
        for (FooditemsItem row : listOrderwise) {
            gst += row.getCartgst();
        }
        tGST.setText("₹ " + gst);
        double subTotal = 0.00;
        for (FooditemsItem row : listOrderwise) {
            subTotal += row.getPrice() * row.getCartqty();
        }
        subTotal = subTotal + gst;
        total.setText("₹ " + subTotal);

        // Exact, case-sensitive match: only the string "Delivered" hides the button.
        btnReady.setVisibility(dataItem.getKitchenstatus().equals("Delivered") ? View.GONE : View.VISIBLE);
        tvStatus.setText("Status : " + dataItem.getKitchenstatus());
        tvPayStatus.setText("Payment : " + dataItem.getKitchenpaystatus());
    }

    /**
     * The Up arrow acts like Back and closes this screen.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @OnClick(R.id.btnReady)
    public void onViewClicked() {

        // This check ignores case, unlike the status check in onCreate. Any value other than
        // "Paid", in any letter case, shows the warning and sends no request.
        if (!dataItem.getKitchenpaystatus().equalsIgnoreCase("Paid")) {
            alreat("Payment is still pending.");
        } else {
            DelveryReady();
        }
    }

    /**
     * Plain message dialog whose OK button only dismisses it. It is used both for the unpaid
     * warning and for server messages.
     */
    private void alreat(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ClientOrderHisotryDetail.this);
        builder.setMessage(msg)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        builder.show();
    }

    private void DelveryReady() {
        // The progress overlay stays up while the request runs; it is hidden on failure and on any
        // HTTP response.
        ProgressLayout.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // Only the order ID is sent to the delivery endpoint.
        Call<JsonElement> elementCall = apiInterface.orderdeliveryapi(dataItem.getOrderid());
        elementCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    ProgressLayout.setVisibility(View.GONE);
                    JSONObject object = null;
                    try {
                        // The body is turned back into text and parsed again with org.json so
                        // status can be read as a string. optString turns a boolean true into
                        // "true", so either a boolean or a string true passes the check below.
                        object = new JSONObject(response.body().toString());
                        String status = object.optString("status");
                        String message = object.optString("message");
                        if (status.equals("true")) {
                            // On success the screen closes and the user returns to whatever opened
                            // it.
                            finish();
                        } else {
                            alreat(message);
                        }

                    } catch (JSONException e) {
                        // A body that isn't valid JSON only prints a stack trace. The overlay is
                        // already hidden at this point.
                        e.printStackTrace();
                    }
                } else {
                    // Responses that aren't 2xx show the shared server-error text instead of a
                    // message from the body.
                    ProgressLayout.setVisibility(View.GONE);
                    Toast.makeText(ClientOrderHisotryDetail.this, R.string.server_error, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // After a network failure the overlay is hidden and no message is shown.
                ProgressLayout.setVisibility(View.GONE);
            }
        });
    }
}
