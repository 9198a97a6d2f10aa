/*
 * Shows a waiter the cart for the table whose id is stored under the "tableid" preference, and
 * computes price totals from it. Quantity changes and item removal from it each trigger a server
 * call. The cart can be sent to the server as an order. The list horizontalList is shared with the
 * adapter. getCartDetailMain is the one place that refills it and recomputes the totals. After
 * every successful quantity change or removal, that method is called again, so the screen always
 * reflects the server's cart. Network callbacks run after onCreate returns, so the adapter exists
 * by the time the first response arrives.
 */
package com.prinelix.jevoya.waiter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonElement;
import com.jpardogo.android.googleprogressbar.library.ChromeFloatingCirclesDrawable;
import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.prinelix.adapter.Waiter.waiterCheckoutAdapter;
import com.prinelix.jevoya.R;
import com.prinelix.model.AddtoCartModel.AddtoCartModel;
import com.prinelix.model.AddtoCartModel.CartDataModel;
import com.prinelix.model.waiter.tableorder.TableOrderModel;
import com.prinelix.model.waiter.tableorder.TableOrdersItem;
import com.prinelix.util.ApiClient;
import com.prinelix.util.ApiInterface;
import com.prinelix.util.Pref;
import com.prinelix.util.RecyclerTouchListener;
import com.prinelix.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WaiterCartLayout extends AppCompatActivity {


    @BindView(R.id.btnPay)
    Button btnPay;
    @BindView(R.id.payLayout)
    LinearLayout payLayout;
    @BindView(R.id.cartLayout)
    LinearLayout cartLayout;
    @BindView(R.id.clientName)
    TextView clientName;
    @BindView(R.id.resurantLocation)
    TextView resurantLocation;
    @BindView(R.id.fav_recyclerView)
    RecyclerView favRecyclerView;
    @BindView(R.id.edtcooking_instruction)
    EditText edtcookingInstruction;
    @BindView(R.id.instruction)
    TextView instruction;
    @BindView(R.id.imagelayout)
    LinearLayout imagelayout;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.btnAddDetail)
    LinearLayout btnAddDetail;
    @BindView(R.id.cartPrice)
    TextView cartPrice;
    @BindView(R.id.DiscountPrice)
    TextView DiscountPrice;
    @BindView(R.id.gstTax)
    TextView gstTax;
    @BindView(R.id.sgstTax)
    TextView sgstTax;
    @BindView(R.id.totalCheckOut)
    TextView totalCheckOut;
    @BindView(R.id.google_progress)
    GoogleProgressBar googleProgress;
    @BindView(R.id.GSTLayout)
    LinearLayout GSTLayout;
    @BindView(R.id.SGSTLayout)
    LinearLayout SGSTLayout;
    @BindView(R.id.DiscountLayout)
    LinearLayout DiscountLayout;
    @BindView(R.id.btnAddmore)
    LinearLayout btnAddmore;
    /**
     * Full-screen loading overlay, shown before each request and hidden in every callback branch.
     */
    RelativeLayout ProgressLayout;
    /**
     * Rows of the current cart. The adapter holds this same list instance, so it is cleared and
     * refilled in place rather than replaced.
     */
    List<TableOrdersItem> horizontalList;
    /**
     * Client id taken from the first cart row on each successful load. It stays null if no
     * non-empty cart has been loaded, and it is passed to the menu when adding more items.
     */
    String cliendID;
    Toolbar toolbar;
    waiterCheckoutAdapter mtAdapter;
    /**
     * Filled by getProgressDrawableColors and kept only as a field; each call replaces it with a
     * new array.
     */
    int[] colors;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before the toolbar, the progress bar and the list are touched below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waiter_cart_layout);
        ButterKnife.bind(this);
        toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle("CART");
        horizontalList = new ArrayList<>();
        ProgressLayout = (RelativeLayout) findViewById(R.id.ProgressLayout);
        // The new drawable is given the bounds of the one it replaces, so the spinner keeps the
        // size set by the layout.
        Rect bounds1 = googleProgress.getIndeterminateDrawable().getBounds();
        googleProgress.setIndeterminateDrawable(getProgressDrawable());
        googleProgress.getIndeterminateDrawable().setBounds(bounds1);
        // When offline, only a toast is shown and no load is attempted. The list and the adapter
        // are still set up below, so the screen shows an empty cart.
        if (Utils.isInternetAvailable(WaiterCartLayout.this)) {
            String tableID = Pref.getStringValue(WaiterCartLayout.this, "tableid", "");
            getCartDetailMain(tableID);
        } else {
            Toast.makeText(WaiterCartLayout.this, getResources().getString(R.string.check_internet), Toast.LENGTH_LONG).show();
        }
        // Row touch handling is installed before the adapter. Quantity buttons only get their
        // handlers once a row has been tapped.
        selectListener();
        mtAdapter = new waiterCheckoutAdapter(WaiterCartLayout.this, horizontalList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(WaiterCartLayout.this);
        favRecyclerView.setLayoutManager(mLayoutManager);
        favRecyclerView.setItemAnimator(new DefaultItemAnimator());
        favRecyclerView.setAdapter(mtAdapter);
        favRecyclerView.setNestedScrollingEnabled(false);

    }

    /**
     * Loads the table's cart for the stored user id and redraws the list and totals. An empty
     * order list shows zero amounts and hides the pay button. That keeps the pay handler from
     * reading row 0 of an empty list.
     */
    private void getCartDetailMain(String tableID) {
        String uid = Pref.getStringValue(WaiterCartLayout.this, "uid", "");
        ProgressLayout.setVisibility(View.VISIBLE);
        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
        Call<TableOrderModel> call = ai.cartitemsbytableapi(tableID, uid);
        call.enqueue(new Callback<TableOrderModel>() {
            @Override
            public void onResponse(Call<TableOrderModel> call, Response<TableOrderModel> response) {
                if (response.isSuccessful()) {
                    ProgressLayout.setVisibility(View.GONE);
                    // A false status leaves the previous rows and totals on screen and only shows
                    // the server message.
                    if (response.body().isStatus()) {
                        horizontalList.clear();
                        horizontalList.addAll(response.body().getOrders());
                        mtAdapter.notifyDataSetChanged();
                        if (horizontalList.size() > 0) {
                            btnPay.setVisibility(View.VISIBLE);
                            double priceItems = 0.0;
                            // Each row's total is a numeric string, and a non-numeric value throws
                            // NumberFormatException here. Example: rows "150.0" and "90.5" sum to
                            // 240.5. The tax figure is then 6.0125, and the total is 240.5 + 2 ×
                            // 6.0125 = 252.525.
                            for (TableOrdersItem tableOrdersItem : horizontalList) {
                                priceItems = priceItems + Double.parseDouble(tableOrdersItem.getCarttotalprice());
                            }
                            // The discount term is 0.0 times the price, so this is 2.5% of the
                            // item total. For example, a total of 400.0 gives 10.0. The same
                            // figure is shown for both GST and SGST, and both are added to the total.
                            double GSTTax = ((priceItems - 0.0 * priceItems / 100) * (2.5) / 100);
                            cliendID = response.body().getOrders().get(0).getCartclientid();
                            // Each amount is rounded on its own. Continuing the example, the
                            // screen shows 241, 6, 6 and 253, so the displayed parts need not add
                            // up to the displayed total.
                            cartPrice.setText("₹ " + Math.round(priceItems));
                            DiscountPrice.setText("-₹ " + "00");
                            gstTax.setText("+ ₹ " + Math.round(GSTTax));
                            sgstTax.setText("+ ₹ " + Math.round(GSTTax));
                            totalCheckOut.setText("₹ " + Math.round(priceItems + GSTTax + GSTTax));
                        } else {
                            cartPrice.setText("₹ " + "00");
                            DiscountPrice.setText("-₹ " + "00");
                            gstTax.setText("+ ₹ " + "00");
                            sgstTax.setText("+ ₹ " + "00");
                            totalCheckOut.setText("₹ " + "00");
                            btnPay.setVisibility(View.GONE);
                        }
                    } else {
                        alreat(response.body().getMessage());
                        ProgressLayout.setVisibility(View.GONE);
                    }
                } else {
                    ProgressLayout.setVisibility(View.GONE);
                    Toast.makeText(WaiterCartLayout.this, R.string.server_error, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<TableOrderModel> call, Throwable t) {
                // A transport failure only hides the overlay; no message is shown.
                ProgressLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows a server message in a dialog whose only button closes it.
     */
    private void alreat(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(WaiterCartLayout.this);
        builder.setMessage(message)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    private Drawable getProgressDrawable() {
        return new ChromeFloatingCirclesDrawable.Builder(WaiterCartLayout.this)
                .colors(getProgressDrawableColors())
                .build();
    }

    /**
     * If a value is stored under the "Loading" key, all four slots get that same value. Otherwise
     * each slot falls back to its own color resource.
     */
    private int[] getProgressDrawableColors() {
        colors = new int[4];

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(WaiterCartLayout.this);
        colors[0] = prefs.getInt("Loading", getResources().getColor(R.color.red));
        colors[1] = prefs.getInt("Loading", getResources().getColor(R.color.blue));
        colors[2] = prefs.getInt("Loading", getResources().getColor(R.color.yellow));
        colors[3] = prefs.getInt("Loading", getResources().getColor(R.color.green));

        return colors;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @OnClick({R.id.btnAddDetail, R.id.btnAddmore, R.id.btnPay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Reveals the cooking-instruction field and its label, and hides the button that
            // revealed them.
            case R.id.btnAddDetail:
                edtcookingInstruction.setVisibility(View.VISIBLE);
                instruction.setVisibility(View.VISIBLE);
                btnAddDetail.setVisibility(View.GONE);
                break;
            case R.id.btnAddmore:
                // Returns to the menu with the client id from the last cart load, and closes this
                // screen so a later cart visit loads fresh.
                Intent intent = new Intent(WaiterCartLayout.this, WaiterMenu.class);
                intent.putExtra("clientid", cliendID);
                startActivity(intent);
                finish();
                break;
            case R.id.btnPay:
                // Pay is only visible when the list has rows, so reading row 0 here relies on
                // that. The cart id and client id of the first row are used for the whole order.
                // The name and phone fields are sent as typed, even when empty.
                String userid = Pref.getStringValue(WaiterCartLayout.this, "uid", "");
                String details = name.getText().toString();
                String mobile = phone.getText().toString();
                String tableID = Pref.getStringValue(WaiterCartLayout.this, "tableid", "");
                String cartId = horizontalList.get(0).getCartid();
                String clientId = horizontalList.get(0).getCartclientid();
                PlaceOrder(userid, cartId, clientId, details, mobile, tableID);

                break;
        }
    }

    /**
     * Sends the cart as an order with order type "1" and the given table, name and phone. Each
     * value is logged before the request.
     */
    private void PlaceOrder(String uid, String cartId, String clientId, String logdetails, String logphone, String tableID) {
        Log.e("cartId", cartId);
        Log.e("clientId", clientId);
        Log.e("name", logdetails);
        Log.e("phone", logphone);
        Log.e("tableID", tableID);
        ProgressLayout.setVisibility(View.VISIBLE);
        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
        String odertype="1";
        Call<JsonElement> call = ai.restaurantorder(cartId, clientId, odertype, tableID, logdetails, logphone);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    try {
                        // The body is re-parsed as a JSON object. A non-object body throws
                        // JSONException and is reported as a server error.
                        JSONObject mainJson = new JSONObject(response.body().toString());
                        String status = mainJson.optString("status");
                        String message = mainJson.optString("message");
                        // optString yields an empty string for a missing "status" key, so only the
                        // literal "true" counts as success. Any other value just hides the overlay
                        // without a message.
                        if (status.equals("true")) {
                            ProgressLayout.setVisibility(View.GONE);
                            Toast.makeText(WaiterCartLayout.this, message, Toast.LENGTH_SHORT).show();
                            successDailog();
                        } else {
                            ProgressLayout.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ProgressLayout.setVisibility(View.GONE);
                        Toast.makeText(WaiterCartLayout.this, R.string.server_error, Toast.LENGTH_LONG).show();
                    }
                } else {
                    ProgressLayout.setVisibility(View.GONE);
                    Toast.makeText(WaiterCartLayout.this, R.string.server_error, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                ProgressLayout.setVisibility(View.GONE);

            }
        });

    }

    /**
     * Confirms a placed order. The dialog cannot be cancelled, so the waiter must choose one of
     * its two buttons, and both leave this screen.
     */
    private void successDailog() {
        final Dialog dialog = new Dialog(WaiterCartLayout.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dailog_order_success);
        Button btnContinue = (Button) dialog.findViewById(R.id.btnContinue);
        Button btnPayNow = (Button) dialog.findViewById(R.id.btnPayNow);
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WaiterCartLayout.this, WaiterOrderDetail.class);
                // Clears the task, so back navigation from the order detail screen does not return
                // to the cart or earlier screens.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                dialog.dismiss();
            }
        });
        btnPayNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike Continue, this keeps the rest of the back stack and only finishes the
                // cart screen.
                startActivity(new Intent(WaiterCartLayout.this, WaiterTableOrderDetail.class));
                finish();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Handles taps on cart rows. Each tap attaches fresh plus and minus handlers to the tapped
     * row's views. Each handler keeps that tap's position and reads the row's current quantity
     * from horizontalList when pressed.
     */
    private void selectListener() {
        favRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(WaiterCartLayout.this, favRecyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {

                final LinearLayout qtyLayout = (LinearLayout) view.findViewById(R.id.qtyLayout);
                final ImageView lessQty = (ImageView) view.findViewById(R.id.lessQty);
                final TextView txtQty = (TextView) view.findViewById(R.id.qty);

                ImageView addQty = (ImageView) view.findViewById(R.id.addQty);
                addQty.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String uid = Pref.getStringValue(WaiterCartLayout.this, "uid", "");
                        String clientID = horizontalList.get(position).getCartclientid();
                        // The food id and quantity are numeric strings; a non-numeric value throws
                        // NumberFormatException. Example: quantity "3" sends "4".
                        int foodID = Integer.parseInt(horizontalList.get(position).getCartfoodid());
                        int Qty = Integer.parseInt(horizontalList.get(position).getCartqty()) + 1;
                        addtoCart(uid, clientID, foodID, "" + Qty, position, txtQty);
                    }
                });


                lessQty.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int Qty = Integer.parseInt(horizontalList.get(position).getCartqty());
                        String foodId = horizontalList.get(position).getCartfoodid();
                        // Pressing minus at quantity 1 or less removes the item instead of sending
                        // 0. Example: "1" hides the quantity controls and calls removecartitem,
                        // while "3" sends "2". Removal uses the cart id of row 0, the same id the
                        // pay button sends.
                        if (Qty <= 1) {
                            qtyLayout.setVisibility(View.GONE);
                            String cartId = horizontalList.get(0).getCartid();
                            removecartitem(cartId, foodId, position);
                        } else {
                            Qty = Qty - 1;
                            String uid = Pref.getStringValue(WaiterCartLayout.this, "uid", "");
                            String clientID = horizontalList.get(position).getCartclientid();
                            int foodID = Integer.parseInt(horizontalList.get(position).getCartfoodid());

                            addtoCart(uid, clientID, foodID, "" + Qty, position, txtQty);
                        }
                    }
                });


            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    /**
     * Sets a row's quantity on the server to Qty, which is an absolute count and not a delta. On
     * success it updates the row's text and its model right away, then reloads the cart to refresh
     * the totals.
     */
    private void addtoCart(String uid, String clientID, final int foodID, final String Qty, final int position, final TextView txtQty) {
        ProgressLayout.setVisibility(View.VISIBLE);
        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
        Log.e("Addto Cart", uid + " " + clientID + " " + foodID + " " + Qty);
        Call<AddtoCartModel> call = ai.addtocartapi(uid, clientID, foodID + "", Qty);
        call.enqueue(new Callback<AddtoCartModel>() {
            @Override
            public void onResponse(Call<AddtoCartModel> call, Response<AddtoCartModel> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        txtQty.setText("" + Qty);
                        horizontalList.get(position).setCartqty(Qty + "");
                        // Stores the cart id from the first entry of the response's cart data
                        // under "cartID".
                        CartDataModel cartDataModel = response.body().getCartDataModel().get(0);
                        Pref.setStringValue(WaiterCartLayout.this, "cartID", cartDataModel.getCartid());
                        String tableID = Pref.getStringValue(WaiterCartLayout.this, "tableid", "");
                        getCartDetailMain(tableID);
                        // getCartDetailMain has already shown the overlay and queued its request.
                        // Hiding it here means the overlay is not visible while that reload runs.
                        ProgressLayout.setVisibility(View.GONE);
                        mtAdapter.notifyDataSetChanged();
                    } else {
                        alreat(response.body().getMessage());
                        ProgressLayout.setVisibility(View.GONE);
                    }
                } else {
                    ProgressLayout.setVisibility(View.GONE);
                    Toast.makeText(WaiterCartLayout.this, R.string.server_error, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<AddtoCartModel> call, Throwable t) {
                ProgressLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Deletes one food item from the given cart for the stored user. On success it drops the row
     * locally and then reloads the cart from the server.
     */
    private void removecartitem(String cartID, String foodId, final int position) {
        Log.e("cartId", cartID);
        Log.e("foodId", foodId + "");
        ProgressLayout.setVisibility(View.VISIBLE);
        String uid = Pref.getStringValue(WaiterCartLayout.this, "uid", "");
        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
        Call<JsonElement> call = ai.removecartitemapi(cartID, foodId + "", uid);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject mainjoson = new JSONObject(response.body().toString());
                        String status = mainjoson.optString("status");
                        if (status.equals("true")) {
                            Toast.makeText(WaiterCartLayout.this, "Item delete success", Toast.LENGTH_SHORT).show();
                            // Removes by the position captured when the row was tapped. The reload
                            // that follows rebuilds the whole list from the server anyway.
                            horizontalList.remove(position);
                            mtAdapter.notifyDataSetChanged();
                            // The overlay is hidden before the reload, which shows it again until
                            // the reload's response arrives.
                            ProgressLayout.setVisibility(View.GONE);
                            String tableID = Pref.getStringValue(WaiterCartLayout.this, "tableid", "");
                            getCartDetailMain(tableID);
                        } else {
                            ProgressLayout.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ProgressLayout.setVisibility(View.GONE);
                        Toast.makeText(WaiterCartLayout.this, R.string.server_error, Toast.LENGTH_LONG).show();
                    }
                } else {
                    ProgressLayout.setVisibility(View.GONE);
                    Toast.makeText(WaiterCartLayout.this, R.string.server_error, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // Failure only hides the overlay. The row's quantity controls stay hidden even
                // though the item was not removed.
                ProgressLayout.setVisibility(View.GONE);

            }
        });
    }
}
