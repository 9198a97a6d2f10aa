/*
 * Loads the bill lines of the table whose id is stored in Pref from orderdisplaybytableapi and
 * shows them through the adapter. cartCountTotal recomputes every figure after each load and on
 * every onResume, so a discount that DiscountList saves in Pref appears as soon as that screen
 * closes. The discount mode lives only in the shared settings: onCreate clears it, DiscountList
 * sets it, and the remove icon clears it again. Pay copies the first line's cart and guest into
 * the settings and the intent, sends the rounded net total, and finishes.
 */
package com.prinelix.jevoya.waiter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.prinelix.adapter.Waiter.WaiterOrderDetailAdapter;
import com.prinelix.jevoya.R;
import com.prinelix.jevoya.user.DiscountList;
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

/**
 * Settles the bill of the table held in "tableid": the bill as WatierOnlyOrderDetail shows it, a
 * discount chosen in DiscountList, and pay, which opens the payment page in waiter_webview.
 */
public class WaiterTableOrderDetail extends AppCompatActivity {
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
    @BindView(R.id.btnPay)
    Button btnPay;
    @BindView(R.id.google_progress)
    GoogleProgressBar googleProgress;
    @BindView(R.id.ProgressLayout)
    RelativeLayout ProgressLayout;
    @BindView(R.id.btnAddDiscount)
    LinearLayout btnAddDiscount;
    @BindView(R.id.removeId)
    ImageView removeId;
    @BindView(R.id.AccountAmount)
    TextView AccountAmount;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.btnDetailDiscount)
    LinearLayout btnDetailDiscount;

    /**
     * The adapter holds this same list instance, so it is changed in place with clear and addAll,
     * followed by a notify. Assigning a new list here would leave the adapter showing the old one.
     */
    List<OrdersPaymentItem> OrderDetail = new ArrayList<>();
    WaiterOrderDetailAdapter mtAdapter;
    /**
     * Sum of line prices before any discount; its rounded value is sent to DiscountList as
     * "amount".
     */
    double grandTotal;
    /**
     * Rounded net total sent to the payment page; it stays 0 until cartCountTotal runs with at
     * least one line.
     */
    long BillingAmt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waiter_table_order_detail);
        ButterKnife.bind(this);

        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle("ORDER DETAIL");
        myToolbar.setNavigationIcon(R.drawable.ic_left_arrow);

        // A discount chosen for an earlier bill must not carry over to this one.
        Pref.setStringValue(this, "perseantageTrue", "");

        // The adapter is attached to the empty list now and fills in when the load notifies it.
        mtAdapter = new WaiterOrderDetailAdapter(this, OrderDetail);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mtAdapter);

        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pay is visible only after lines load: onResume runs before the response arrives,
                // and its cartCountTotal hides the button while the list is empty. The cart id,
                // cart code and guest come from the first line only.
                OrdersPaymentItem item = OrderDetail.get(0);
                // waiter_webview reads the guest of a table order from these two settings.
                Pref.setStringValue(WaiterTableOrderDetail.this, "guestname", item.getKitchenguestname());
                Pref.setStringValue(WaiterTableOrderDetail.this, "mobile_phone", item.getKitchenguestphone());
                Intent intent = new Intent(WaiterTableOrderDetail.this, waiter_webview.class);
                intent.putExtra("cartid", item.getCartid());
                intent.putExtra("cartcode", item.getCartcode());
                intent.putExtra("clientid", Pref.getStringValue(WaiterTableOrderDetail.this, "clientid_k", ""));
                // For example, a net total of 945.0 is sent as the string "945".
                intent.putExtra("amount", "" + BillingAmt);
                intent.putExtra("serviceId", "1");
                intent.putExtra("tableid", Pref.getStringValue(WaiterTableOrderDetail.this, "tableid", ""));
                startActivity(intent);
                // The payment page's back button opens this screen again, with the bill reloaded.
                finish();
            }
        });

        // Without a connection only a toast appears; the list stays empty, so pay and discount
        // remain hidden.
        if (Utils.isInternetAvailable(this)) {
            getTableDetailMain(Pref.getStringValue(this, "tableid", ""));
        } else {
            Toast.makeText(this, getResources().getString(R.string.check_internet), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onResume() {
        // This also runs on the first start, before the load returns, while the list is still
        // empty.
        super.onResume();
        // DiscountList stores the chosen discount in Pref and finishes, which lands here.
        cartCountTotal();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    private void getTableDetailMain(String tableid) {
        // The overlay is shown for the request and hidden again in both callbacks.
        ProgressLayout.setVisibility(View.VISIBLE);
        ApiInterface mApiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<TableOrderDetailModel> listCall = mApiInterface.orderdisplaybytableapi(tableid);
        listCall.enqueue(new Callback<TableOrderDetailModel>() {
            @Override
            public void onResponse(Call<TableOrderDetailModel> call, Response<TableOrderDetailModel> response) {
                ProgressLayout.setVisibility(View.GONE);
                // An unsuccessful HTTP response only hides the overlay and leaves the previous
                // lines in place.
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        // Replacing the lines in place keeps the adapter's reference valid. The
                        // totals are then rebuilt from the new lines.
                        OrderDetail.clear();
                        OrderDetail.addAll(response.body().getOrders());
                        mtAdapter.notifyDataSetChanged();
                        cartCountTotal();
                    } else {
                        // With status false the server's message is shown, and the list keeps
                        // whatever it held before.
                        alreat(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<TableOrderDetailModel> call, Throwable t) {
                // A network failure hides the overlay and shows no message.
                ProgressLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Totals as WatierOnlyOrderDetail, less the discount from Pref: "perseantageTrue" "true" takes
     * "pertage" percent of the items, "false" takes "Disc_Amt" off; GST and SGST are 2.5% each of
     * the discounted amount. Pay and discount show only for a bill with lines.
     */
    private void cartCountTotal() {
        // With no lines, pay and add-discount are hidden and the method returns early. The totals
        // text, BillingAmt and the discount detail row are left as they were.
        if (OrderDetail.size() == 0) {
            btnPay.setVisibility(View.GONE);
            btnAddDiscount.setVisibility(View.GONE);
            return;
        }
        btnPay.setVisibility(View.VISIBLE);
        grandTotal = 0;
        for (OrdersPaymentItem orderItem : OrderDetail) {
            // Each price is trimmed before parsing; a price that is not a number throws
            // NumberFormatException and ends the calculation.
            grandTotal += Double.parseDouble(orderItem.getCarttotalprice().trim());
        }
        // The mode "" means no discount. A value other than "true" or "false" also yields a 0
        // discount, but because it is not empty the detail row is shown instead of the add button.
        String mode = Pref.getStringValue(this, "perseantageTrue", "");
        double discountamt = 0;
        if (mode.equals("true")) {
            discountamt = grandTotal * Double.parseDouble(Pref.getStringValue(this, "pertage", "0")) / 100;
        } else if (mode.equals("false")) {
            discountamt = Double.parseDouble(Pref.getStringValue(this, "Disc_Amt", "0"));
        }
        // The add button and the discount detail row are shown one at a time, depending on whether
        // a mode is stored.
        btnAddDiscount.setVisibility(mode.isEmpty() ? View.VISIBLE : View.GONE);
        btnDetailDiscount.setVisibility(mode.isEmpty() ? View.GONE : View.VISIBLE);
        amount.setText("-₹ " + Math.round(discountamt));

        // Worked example: lines worth 1000 at 10 percent give a discount of 100 and 900 after
        // discount. GST and SGST are 22.5 each, for a net of 945. Each tax displays as 23 after
        // rounding, and the total displays as 945.
        double afterDiscount = grandTotal - discountamt;
        double gstTaxAMT = (afterDiscount * 2.5) / 100;
        double sgstTaxAMT = (afterDiscount * 2.5) / 100;
        double netTotal = afterDiscount + gstTaxAMT + sgstTaxAMT;

        cartPrice.setText("₹ " + Math.round(grandTotal));
        DiscountPrice.setText("-₹ " + Math.round(discountamt));
        gstTax.setText("+ ₹ " + Math.round(gstTaxAMT));
        sgstTax.setText("+ ₹ " + Math.round(sgstTaxAMT));
        totalCheckOut.setText("₹ " + Math.round(netTotal));
        // This is the same rounded value shown in totalCheckOut, so the payment page receives the
        // amount on screen.
        BillingAmt = Math.round(netTotal);
    }

    @OnClick({R.id.btnAddDiscount, R.id.removeId})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnAddDiscount:
                Intent intent = new Intent(this, DiscountList.class);
                intent.putExtra("clientid", Pref.getStringValue(this, "clientid_k", ""));
                intent.putExtra("amount", "" + Math.round(grandTotal));
                // Add-discount is shown only when lines exist, so the first line is present here.
                intent.putExtra("cartid", OrderDetail.get(0).getCartid());
                intent.putExtra("cartcode", OrderDetail.get(0).getCartcode());
                startActivity(intent);
                break;
            case R.id.removeId:
                // Nothing else opens here, so the totals are recomputed at once to drop the
                // discount and restore the add button.
                Pref.setStringValue(this, "perseantageTrue", "");
                cartCountTotal();
                break;
        }
    }

    /**
     * Shows a server message with a single OK button that only dismisses the dialog.
     */
    private void alreat(String s) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(s);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        builder.show();
    }
}
