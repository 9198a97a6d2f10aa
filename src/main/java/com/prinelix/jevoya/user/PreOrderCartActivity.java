/*
 * Keeps the cart lines in horizontalList, which is reloaded from displaycartapi on every onResume
 * and after each quantity change or removal. showTotals derives priceItems and total from that
 * list and decides which buttons show. The discount, the table booking and the guest's details
 * come from Pref keys set on other screens. The hooks layout, serviceType, menuScreen and tableId
 * let subclasses reuse the same flow. Paying sends total with the first line's cart id and code;
 * success clears the stored state and opens OrderPlaceSuccess.
 */
package com.prinelix.jevoya.user;

import android.app.AlertDialog;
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
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonElement;
import com.jpardogo.android.googleprogressbar.library.ChromeFloatingCirclesDrawable;
import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.prinelix.adapter.CheckOutAdapter;
import com.prinelix.jevoya.R;
import com.prinelix.model.AddtoCartModel.AddtoCartModel;
import com.prinelix.model.getCartModel.CartItem;
import com.prinelix.model.getCartModel.GetCartModel;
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

/**
 * The guest's cart for a pre-order with its booked seat, modelled on WaiterCartLayout: lines from
 * displaycartapi, quantities, cooking instructions, a discount through DiscountList, pay through
 * paymentapi. CartLayoutActivity (self service) and TakeAwayCartLayout build on it.
 */
public class PreOrderCartActivity extends AppCompatActivity {

    @BindView(R.id.imagelayout)
    LinearLayout imagelayout;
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
    @BindView(R.id.btnPay)
    Button btnPay;
    @BindView(R.id.google_progress)
    GoogleProgressBar googleProgress;
    @BindView(R.id.clientName)
    TextView clientName;
    @BindView(R.id.resurantLocation)
    TextView resurantLocation;
    @BindView(R.id.fav_recyclerView)
    RecyclerView favRecyclerView;
    @BindView(R.id.ProgressLayout)
    RelativeLayout ProgressLayout;
    @BindView(R.id.btnAddmore)
    LinearLayout btnAddmore;
    @BindView(R.id.btnAddDetail)
    LinearLayout btnAddDetail;
    @BindView(R.id.edtcooking_instruction)
    EditText edtcookingInstruction;
    @BindView(R.id.instruction)
    TextView instruction;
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
    @BindView(R.id.selectedseatNo)
    TextView selectedseatNo;
    @BindView(R.id.btnAddSeatNo)
    LinearLayout btnAddSeatNo;
    Toolbar toolbar;
    /**
     * This is the instance handed to mtAdapter, so it is cleared and refilled in place rather than
     * replaced. Its first line supplies the client, cart id and cart code.
     */
    List<CartItem> horizontalList = new ArrayList<>();
    CheckOutAdapter mtAdapter;
    /**
     * The first cart line's client. It stays null until a non-empty cart has loaded, and the add
     * more, discount and pay actions send it.
     */
    String cliendID;
    /** Sum of the lines, and that sum less the discount: the amount paid. */
    double priceItems, total;
    /**
     * Filled by getProgressDrawableColors.
     */
    int[] colors;

    /**
     * The content layout. Because onCreate binds every field above, an override must still contain
     * all of those views.
     */
    int layout() {
        return R.layout.activity_pre_order_cart;
    }

    /** The servicetype sent with the payment. */
    String serviceType() {
        return "4";
    }

    /** The menu that "add more" opens. */
    Class<?> menuScreen() {
        return MenulListForTableActivity.class;
    }

    /** A pre-order is for the table booked on ReservationActivity, which keeps it in Pref; "0" is none. */
    String tableId() {
        String tableid = Pref.getStringValue(this, "tableid", "");
        return tableid.isEmpty() ? "0" : tableid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout());
        ButterKnife.bind(this);
        toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle("CART");
        // Keeps the current drawable's bounds and puts them on the replacement, so the circles
        // draw in the same area.
        Rect bounds = googleProgress.getIndeterminateDrawable().getBounds();
        googleProgress.setIndeterminateDrawable(getProgressDrawable());
        googleProgress.getIndeterminateDrawable().setBounds(bounds);
        mtAdapter = new CheckOutAdapter(this, horizontalList);
        favRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        favRecyclerView.setItemAnimator(new DefaultItemAnimator());
        favRecyclerView.setAdapter(mtAdapter);
        favRecyclerView.setNestedScrollingEnabled(false);
        // The line buttons get their handlers through a touch listener on the list; see
        // selectListener.
        selectListener();
        // A pre-order's seat comes from the booking, so the seat picker is hidden.
        btnAddSeatNo.setVisibility(View.GONE);
        if (!tableId().equals("0")) {
            // Builds the booking summary from Pref. For example, seating "Window" and people "4"
            // give "Window table for 4, " followed by the date and time.
            selectedseatNo.setText(Pref.getStringValue(this, "seating", "") + " table for "
                    + Pref.getStringValue(this, "people", "") + ", " + Pref.getStringValue(this, "date", "")
                    + " " + Pref.getStringValue(this, "selecttime", ""));
        } else {
            selectedseatNo.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads on every return, so a discount chosen on DiscountList (kept in Pref) shows.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Without a connection, the list and totals already shown stay as they are and only a
        // toast appears.
        if (Utils.isInternetAvailable(this)) {
            getCartDetailMain();
        } else {
            Toast.makeText(this, getResources().getString(R.string.check_internet), Toast.LENGTH_LONG).show();
        }
    }

    void getCartDetailMain() {
        ProgressLayout.setVisibility(View.VISIBLE);
        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
        // The cart is requested by the stored uid alone, with no cart id.
        ai.displaycartapi(Pref.getStringValue(this, "uid", "")).enqueue(new Callback<GetCartModel>() {
            @Override
            public void onResponse(Call<GetCartModel> call, Response<GetCartModel> response) {
                ProgressLayout.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        horizontalList.clear();
                        horizontalList.addAll(response.body().getCart());
                        mtAdapter.notifyDataSetChanged();
                        if (horizontalList.size() > 0) {
                            // Client, name and location come from the first line only. With an
                            // empty cart they keep their earlier values.
                            cliendID = horizontalList.get(0).getCartclientid();
                            clientName.setText(horizontalList.get(0).getName());
                            resurantLocation.setText(horizontalList.get(0).getClientlocation());
                        }
                        // Also runs for an empty cart, which hides pay and add discount.
                        showTotals();
                    } else {
                        // With status false, the list is left unchanged and the server's message
                        // is shown.
                        alreat(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<GetCartModel> call, Throwable t) {
                ProgressLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Totals as WaiterCartLayout computes them: GST and SGST 2.5% each of the price after the
     * discount, shown but not added to the total. The discount is the one DiscountList stored: a
     * percentage ("pertage") or a flat "Disc_Amt".
     */
    void showTotals() {
        // Reset because showTotals runs after every reload and after the discount is removed. For
        // example, lines "200" and "300" give 500.
        priceItems = 0.0;
        for (CartItem item : horizontalList) {
            priceItems = priceItems + Double.parseDouble(item.getCarttotalprice());
        }
        double discount = 0.0;
        // The percentage flag is stored as the string "true"; any other value means a flat amount.
        boolean percent = Pref.getStringValue(this, "perseantageTrue", "").equals("true");
        // a discount applies only to the cart it was chosen for ("Disc_cart")
        if (!Pref.getStringValue(this, "Disc_Amt", "").isEmpty() && horizontalList.size() > 0
                && Pref.getStringValue(this, "Disc_cart", "").equals(horizontalList.get(0).getCartid())) {
            // For example, 500 with pertage "10" gives 50, and a flat Disc_Amt of "60" gives 60.
            discount = percent ? priceItems * Double.parseDouble(Pref.getStringValue(this, "pertage", "0")) / 100
                    : Double.parseDouble(Pref.getStringValue(this, "Disc_Amt", "0"));
        }
        total = priceItems - discount;
        // With 500 less 50, total is 450 and GST is 450 × 2.5 / 100 = 11.25, shown as 11. The same
        // figure is shown for SGST.
        double GSTTax = total * 2.5 / 100;
        boolean hasItems = horizontalList.size() > 0;
        btnPay.setVisibility(hasItems ? View.VISIBLE : View.GONE);
        // Adding a discount is offered only when there are lines and no discount applies. The
        // discount row and its detail show only when one does.
        btnAddDiscount.setVisibility(hasItems && discount == 0 ? View.VISIBLE : View.GONE);
        btnDetailDiscount.setVisibility(discount > 0 ? View.VISIBLE : View.GONE);
        DiscountLayout.setVisibility(discount > 0 ? View.VISIBLE : View.GONE);
        AccountAmount.setText(percent ? Pref.getStringValue(this, "pertage", "") + "% discount" : "Discount");
        // All amounts are rounded to whole rupees for display only; total itself keeps its
        // fraction.
        amount.setText("₹ " + Math.round(discount));
        cartPrice.setText("₹ " + Math.round(priceItems));
        DiscountPrice.setText("-₹ " + Math.round(discount));
        gstTax.setText("+ ₹ " + Math.round(GSTTax));
        sgstTax.setText("+ ₹ " + Math.round(GSTTax));
        totalCheckOut.setText("₹ " + Math.round(total));
    }

    /**
     * Dispatches on the clicked view's id. The discount and pay branches read the first cart line,
     * and showTotals hides both buttons when the cart is empty.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnAddDetail:
                // Reveals the cooking instruction field. Its text is sent with the payment either
                // way.
                edtcookingInstruction.setVisibility(View.VISIBLE);
                instruction.setVisibility(View.VISIBLE);
                btnAddDetail.setVisibility(View.GONE);
                break;
            case R.id.btnAddmore:
                // Opens the menu for this cart's client and closes the cart screen.
                Intent intent = new Intent(this, menuScreen());
                intent.putExtra("clientid", cliendID);
                startActivity(intent);
                finish();
                break;
            case R.id.btnAddDiscount:
                Intent discount = new Intent(this, DiscountList.class);
                discount.putExtra("clientid", cliendID);
                // The rounded sum of the lines before any discount, for example "500".
                discount.putExtra("amount", "" + Math.round(priceItems));
                discount.putExtra("cartid", horizontalList.get(0).getCartid());
                discount.putExtra("cartcode", horizontalList.get(0).getCartcode());
                // A flat amount stored for another cart is cleared before this cart is marked as
                // the discount's owner, so showTotals cannot apply it here.
                if (!Pref.getStringValue(this, "Disc_cart", "").equals(horizontalList.get(0).getCartid())) {
                    Pref.setStringValue(this, "Disc_Amt", ""); // another cart's discount
                }
                Pref.setStringValue(this, "Disc_cart", horizontalList.get(0).getCartid());
                startActivity(discount);
                break;
            case R.id.removeId:
                // Clears the three discount keys but leaves Disc_cart. With Disc_Amt empty,
                // showTotals then applies no discount.
                Pref.setStringValue(this, "Disc_Amt", "");
                Pref.setStringValue(this, "pertage", "");
                Pref.setStringValue(this, "perseantageTrue", "");
                showTotals();
                break;
            case R.id.btnPay:
                pay();
                break;
        }
    }

    /**
     * The guest is the booking's guest for a table, otherwise the logged-in user, as
     * waiter_webview does.
     */
    void pay() {
        String uid = Pref.getStringValue(this, "uid", "");
        String tableid = tableId();
        // Booking details are sent only with a table. Otherwise people is "0" and the date and
        // time are empty.
        boolean table = !tableid.equals("0");
        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
        // The arguments follow paymentapi's parameter order. The amount is the rounded total after
        // the discount, for example "450".
        payment(ai.paymentapi(uid, cliendID,
                Pref.getStringValue(this, table ? "guestname" : "fname", ""),
                Pref.getStringValue(this, table ? "mobile_phone" : "mobile", ""),
                "" + Math.round(total), horizontalList.get(0).getCartid(), horizontalList.get(0).getCartcode(),
                serviceType(), tableid,
                table ? Pref.getStringValue(this, "people", "0") : "0",
                table ? Pref.getStringValue(this, "date", "") : "",
                table ? Pref.getStringValue(this, "selecttime", "") : "",
                edtcookingInstruction.getText().toString()));
    }

    /**
     * A paid answer empties the stored cart state, and the booked table it was for, and opens
     * OrderPlaceSuccess; an unpaid one shows the server's message.
     */
    void payment(Call<JsonElement> call) {
        ProgressLayout.setVisibility(View.VISIBLE);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                ProgressLayout.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    try {
                        JSONObject json = new JSONObject(response.body().toString());
                        // optString also turns a JSON boolean true into "true", so both forms
                        // count as paid.
                        if (json.optString("status").equals("true")) {
                            // Disc_cart, seating, people, date and selecttime are not in this list
                            // and stay stored. Once tableid is empty, tableId() returns "0".
                            for (String key : new String[]{"cartID", "cart_type", "Disc_Amt", "pertage", "perseantageTrue", "tableid"}) {
                                Pref.setStringValue(PreOrderCartActivity.this, key, "");
                            }
                            Intent intent = new Intent(PreOrderCartActivity.this, OrderPlaceSuccess.class);
                            intent.putExtra("trxID", json.optString("transactionid"));
                            intent.putExtra("trAmount", json.optString("amount"));
                            intent.putExtra("orderNo", json.optString("ordernumber"));
                            startActivity(intent);
                            // Closing the cart means going back from the success screen does not
                            // return to the paid cart.
                            finish();
                        } else {
                            alreat(json.optString("message"));
                        }
                    } catch (JSONException e) {
                        // An unparsable body is only logged, and the overlay is already hidden.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                ProgressLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * As in WaiterCartLayout, a line's buttons get their handlers when the line is tapped. The
     * quantity sent is the new one; lowering at 1 removes the line.
     */
    private void selectListener() {
        favRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, favRecyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                view.findViewById(R.id.addQty).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The item is read when the button is pressed, at the position captured
                        // when its row was tapped.
                        CartItem item = horizontalList.get(position);
                        // For example, quantity "3" sends "4".
                        addtoCart(item, "" + (Integer.parseInt(item.getCartqty()) + 1));
                    }
                });
                view.findViewById(R.id.lessQty).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CartItem item = horizontalList.get(position);
                        int qty = Integer.parseInt(item.getCartqty());
                        // For example, "3" sends "2", while "1" removes the line instead of
                        // sending "0".
                        if (qty <= 1) {
                            removecartitem(item);
                        } else {
                            addtoCart(item, "" + (qty - 1));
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
     * Sends the line's new absolute quantity for its food and client. On success the whole cart
     * and its totals are reloaded rather than changed locally.
     */
    private void addtoCart(CartItem item, String qty) {
        ProgressLayout.setVisibility(View.VISIBLE);
        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
        ai.addtocartapi(Pref.getStringValue(this, "uid", ""), item.getCartclientid(), item.getCartfoodid(), qty).enqueue(new Callback<AddtoCartModel>() {
            @Override
            public void onResponse(Call<AddtoCartModel> call, Response<AddtoCartModel> response) {
                ProgressLayout.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        getCartDetailMain();
                    } else {
                        alreat(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<AddtoCartModel> call, Throwable t) {
                ProgressLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Deletes one food from the cart. uid is the last argument here but the first in addtocartapi.
     */
    private void removecartitem(CartItem item) {
        ProgressLayout.setVisibility(View.VISIBLE);
        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
        ai.removecartitemapi(item.getCartid(), item.getCartfoodid(), Pref.getStringValue(this, "uid", "")).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                ProgressLayout.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    try {
                        JSONObject json = new JSONObject(response.body().toString());
                        // Only a true status reloads the cart. Any other answer leaves the screen
                        // as it was, without a message.
                        if (json.optString("status").equals("true")) {
                            Toast.makeText(PreOrderCartActivity.this, "Item delete success", Toast.LENGTH_SHORT).show();
                            getCartDetailMain();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                ProgressLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * A simple message dialog whose OK button dismisses it.
     */
    void alreat(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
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
        return new ChromeFloatingCirclesDrawable.Builder(this)
                .colors(getProgressDrawableColors())
                .build();
    }

    /**
     * All four slots read the same preference "Loading", each with its own default. A stored value
     * gives the four circles one color; otherwise they are red, blue, yellow and green.
     */
    private int[] getProgressDrawableColors() {
        colors = new int[4];
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        colors[0] = prefs.getInt("Loading", getResources().getColor(R.color.red));
        colors[1] = prefs.getInt("Loading", getResources().getColor(R.color.blue));
        colors[2] = prefs.getInt("Loading", getResources().getColor(R.color.yellow));
        colors[3] = prefs.getInt("Loading", getResources().getColor(R.color.green));
        return colors;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow acts like the back button.
        onBackPressed();
        return true;
    }
}
