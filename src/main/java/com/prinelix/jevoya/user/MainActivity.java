/*
 * Hosts the main screen: a content container swapped between four tab fragments by a hand-built
 * bottom bar of four TextViews, plus two banners, one for a non-empty cart and one for an order
 * awaiting a rating. onCreate wires the tabs and shows the home fragment, and switches to the
 * profile tab when the launching intent carries fragment=profile. On each onResume with the
 * network up, the stored uid drives two async requests whose callbacks show or hide the banners.
 * Tapping the rating banner opens a dialog whose submit or cancel posts a review and dismisses the
 * dialog when the reply succeeds. Pressing back asks before calling finishAffinity.
 */
package com.prinelix.jevoya.user;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.location.LocationListener;
import com.google.gson.JsonElement;
import com.prinelix.fragment.Fragment_explore;
import com.prinelix.fragment.Fragment_fav;
import com.prinelix.fragment.Fragment_home;
import com.prinelix.fragment.Fragment_profile;
import com.prinelix.jevoya.R;
import com.prinelix.model.getCartModel.CartItem;
import com.prinelix.model.getCartModel.GetCartModel;
import com.prinelix.model.rating.RatingModel;
import com.prinelix.model.rating.RatingsItem;
import com.prinelix.util.ApiClient;
import com.prinelix.util.ApiInterface;
import com.prinelix.util.Pref;
import com.prinelix.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity implements LocationListener, View.OnClickListener {
    BottomNavigationView bottomNavigationView;
    /**
     * One TextView per tab, indexed 0 to 3 in bar order; each tag holds 1 for the selected tab and
     * 0 otherwise, and onClick reads it to skip reselecting.
     */
    private TextView[] bottomViews = new TextView[4];
    /**
     * Row i holds tab i's icons, with column 0 unselected and column 1 selected;
     * setBottomBarSelection indexes it as [i][i == pos ? 1 : 0].
     */
    private int[][] bottomViewRes = {
            {R.drawable.unselect_home, R.drawable.select_home},
            {R.drawable.unselect_fav, R.drawable.select_fav},
            {R.drawable.unselect_explore, R.drawable.select_explore},
            {R.drawable.unselect_user, R.drawable.select_user}};
    @BindView(R.id.cartLayout)
    LinearLayout cartLayout;
    @BindView(R.id.clientName)
    TextView clientName;
    @BindView(R.id.orderno)
    TextView orderno;
    @BindView(R.id.cancelratingLayout)
    ImageView cancelratingLayout;
    @BindView(R.id.ratingLayout)
    LinearLayout ratingLayout;
    boolean doubleBackToExitPressedOnce = false;
    /**
     * Pending ratings from the last successful non-empty fetch; in this class ratingLayout is made
     * visible only right after this list is filled, which lets openRatingDialog read element 0.
     */
    List<RatingsItem> raintgList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        bottomViews[0] = (TextView) findViewById(R.id.bottomNavOption1);
        bottomViews[1] = (TextView) findViewById(R.id.bottomNavOption2);
        bottomViews[2] = (TextView) findViewById(R.id.bottomNavOption3);
        bottomViews[3] = (TextView) findViewById(R.id.bottomNavOption4);
        for (int i = 0; i < bottomViews.length; i++) {
            bottomViews[i].setOnClickListener(this);
        }
        // Only home's tag is set here, to match the home fragment loaded next; the bar's colours
        // and icons are not changed until a tab is picked.
        bottomViews[0].setTag(1);
        loadFragment(new Fragment_home());
        // A caller can pass fragment=profile to open on the profile tab; no extras or any other
        // value keeps home.
        if (getIntent().getExtras() != null) {
            String data = getIntent().getExtras().getString("fragment");
            if (data != null && data.equals("profile")) {
                gotoprofile();
            }
        }
    }

    /**
     * Asks the server for this user's orders awaiting a rating; with status true, a non-empty list
     * refills raintgList and shows the banner naming the first order, while an empty list hides
     * it. A failed call or a false status leaves both the list and the banner as they were.
     */
    private void getPendingRatingData(String uid) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        retrofit2.Call<RatingModel> ratingModelCall = apiInterface.showpendingratingsapi(uid);
        ratingModelCall.enqueue(new retrofit2.Callback<RatingModel>() {
            @Override
            public void onResponse(Call<RatingModel> call, Response<RatingModel> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        List<RatingsItem> ratingslist = response.body().getRatings();
                        if (ratingslist.size() != 0){
                            // The list is replaced, so openRatingDialog's index 0 is the
                            // order the banner names.
                            raintgList.clear();
                            raintgList.addAll(ratingslist);
                            ratingLayout.setVisibility(View.VISIBLE);
                            orderno.setText("Please apply rating for order #"+response.body().getRatings().get(0).getOrderid());
                        }else{
                            ratingLayout.setVisibility(View.GONE);
                        }



                    }
                }
            }

            @Override
            public void onFailure(Call<RatingModel> call, Throwable t) {

            }
        });

    }

    /**
     * Replaces whatever is in the container and puts the transaction on the back stack; it is used
     * only for the first home fragment, so the tab tags are set separately in onCreate.
     */
    private void loadFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Each tab opens a fresh fragment unless its tag already reads 1, so tapping the current tab
     * does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bottomNavOption1:
                if (!("" + bottomViews[0].getTag().toString()).equals("1")) {
                    setBottomBarSelection(0, new Fragment_home());
                }
                break;
            case R.id.bottomNavOption2:
                if (!("" + bottomViews[1].getTag().toString()).equals("1")) {
                    setBottomBarSelection(1, new Fragment_fav());
                }
                break;
            case R.id.bottomNavOption3:
                if (!("" + bottomViews[2].getTag().toString()).equals("1")) {
                    setBottomBarSelection(2, new Fragment_explore());
                }
                break;
            case R.id.bottomNavOption4:
                if (!("" + bottomViews[3].getTag().toString()).equals("1")) {
                    setBottomBarSelection(3, new Fragment_profile());
                }
                break;
        }
    }

    /**
     * super is not called, so back never pops the fragment back stack; it always asks whether to
     * leave.
     */
    @Override
    public void onBackPressed() {
        alrealt();
    }

    /**
     * The dialog is non-cancelable, so only OK or CANCEL closes it; OK calls finishAffinity, which
     * ends this activity together with those below it in the task that share its affinity.
     */
    private void alrealt() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage("Are you sure you want to exit Jevoya? ");
        dialog.setCancelable(false);
        dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                finishAffinity();
            }
        });
        dialog.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Swaps in the fragment, then restyles all four tabs in one pass. The tab at pos gets tag 1,
     * black text, a white background and its selected icon; the others get tag 0, grey text and
     * their unselected icon. For pos 2, tab 2 draws bottomViewRes[2][1] and tab 0 draws
     * bottomViewRes[0][0]. pos must be 0 to 3.
     */
    private void setBottomBarSelection(int pos, Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
        for (int i = 0; i < bottomViews.length; i++) {
            bottomViews[i].setTag(i == pos ? 1 : 0);
            bottomViews[i].setTextColor(ContextCompat.getColor(this, i == pos ? R.color.black : R.color.icongrey));
            bottomViews[i].setBackgroundResource(i == pos ? R.color.white : R.color.whitegrey);
            bottomViews[i].setCompoundDrawablesWithIntrinsicBounds(0, bottomViewRes[i][i == pos ? 1 : 0], 0, 0);
        }
    }


    @Override
    public void onLocationChanged(Location location) {


    }

    /**
     * Fetches the user's cart; with status true, a non-empty cart shows the banner with the first
     * item's name and an empty one hides it. A failed call or a false status leaves the banner as
     * it was.
     */
    private void getCartDetailMain(String uid) {

        Log.e("userIdfrom Cart", uid);

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        retrofit2.Call<GetCartModel> getCartModelCall = apiInterface.displaycartapi(uid);
        getCartModelCall.enqueue(new retrofit2.Callback<GetCartModel>() {
            @Override
            public void onResponse(Call<GetCartModel> call, Response<GetCartModel> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        List<CartItem>carlList = response.body().getCart();
                         Log.e("CartList", "" +carlList.size());
                        if (carlList.size() !=0){
                            cartLayout.setVisibility(View.VISIBLE);
                            clientName.setText(response.body().getCart().get(0).getName());
                            double addmount = 0;
                            for (int i=0; i<carlList.size(); i++){
                                addmount = Double.parseDouble(carlList.get(i).getCarttotalprice());
                            }
                        }else{
                            cartLayout.setVisibility(View.GONE);
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<GetCartModel> call, Throwable t) {

            }
        });

    }

    /**
     * One handler for the three bound clickable views, routed by id.
     */
    @OnClick({R.id.cartLayout, R.id.cancelratingLayout, R.id.ratingLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cartLayout:
                // The stored cart type picks the cart screen: "selfservice" and "take_away" each
                // have their own, and any other value, including the empty default, opens the
                // pre-order cart.
                String cartType = Pref.getStringValue(this, "cart_type", "");
                if (cartType.equals("selfservice")){
                    startActivity(new Intent(this, CartLayoutActivity.class));
                }else if (cartType.equals("take_away")){
                    startActivity(new Intent(this, TakeAwayCartLayout.class));
                }
                else{
                    startActivity(new Intent(this, PreOrderCartActivity.class));
                }

                break;
            // Closing the banner only hides it; the next onResume fetch shows it again if the
            // order is still pending.
            case R.id.cancelratingLayout:
                ratingLayout.setVisibility(View.GONE);
                break;
            case R.id.ratingLayout:
                // The banner is hidden before the dialog opens, so it cannot be tapped a second
                // time behind the dialog.
                ratingLayout.setVisibility(View.GONE);
                openRatingDialog();
                break;
        }
    }

    /**
     * Builds a non-cancelable rating dialog for the first pending order; it stays open until a
     * review post succeeds, because only the success path in giveReviewtxt dismisses it.
     */
    private void openRatingDialog() {
        final String OrderId = raintgList.get(0).getOrderid();
        final String UserId = Pref.getStringValue(MainActivity.this,"uid","");
        final Dialog dialog = new Dialog(MainActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dailog_rating);
        Button btnAdd = (Button) dialog.findViewById(R.id.btnAdd);
        Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
        final EditText editReview = (EditText)dialog.findViewById(R.id.reviewTexting);
        TextView headingOder = (TextView)dialog.findViewById(R.id.tvHeading);
        final RatingBar ratingbar = (RatingBar)dialog.findViewById(R.id.rbPick);
        headingOder.setText("Please apply rating for order #"+OrderId);

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String reviewText = editReview.getText().toString();
                // getRating returns a float, so a three-star pick is sent as "3.0".
                String rating = String.valueOf(ratingbar.getRating());
                Log.e("rating",rating);
                giveReviewtxt(reviewText,UserId,OrderId,"Rated",rating,dialog);
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel still posts to the server, with status Cancelled, rating "0" and a single
                // space as the review text.
                giveReviewtxt(" ",UserId,OrderId,"Cancelled","0",dialog);
            }
        });
        dialog.show();
    }

    /**
     * Posts the review fields; on any HTTP success it dismisses the dialog and toasts the reply's
     * message, whatever the reply's status. A JSON parse error only prints a stack trace, after
     * the dialog is already gone. A failed call leaves the dialog open.
     */
    private void giveReviewtxt(String reviewText, String userId, String orderId, String status, String rating, final Dialog dailog) {
        Log.e("reivew",reviewText);
        Log.e("userId",userId);
        Log.e("orderId",orderId);
        Log.e("status",status);
        Log.e("rating",rating);
        ApiInterface apiInterface  = ApiClient.getClient().create(ApiInterface.class);
        Call<JsonElement> call = apiInterface.reviewsafterorderapi(userId,orderId,rating,status,reviewText);
        call.enqueue(new retrofit2.Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()){
                    dailog.dismiss();
                    String jsonresponse = response.body().toString();
                    try {
                        JSONObject jsonObject  = new JSONObject(jsonresponse);
                        // optString yields "" for a missing key, so a reply without status takes
                        // the else branch, and a reply without message toasts an empty string.
                        String status = jsonObject.optString("status");
                        String message = jsonObject.optString("message");
                        if (status.equals("true")){
                            Toast.makeText(MainActivity.this, message, Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(MainActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {

            }
        });
    }


    /**
     * Switches tabs from outside the bar; each call builds a new fragment and restyles the bar
     * even when that tab is already selected.
     */
    public void gotoFavourite() {
        setBottomBarSelection(1, new Fragment_fav());
    }
    public void gotoprofile() {
        setBottomBarSelection(3, new Fragment_profile());
    }

    /**
     * The profile tab's location dialog answers here: once location is on, the addresses open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled result, falls through with no action.
        if (requestCode == Fragment_profile.REQUEST_CHECK_SETTINGS && resultCode == RESULT_OK) {
            startActivity(new Intent(this, MyAddressActivity.class));
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        }
    }

    /**
     * Both banners are refetched on every resume, so returning from another screen refreshes them;
     * when offline, a toast is shown and the banners keep their last state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (Utils.isInternetAvailable(MainActivity.this)) {
            // The empty default uid is passed to both requests unchanged.
            String userId = Pref.getStringValue(MainActivity.this, "uid", "");
            getCartDetailMain(userId);
            getPendingRatingData(userId);

        } else {
            Toast.makeText(MainActivity.this, getResources().getString(R.string.check_internet), Toast.LENGTH_LONG).show();
        }
    }
}
