/*
 * Shows the orders placed at the table saved in preferences and a bill summary. onCreate binds the
 * views and starts an asynchronous fetch if the device is online, then attaches an adapter over
 * the shared OrderDetail list. When the response arrives, getTableDetailMain refills that list in
 * place, refreshes the adapter and calls cartCountTotal. cartCountTotal writes the subtotal, taxes
 * and total into the bound text views and into BillingAmt. Each response path hides the progress
 * overlay.
 */
package com.prinelix.jevoya.waiter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.prinelix.adapter.Waiter.WaiterOrderDetailAdapter;
import com.prinelix.jevoya.R;
import com.prinelix.model.waiter.table_payment.OrdersPaymentItem;
import com.prinelix.model.waiter.table_payment.TableOrderDetailModel;
import com.prinelix.util.ApiClient;
import com.prinelix.util.ApiInterface;
import com.prinelix.util.Pref;
import com.prinelix.util.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WatierOnlyOrderDetail extends AppCompatActivity {
    @BindView(R.id.my_toolbar)
    Toolbar myToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.cartPrice)
    TextView cartPrice;
    @BindView(R.id.cartLayout)
    LinearLayout cartLayout;
    @BindView(R.id.DiscountPrice)
    TextView DiscountPrice;
    @BindView(R.id.DiscountLayout)
    LinearLayout DiscountLayout;
    @BindView(R.id.gstTax)
    TextView gstTax;
    @BindView(R.id.GSTLayout)
    LinearLayout GSTLayout;
    @BindView(R.id.sgstTax)
    TextView sgstTax;
    @BindView(R.id.SGSTLayout)
    LinearLayout SGSTLayout;
    @BindView(R.id.totalCheckOut)
    TextView totalCheckOut;
    @BindView(R.id.payLayout)
    LinearLayout payLayout;
    @BindView(R.id.taxLayout)
    LinearLayout taxLayout;
    @BindView(R.id.google_progress)
    GoogleProgressBar googleProgress;
    @BindView(R.id.ProgressLayout)
    RelativeLayout ProgressLayout;

    /**
     * The adapter holds this same list, so it is only ever cleared and refilled, never replaced,
     * or the adapter would keep showing stale rows.
     */
    List<OrdersPaymentItem> OrderDetail = new ArrayList<>();
    WaiterOrderDetailAdapter mtAdapter;
    String OrderNumber;

    String paymentMetrhod;
    double total = 0;
    /**
     * The rounded net total of the last calculation, reset to 0 each time and left at 0 when there
     * are no items.
     */
    long BillingAmt;

    String billAmt,discountAmt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watier_only_order_detail);
        // Must follow setContentView so the @BindView fields can be found in the inflated layout.
        ButterKnife.bind(this);

        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle("ORDER DETAIL");
        myToolbar.setNavigationIcon(R.drawable.ic_left_arrow);



        // The fetch is started before mtAdapter exists. This works because Retrofit delivers the
        // callback later on the main thread, after onCreate has returned.
        if (Utils.isInternetAvailable(WatierOnlyOrderDetail.this)) {
            // An empty string is used when no table id is stored, and it is sent to the server
            // unchanged.
            String tabel_id = Pref.getStringValue(this, "tableid", "");
            getTableDetailMain(tabel_id);
        } else {
            Toast.makeText(this, getResources().getString(R.string.check_internet), Toast.LENGTH_LONG).show();
        }

        mtAdapter = new WaiterOrderDetailAdapter(WatierOnlyOrderDetail.this, OrderDetail);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(WatierOnlyOrderDetail.this);
        recyclerView.setLayoutManager(linearLayoutManager);
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(itemAnimator);
        recyclerView.setAdapter(mtAdapter);


    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }



    private void getTableDetailMain(String tableid) {

        // Each branch of the callback hides this overlay again.
        ProgressLayout.setVisibility(View.VISIBLE);

        ApiInterface mApiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<TableOrderDetailModel> listCall = mApiInterface.orderdisplaybytableapi(tableid);
        listCall.enqueue(new Callback<TableOrderDetailModel>() {
            @Override
            public void onResponse(Call<TableOrderDetailModel> call, Response<TableOrderDetailModel> response) {
                if (response.isSuccessful()) {
                    ProgressLayout.setVisibility(View.GONE);
                    // HTTP success alone is not enough: the body's status flag separates a real
                    // result from a server-side refusal, whose message is shown in a dialog.
                    if (response.body().isStatus()) {

                        OrderDetail.clear();
                        OrderDetail.addAll(response.body().getOrders());
                        mtAdapter.notifyDataSetChanged();

                        // The order number is taken from the first item and left as it was when
                        // the list comes back empty.
                        if (!OrderDetail.isEmpty()) OrderNumber = OrderDetail.get(0).getOrdernumber();
                        cartCountTotal();
                    } else {
                        alreat(response.body().getMessage());
                        ProgressLayout.setVisibility(View.GONE);
                    }
                } else {
                    ProgressLayout.setVisibility(View.GONE);
                    Toast.makeText(WatierOnlyOrderDetail.this, R.string.server_error, Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onFailure(Call<TableOrderDetailModel> call, Throwable t) {
                // A network failure only hides the overlay; no message is shown to the user.
                ProgressLayout.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Example: items priced "100" and "50.5" give grandTotal 150.5, no discount, and 3.7625 for
     * each tax. netTotal is 158.025, so the screen shows ₹ 151, + ₹ 4, + ₹ 4 and ₹ 158. Each value
     * is rounded separately, so the lines shown can differ from the total by one.
     */
    private void cartCountTotal() {

        double grandTotal = 0;
        double discountamt;
        double gstTaxAMT;
        double sgstTaxAMT;
        total = 0;
        BillingAmt = 0;

        // With no items, the text views keep whatever they showed before and BillingAmt stays 0.
        if (OrderDetail.size() > 0) {
            for (OrdersPaymentItem orderItem : OrderDetail) {

                // A price that is not numeric makes parseDouble throw NumberFormatException inside
                // the response callback.
                grandTotal += Double.parseDouble(orderItem.getCarttotalprice().trim());

            }


            // The discount rate is fixed at 0 percent, so after the next line discountamt equals
            // grandTotal.
            discountamt = (grandTotal * 0) / 100;
            discountamt = grandTotal - discountamt;

            // Both taxes are 2.5 percent of the amount after discount, 5 percent together.
            gstTaxAMT = (discountamt * 2.5) / 100;
            sgstTaxAMT = (discountamt * 2.5) / 100;


            double netTotal = discountamt + gstTaxAMT + sgstTaxAMT;


            cartPrice.setText("₹ " + Math.round(grandTotal));
            // Hard-coded to match the zero discount rate above.
            DiscountPrice.setText("-₹ " + "00");
            gstTax.setText("+ ₹ " + Math.round(gstTaxAMT));
            sgstTax.setText("+ ₹ " + Math.round(sgstTaxAMT));
            totalCheckOut.setText("₹ " + Math.round(netTotal));


            // Holds the same rounded figure that is shown as the total.
            BillingAmt = Math.round(netTotal);

        }
    }

    /**
     * Shows the given message in a dialog whose only button, OK, dismisses it.
     */
    private void alreat(String s){

        AlertDialog.Builder builder1 = new AlertDialog.Builder(WatierOnlyOrderDetail.this);
        builder1.setMessage(s);
        builder1.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

}
