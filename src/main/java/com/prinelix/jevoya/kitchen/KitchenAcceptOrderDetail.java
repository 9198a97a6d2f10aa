/*
 * Shows the lines of one kitchen order passed in as JSON and lets the kitchen mark that order
 * ready. onCreate decodes the "selectData" extra into listOrderwise and fills the header from the
 * first entry. It then lists every entry through KitchenOrderAdaptor, together with a summed GST.
 * The ready button calls OrderReady, which posts entry 0's order number and, when the reply
 * parses, shows its message in a dialog whose OK closes the screen. listOrderwise is shared by
 * onCreate, the adapter and the request, so it must hold at least one entry.
 */
package com.prinelix.jevoya.kitchen;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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

public class KitchenAcceptOrderDetail extends AppCompatActivity {
    @BindView(R.id.my_toolbar)
    Toolbar myToolbar;
    @BindView(R.id.ProgressLayout)
    RelativeLayout progressLayout;
    @BindView(R.id.btnReady)
    Button btnReady;
    @BindView(R.id.orderNo)
    TextView orderNo;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.galary_recyclerView)
    RecyclerView galaryRecyclerView;
    @BindView(R.id.tGST)
    TextView tGST;
    /**
     * Replaced by the decoded list in onCreate; holds every line of one order, and entry 0
     * supplies the order-level fields.
     */
    List<OrdersItem> listOrderwise = new ArrayList<OrdersItem>();
    KitchenOrderAdaptor mtAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kitchen_accept_order_detail);
        ButterKnife.bind(this);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        myToolbar.setNavigationIcon(R.drawable.ic_left_arrow);
        // selectData is a JSON array of OrdersItem; the TypeToken keeps the List element type for
        // Gson, since plain List.class would give untyped maps.
        String selectData = getIntent().getStringExtra("selectData");
        Gson gson = new Gson();
        listOrderwise = gson.fromJson(selectData, new TypeToken<List<OrdersItem>>() {
        }.getType());
        // An empty title leaves the toolbar showing only the navigation icon.
        setTitle("");

        /*For time , date creation*/
        String dateTime[] = listOrderwise.get(0).getCreatedAt().split(" ");
        // createdAt must be "<date> <time>" split by a space; dateTime[0] is the date and
        // dateTime[1] the time. Without a space, dateTime[1] throws ArrayIndexOutOfBoundsException.
        String date = dateTime[0];
        String orderTime = dateTime[1];
        // With createdAt "D T", this shows "Order on T , D", so the time comes before the date.
        time.setText("Order on " + orderTime + " , " + date);
        /* date and time*/

        orderNo.setText("Order No# " + listOrderwise.get(0).getOrdernumber());

        // The list and totals are filled only when entry 0's kitchenstatus is non-null; with a
        // null status, the header is set but the list, GST and total keep their layout state.
        if (listOrderwise.get(0).getKitchenstatus() != null || "Pending".equals(listOrderwise.get(0).getKitchenstatus())) {
            mtAdapter = new KitchenOrderAdaptor(this, listOrderwise);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
            galaryRecyclerView.setLayoutManager(mLayoutManager);
            galaryRecyclerView.setAdapter(mtAdapter);
            mtAdapter.notifyDataSetChanged();
            // Nested scrolling is turned off so the list moves with its scrolling parent rather
            // than on its own.
            galaryRecyclerView.setNestedScrollingEnabled(false);

            // GST is summed across all lines and rounded once: 12.4 + 5.3 = 17.7 shows as "₹ 18",
            // while rounding each line first would give 12 + 5 = 17.
            double gstTotal = 0;
            for (OrdersItem item : listOrderwise) {
                gstTotal += item.getCartgst();
            }
            tGST.setText("₹ " + Math.round(gstTotal));

            // The total is read from entry 0 alone rather than summed, so carttotalprice is
            // treated as the whole order's total.
            total.setText("₹ " + Math.round(listOrderwise.get(0).getCarttotalprice()));
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Clicks reach this method through the binding class's debouncing listener.
     */
    @OnClick(R.id.btnReady)
    public void onViewClicked() {

      OrderReady();
    }

    /**
     * Sends entry 0's order number to the ready endpoint; the progress overlay is shown until a
     * response comes back or the request fails, which a toast then says.
     */
    private void OrderReady()
    {   progressLayout.setVisibility(View.VISIBLE);
        // The call runs off the main thread, and Retrofit on Android delivers its callbacks on the
        // main thread, which is why they can touch views directly.
        Call<JsonElement> call=ApiClient.getClient().create(ApiInterface.class).kitchenorderreadyapi(listOrderwise.get(0).getOrdernumber());
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                if (response.isSuccessful())
                {
                    // The overlay is hidden on every path so that the screen does not stay
                    // blocked.
                    progressLayout.setVisibility(View.GONE);
                    try {
                        // The body is turned back into text and parsed with org.json; optString
                        // returns an empty string for a missing key, so status.equals never sees
                        // null.
                        JSONObject jsonObject=new JSONObject(response.body().toString());
                        String status=jsonObject.optString("status");
                        String msg=jsonObject.optString("message");
                        // Both status values lead to the same dialog, so the server's message is
                        // shown whatever the result.
                        if (status.equals("true"))
                        {
                            alreat(msg);
                        }
                        else
                        {
                            alreat(msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    // This branch covers an HTTP reply that is not successful; onFailure covers
                    // the case where no reply arrives at all.
                    progressLayout.setVisibility(View.GONE);
                    Toast.makeText(KitchenAcceptOrderDetail.this, R.string.server_error, Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                progressLayout.setVisibility(View.GONE);
                Toast.makeText(KitchenAcceptOrderDetail.this, R.string.check_internet, Toast.LENGTH_LONG).show();
            }
        });


    }

    /**
     * Called only from the ready request; OK finishes this activity, which returns to the caller,
     * and then dismisses the dialog.
     */
    private void alreat(String message) {
        AlertDialog.Builder ad = new AlertDialog.Builder(this);
        ad.setMessage(message).setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                KitchenAcceptOrderDetail.this.finish();

                dialogInterface.dismiss();
            }
        });
        ad.show();
    }
}
