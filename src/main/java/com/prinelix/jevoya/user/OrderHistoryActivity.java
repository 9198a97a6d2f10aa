/*
 * Shows the paid orders of the user whose uid is stored in preferences, and opens a detail screen
 * for a tapped order. onCreate styles the loader and attaches the adapter to orderList. Then, if a
 * connection is available, it requests that user's orders. The response callback appends only
 * entries whose payment status is Paid to that same list and notifies the adapter, so rows appear
 * without rebinding. A tap uses its position to index orderList and sends that item to
 * OrderHistoryDetail.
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
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jpardogo.android.googleprogressbar.library.ChromeFloatingCirclesDrawable;
import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.prinelix.adapter.OrderHistoryAdaptor;
import com.prinelix.jevoya.R;
import com.prinelix.model.orderHistoryModel.OrderHistoryModel;
import com.prinelix.model.orderHistoryModel.OrdersHistoryItem;
import com.prinelix.util.ApiClient;
import com.prinelix.util.ApiInterface;
import com.prinelix.util.Pref;
import com.prinelix.util.RecyclerTouchListener;
import com.prinelix.util.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderHistoryActivity extends AppCompatActivity {

    @BindView(R.id.galary_recyclerView)
    RecyclerView galaryRecyclerView;
    @BindView(R.id.google_progress)
    GoogleProgressBar googleProgress;
    int colors[];
    /**
     * Handed to the adapter at creation; only the response callback fills it, and the tap handler
     * reads it, both by position.
     */
    private List<OrdersHistoryItem> orderList = new ArrayList<>();
    OrderHistoryAdaptor mAdapter;
    @BindView(R.id.ProgressLayout)
    RelativeLayout ProgressLayout;
    @BindView(R.id.my_toolbar)
    Toolbar myToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_history);
        ButterKnife.bind(this);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle("");
        myToolbar.setNavigationIcon(R.drawable.ic_left_arrow);
        // The old bounds are saved and applied to the replacement drawable so the loader keeps its
        // size and place.
        Rect bounds = googleProgress.getIndeterminateDrawable().getBounds();
        googleProgress.setIndeterminateDrawable(getProgressDrawable());
        googleProgress.getIndeterminateDrawable().setBounds(bounds);

        // The adapter is attached before the request starts so the later notifyDataSetChanged
        // updates it; until then it shows no rows.
        mAdapter = new OrderHistoryAdaptor(this, orderList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        galaryRecyclerView.setLayoutManager(mLayoutManager);
        galaryRecyclerView.setItemAnimator(new DefaultItemAnimator());
        galaryRecyclerView.setAdapter(mAdapter);
        // Without a connection no request is made, and the list stays empty with only a toast.
        if (Utils.isInternetAvailable(this)) {
            getOrderHistory(Pref.getStringValue(this, "uid", ""));
        } else {
            Toast.makeText(this, getResources().getString(R.string.check_internet), Toast.LENGTH_LONG).show();
        }
        selectListener();
    }
    private void selectListener() {
        galaryRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, galaryRecyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {

                Intent intent = new Intent(OrderHistoryActivity.this, OrderHistoryDetail.class);
                // The whole item is sent as an extra, which requires its type to be Serializable
                // or Parcelable; position indexes orderList, the list the adapter was built on.
                intent.putExtra("orderHistoryDetail", orderList.get(position));
                startActivity(intent);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    private void getOrderHistory(String uid) {
        ProgressLayout.setVisibility(View.VISIBLE);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<OrderHistoryModel> call = apiService.userordersapi(uid); // fetching the user's orders
        call.enqueue(new Callback<OrderHistoryModel>() {
            @Override
            public void onResponse(Call<OrderHistoryModel> call, Response<OrderHistoryModel> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        List<OrdersHistoryItem> orderHistory = response.body().getOrders();
                        // Keeps only an exact, case-sensitive match: statuses Paid, Pending and
                        // paid give one row. Matches are appended to whatever orderList already
                        // holds.
                        for (int i=0;i<orderHistory.size();i++){
                            if (orderHistory.get(i).getPaymentStatus().equals("Paid")){
                                orderList.add(orderHistory.get(i));
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                        ProgressLayout.setVisibility(View.GONE);
                    } else {
                        // A false status shows the server's message in a dialog and leaves the
                        // list empty.
                        alreat(response.body().getMessage());
                        ProgressLayout.setVisibility(View.GONE);
                    }
                } else {
                    ProgressLayout.setVisibility(View.GONE);
                    Toast.makeText(OrderHistoryActivity.this, R.string.server_error, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<OrderHistoryModel> call, Throwable t) {
                // A failure hides the loader without showing any message.
                ProgressLayout.setVisibility(View.GONE);
            }
        });
    }


    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves like the back button.
        onBackPressed();
        return true;

    }

    private Drawable getProgressDrawable() {
        return new ChromeFloatingCirclesDrawable.Builder(this)
                .colors(getProgressDrawableColors())
                .build();
    }

    private int[] getProgressDrawableColors() {
        // All four slots read the same Loading key, so a stored value gives every circle one
        // color; without it they default to red, blue, yellow and green.
        colors = new int[4];
        SharedPreferences sharedPreference = PreferenceManager.getDefaultSharedPreferences(this);
        colors[0] = sharedPreference.getInt("Loading", getResources().getColor(R.color.red));
        colors[1] = sharedPreference.getInt("Loading", getResources().getColor(R.color.blue));
        colors[2] = sharedPreference.getInt("Loading", getResources().getColor(R.color.yellow));
        colors[3] = sharedPreference.getInt("Loading", getResources().getColor(R.color.green));
        return colors;
    }
    private void alreat(String msg) { //alert dialog showing the server message

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // OK only dismisses the dialog, so the user stays on the order list.
        builder.setMessage(msg)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }
}
