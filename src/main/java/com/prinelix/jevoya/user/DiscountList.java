/*
 * Lists the discount types offered by one client and applies the one the user taps to a cart.
 * onCreate reads the client and cart extras from the intent and requests discount types through
 * discounttypesapi. The results go into discountTypes, which the RecyclerView adapter shares. A
 * tap on a row posts that discount's id together with the cart extras through
 * adddiscounttoorderapi. When the reply has status "true", the discount amount and type are
 * written to Pref and the activity finishes. ProgressLayout is shown while each request runs and
 * is hidden on every response and failure path.
 */
package com.prinelix.jevoya.user;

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
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonElement;
import com.jpardogo.android.googleprogressbar.library.ChromeFloatingCirclesDrawable;
import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.prinelix.adapter.DiscountAdaptor;
import com.prinelix.jevoya.R;
import com.prinelix.model.DiscountModel.DiscountModel;
import com.prinelix.model.DiscountModel.DiscountTypesItem;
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

public class DiscountList extends AppCompatActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ProgressLayout)
    RelativeLayout ProgressLayout;
    @BindView(R.id.my_toolbar)
    Toolbar myToolbar;
    @BindView(R.id.google_progress)
    GoogleProgressBar googleProgress;
    /**
     * Taken from the launching intent in onCreate and passed on unchanged by each applyDiscount
     * call; they stay null when the intent has no extras.
     */
    String clientID, cartid, amount, cartcode;

    /**
     * Written by getProgressDrawableColors and read by the progress drawable builder.
     */
    int[] colors;

    /**
     * Builds the circles animation for the progress bar, using the four colors below in order.
     */
    private Drawable getProgressDrawable() {
        return new ChromeFloatingCirclesDrawable.Builder(this)
                .colors(getProgressDrawableColors())
                .build();
    }

    /**
     * Created with discountTypes itself, so changing that list in place and then notifying the
     * adapter is enough to refresh the rows.
     */
    DiscountAdaptor mtAdapter;
    List<DiscountTypesItem> discountTypes = new ArrayList<>();

    private int[] getProgressDrawableColors() {
        // A new array is allocated on each call, so the colors field always points at the array
        // built most recently.
        colors = new int[4];
        SharedPreferences preferences = PreferenceManager
                .getDefaultSharedPreferences(DiscountList.this);
        // All four slots read the same "Loading" key: when that key is stored they all get the
        // same color, and otherwise each slot falls back to its own resource (red, blue, yellow,
        // green).
        colors[0] = preferences.getInt("Loading",
                getResources().getColor(R.color.red));
        colors[1] = preferences.getInt("Loading",
                getResources().getColor(R.color.blue));
        colors[2] = preferences.getInt("Loading",
                getResources().getColor(R.color.yellow));
        colors[3] = preferences.getInt("Loading",
                getResources().getColor(R.color.green));
        return colors;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount_list);
        ButterKnife.bind(this);
        myToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle("Discount Detail");
        myToolbar.setNavigationIcon(R.drawable.ic_left_arrow);

        ProgressLayout = findViewById(R.id.ProgressLayout);
        // The current bounds are saved before the drawable is swapped and then applied to the new
        // one; a freshly built drawable has empty bounds and would otherwise draw nothing.
        Rect bounds = googleProgress.getIndeterminateDrawable().getBounds();
        googleProgress.setIndeterminateDrawable(getProgressDrawable());
        googleProgress.getIndeterminateDrawable().setBounds(bounds);

        // Without extras no request is made, so the list stays empty and there is nothing to tap.
        if (getIntent().getExtras() != null) {
            clientID = getIntent().getStringExtra("clientid");
            amount = getIntent().getStringExtra("amount");
            cartid = getIntent().getStringExtra("cartid");
            cartcode = getIntent().getStringExtra("cartcode");
            // When offline, only a toast is shown and no retry happens; the user has to reopen the
            // screen.
            if (Utils.isInternetAvailable(this)) {
                getDiscountDetail(clientID);
            } else {
                Toast.makeText(DiscountList.this, getResources().getString(R.string.check_internet), Toast.LENGTH_LONG).show();
            }
        }

        // getDiscountDetail above has only enqueued its request; its response handler calls
        // mtAdapter.notifyDataSetChanged, so it relies on mtAdapter being set here before that
        // response is handled.
        mtAdapter = new DiscountAdaptor(this, discountTypes);
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mtAdapter);

        // Registered after the adapter is attached, so a tap position refers to the rows of
        // discountTypes.
        selectListener();

    }

    private void selectListener() {
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(DiscountList.this
                , recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // The position indexes discountTypes directly. This holds because the adapter was
                // given this same list instance.
                String discountId = String.valueOf(discountTypes.get(position).getId());
                // Uses the intent extras captured in onCreate, not the method parameters, so every
                // row applies its discount to the same cart.
                applyDiscount(discountId, amount, cartid, cartcode, clientID);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

    }

    private void applyDiscount(String discountId, String amount, String cartid, String cartcode, String clientid) {
        // The user id comes from Pref and is sent as an empty string when none is stored.
        String uid = Pref.getStringValue(DiscountList.this, "uid", "");
        ProgressLayout.setVisibility(View.VISIBLE);
        ApiInterface service = ApiClient.getClient().create(ApiInterface.class);
        Log.e("DisocuntRetrive", discountId + " " + amount + " " + cartid + " " + cartcode);
        // clientid is passed second here, although it is the last parameter of applyDiscount
        // itself.
        Call<JsonElement> call = service.adddiscounttoorderapi(discountId, clientid, amount, cartid, cartcode, uid);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    ProgressLayout.setVisibility(View.GONE);
                    try {
                        // The Gson element is turned back into text and parsed with org.json, so
                        // the code only reads keys by name and has no typed model.
                        JSONObject jsObject = new JSONObject(response.body().toString());
                        String status = jsObject.optString("status");
                        String msg = jsObject.optString("message");
                        // The discount object is read as a string and parsed again below; if the
                        // key is missing, optString gives "", new JSONObject("") throws, and the
                        // catch block handles it.
                        String discountObject=jsObject.optString("discount");
                        // Only the exact string "true" counts as success; any other status hides
                        // the progress and leaves the activity open without showing a message.
                        if (status.equals("true")){
                            JSONObject discJSONObject=new JSONObject(discountObject);
                            String discountpercent=discJSONObject.optString("discountpercent");
                            String discountprice=discJSONObject.optString("discountprice");
                            String discountAmt=discJSONObject.optString("amount");
                            Log.e("discountAmt",discountAmt);
                            Log.e("discountpercent",discountpercent);
                            // If the percent is not "0", the reply's amount and percent are stored
                            // and the discount is flagged as a percentage: discountpercent "10"
                            // with amount "50" stores Disc_Amt 50, pertage 10 and perseantageTrue
                            // "true". A missing percent reads as "" and also takes this branch.
                            if (!discountpercent.equals("0")){
                                Pref.setStringValue(DiscountList.this,"Disc_Amt",discountAmt);
                                Pref.setStringValue(DiscountList.this,"pertage",discountpercent);
                                Pref.setStringValue(DiscountList.this,"perseantageTrue","true");

                            }else {
                                // A fixed-price discount stores discountprice as Disc_Amt; pertage
                                // is not written here, so it keeps whatever value an earlier
                                // percentage discount left.
                                Pref.setStringValue(DiscountList.this,"Disc_Amt",discountprice);
                                Pref.setStringValue(DiscountList.this, "perseantageTrue","false");

                            }

                            // Closes the screen only after the Pref values are written, so
                            // whatever is shown next can read the applied discount.
                            finish();
                        }

                    } catch (JSONException e) {
                        // A parse failure is only logged; the progress is already hidden and the
                        // activity stays open.
                        e.printStackTrace();

                    }
                } else {
                    ProgressLayout.setVisibility(View.GONE);
                    Toast.makeText(DiscountList.this, R.string.server_error, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                ProgressLayout.setVisibility(View.GONE);

            }
        });
    }


    private void getDiscountDetail(String clientID) {
        ProgressLayout.setVisibility(View.VISIBLE);
        ApiInterface service = ApiClient.getClient().create(ApiInterface.class);
        Call<DiscountModel> call = service.discounttypesapi(clientID);
        call.enqueue(new Callback<DiscountModel>() {
            @Override
            public void onResponse(Call<DiscountModel> call, Response<DiscountModel> response) {
                if (response.isSuccessful()) {
                    ProgressLayout.setVisibility(View.GONE);
                    // A false status leaves discountTypes and the displayed rows unchanged.
                    if (response.body().isStatus()) {
                        // Cleared before the new items are added so a repeated load does not
                        // duplicate rows; the list is changed in place rather than replaced
                        // because the adapter holds this same instance.
                        discountTypes.clear();
                        discountTypes.addAll(response.body().getDiscountTypes());
                        mtAdapter.notifyDataSetChanged();
                    } else {

                        ProgressLayout.setVisibility(View.GONE);
                    }

                } else {
                    ProgressLayout.setVisibility(View.GONE);
                    Toast.makeText(DiscountList.this, R.string.server_error, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<DiscountModel> call, Throwable t) {
                // A network failure only hides the progress; no message is shown and the list
                // stays as it was.
                ProgressLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Makes the toolbar's up arrow act like the back button; returning true marks the
        // navigation as handled.
        onBackPressed();
        return true;
    }
}
