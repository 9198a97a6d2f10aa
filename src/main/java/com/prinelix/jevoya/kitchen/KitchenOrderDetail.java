/*
 * Shows one kitchen order passed in as JSON, lets the kitchen accept, reject or mark it ready, and
 * posts the chosen status to the server. onCreate decodes the order lines, fills the header from
 * the first line, picks which buttons to show from that line's kitchen status, and lists every
 * line in a RecyclerView. A button tap goes through onViewClicked, where accept and reject first
 * pass through a YES/NO dialog before sendKitchenStatus runs. The server's reply is shown in a
 * dialog whose OK closes the screen, so each parsed reply ends this activity.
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
import android.widget.LinearLayout;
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
import retrofit2.Response;

public class KitchenOrderDetail extends AppCompatActivity {
    @BindView(R.id.galary_recyclerView)
    RecyclerView galaryRecyclerView;
    @BindView(R.id.orderNo)
    TextView orderNo;
    @BindView(R.id.my_toolbar)
    Toolbar myToolbar;
    @BindView(R.id.tGST)
    TextView tGST;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.total)
    TextView total;
    /**
     * Order lines of a single order. onCreate replaces this with the list decoded from the
     * "selectData" extra, and every method that reads it treats element 0 as the order header.
     */
    List<OrdersItem> listOrderwise = new ArrayList<>();
    KitchenOrderAdaptor mtAdapter;
    @BindView(R.id.btnAccept)
    Button btnAccept;
    @BindView(R.id.btnReject)
    Button btnReject;
    @BindView(R.id.ProgressLayout)
    RelativeLayout progressLayout;
    /**
     * Holds the accept and reject buttons, which are shown or hidden together.
     */
    @BindView(R.id.btnLayout)
    LinearLayout btnLayout;
    @BindView(R.id.btnReady)
    Button btnReady;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kitchen_order_detail);
        ButterKnife.bind(this);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        myToolbar.setNavigationIcon(R.drawable.ic_left_arrow);
        String value = getIntent().getStringExtra("selectData");
        Gson gson = new Gson();
        // The extra must hold a non-empty JSON array of OrdersItem, because every later get(0)
        // throws on an empty list.
        listOrderwise = gson.fromJson(value, new TypeToken< List < OrdersItem >>(){}.getType());

        setTitle("");
        // createdAt must contain a space. The part before it is shown as the day and the part
        // after it as the time, in swapped order. A value with no space makes dateList[1] throw.
        String date = listOrderwise.get(0).getCreatedAt();
        String[] dateList = date.split(" ");
        String dt = dateList[0];
        String orderTime = dateList[1];
        time.setText("Order on " + orderTime + " , " + dt);
        orderNo.setText("Order No# " + listOrderwise.get(0).getOrdernumber());


        // A missing status counts as pending, which shows accept and reject. An accepted order
        // shows only ready, and a rejected one shows neither. Any other status, such as "Ready",
        // matches no branch and leaves both views as the layout declares them.
        if (listOrderwise.get(0).getKitchenstatus() == null || listOrderwise.get(0).getKitchenstatus().equals("Pending")) {
            btnLayout.setVisibility(View.VISIBLE);
            btnReady.setVisibility(View.GONE);
        } else if (listOrderwise.get(0).getKitchenstatus().equals("Accept")) {
            btnLayout.setVisibility(View.GONE);
            btnReady.setVisibility(View.VISIBLE);
        } else if (listOrderwise.get(0).getKitchenstatus().equals("Reject")) {
            btnLayout.setVisibility(View.GONE);
            btnReady.setVisibility(View.GONE);
        }

        // The adapter gets this same list instance, so it renders every line of the order.
        mtAdapter = new KitchenOrderAdaptor(KitchenOrderDetail.this, listOrderwise);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        galaryRecyclerView.setLayoutManager(mLayoutManager);
        galaryRecyclerView.setAdapter(mtAdapter);
        mtAdapter.notifyDataSetChanged();
        galaryRecyclerView.setNestedScrollingEnabled(false);
        // GST is summed over all lines and rounded only for display. For example, line GSTs of 2.4
        // and 3.3 give 5.7, shown as "₹ 6". The total, by contrast, comes from the first line
        // alone and is rounded the same way.
        Double gst = 0.0;
        for (OrdersItem item : listOrderwise) {
            gst = gst + item.getCartgst();
        }
        tGST.setText("₹ " + Math.round(gst));
        total.setText("₹ " + Math.round(listOrderwise.get(0).getCarttotalprice()));

    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves like the back key, and returning true marks the
        // navigation as handled.
        onBackPressed();
        return true;
    }


    /**
     * Accept and reject each open a confirmation dialog before anything is sent to the server;
     * ready sends at once, as on the accepted order's screen.
     */
    @OnClick({R.id.btnAccept, R.id.btnReject, R.id.btnReady})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnAccept:
                AlreatAccept();
                break;
            case R.id.btnReject:
                Alreatreject();
                break;
            case R.id.btnReady:
                sendKitchenStatus("Ready");
                break;
        }
    }

    /**
     * Asks for confirmation. YES sends "Accept" and then dismisses the dialog, while NO only
     * closes it and sends nothing.
     */
    private void AlreatAccept() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(KitchenOrderDetail.this);

        alertDialogBuilder.setMessage("Do you really want to accept this order?")
                .setPositiveButton("YES",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface alertDialog, int which) {
                                sendKitchenStatus("Accept");
                                alertDialog.dismiss();
                            }
                        })
                .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface alertDialog, int which) {
                        alertDialog.dismiss();
                    }
                });
        alertDialogBuilder.show();
    }

    /**
     * Same flow as the accept dialog, but YES sends "Reject".
     */
    private void Alreatreject() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(KitchenOrderDetail.this);

        alertDialogBuilder.setMessage("Do you really want to reject this order?")
                .setPositiveButton("YES",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface alertDialog, int which) {
                                sendKitchenStatus("Reject");
                                alertDialog.dismiss();
                            }
                        })
                .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface alertDialog, int which) {
                        alertDialog.dismiss();
                    }
                });
        alertDialogBuilder.show();
    }

    private void sendKitchenStatus(String status) {
        // The overlay stays up while the request is in flight. The four Log.e calls only write
        // values to the log.
        progressLayout.setVisibility(View.VISIBLE);
        ApiInterface mApiInterface = ApiClient.getClient().create(ApiInterface.class);
        Log.e("OrderNo", listOrderwise.get(0).getOrdernumber());
        Log.e("ClientId", listOrderwise.get(0).getCartclientid());
        Log.e("status", status);
        Log.e("serverTYpe", listOrderwise.get(0).getServicetype());
        // Every argument except the status comes from the first line: order number, kitchen cart
        // id, kitchen client id and service type, with the literal "Pending" as the last argument.
        Call<JsonElement> mService = mApiInterface.kitchenorderstatusapi(listOrderwise.get(0).getOrdernumber(),listOrderwise.get(0).getKitchencartid(), listOrderwise.get(0).getKitchenclientid(), status, listOrderwise.get(0).getServicetype(), "Pending");
        mService.enqueue(new retrofit2.Callback< JsonElement >() {
            @Override
            public void onResponse(Call< JsonElement > call, Response< JsonElement > response) {

                if (response.isSuccessful()) {
                    JSONObject jObject = null;
                    try {
                        jObject = new JSONObject(response.body().toString());
                        // optString returns "" for a missing key, so a reply without "status"
                        // takes the non-"true" path. Both paths show the server message, but only
                        // the "true" path hides the overlay first.
                        String status = jObject.optString("status");
                        String message = jObject.optString("message");
                        if (status.equals("true")) {
                            progressLayout.setVisibility(View.GONE);
                            alreat(message);
                        } else {
                            alreat(message);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A non-2xx HTTP reply hides the overlay and shows the generic server-error
                    // toast, and the screen stays open.
                    progressLayout.setVisibility(View.GONE);
                    Toast.makeText(KitchenOrderDetail.this, R.string.server_error, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call< JsonElement > call, Throwable t) {
                // A call that fails outright hides the overlay and shows the connectivity toast,
                // leaving the screen open for another try.
                progressLayout.setVisibility(View.GONE);
                Toast.makeText(KitchenOrderDetail.this, R.string.check_internet, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Shows the server message. Its OK button finishes this activity, returning the user to the
     * screen that opened it.
     */
    private void alreat(String message) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(KitchenOrderDetail.this);

        alertDialogBuilder.setMessage(message)
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface alertDialog, int which) {
                                finish();
                                alertDialog.dismiss();
                            }
                        });
        alertDialogBuilder.show();
    }
}
