/*
 * Shows the signed-in waiter's restaurant tables in a four-column grid and routes a tap on a table
 * to the next step. onCreate requests the table list for the stored client id and builds the grid
 * at the same time. When the response arrives, it fills the shared listoftable and refreshes the
 * adapter. A tap stores the chosen table's id in preferences. An "Open" table goes straight to
 * WaiterMenu; any other status first asks whether the guest wants to pay or add more items.
 */
package com.prinelix.jevoya.waiter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinelix.adapter.Waiter.ReservationTableAdapter;
import com.prinelix.adapter.Waiter.TableAdapter;
import com.prinelix.jevoya.R;
import com.prinelix.model.waiter.tableDetailModel.TableDetailModel;
import com.prinelix.model.waiter.tableDetailModel.WaiterOrderItem;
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

public class WaiterDashboard extends AppCompatActivity {

    @BindView(R.id.rvPending)
    RecyclerView rvPending;
    @BindView(R.id.ProgressLayout)
    RelativeLayout ProgressLayout;
    @BindView(R.id.my_toolbar)
    Toolbar myToolbar;

    /**
     * Shared by the adapter, the network callback that appends to it and the tap listener that
     * indexes into it, so all three must see the same list instance.
     */
    List<WaiterOrderItem> listoftable = new ArrayList<>();
    /**
     * Holds the span count, spacing in pixels and edge flag that onCreate passes in for the
     * four-column grid.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

    }

    TableAdapter mAdapter;
    ReservationTableAdapter reservationAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waiter_dashboard);
        ButterKnife.bind(this);

        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        myToolbar.setNavigationIcon(R.drawable.ic_left_arrow);
        setTitle(Pref.getStringValue(this, "fname", ""));
        // The request runs only when a connection is available; offline, the grid stays empty and
        // no message is shown.
        if (Utils.isInternetAvailable(WaiterDashboard.this)) {
            // Falls back to "1" when no client id has been stored.
            String clientId = Pref.getStringValue(WaiterDashboard.this, "clientid_k", "1");
            Log.e("UserId", Pref.getStringValue(WaiterDashboard.this, "uid", "1"));
            getTableDetail(clientId);
        }
        // The adapter is created after the request is enqueued. Retrofit delivers Android
        // callbacks on the main thread, which is busy running onCreate, so mAdapter is assigned
        // before onResponse can use it.
        mAdapter = new TableAdapter(WaiterDashboard.this, listoftable);
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        rvPending.setLayoutManager(manager);
        // The gap is given in dp and turned into pixels; on a density of 2.0, 25 dp becomes 50 px.
        rvPending.addItemDecoration(new GridSpacingItemDecoration(4, dpToPx(25), true));
        rvPending.setItemAnimator(new DefaultItemAnimator());
        rvPending.setAdapter(mAdapter);
        rvPending.setNestedScrollingEnabled(false);
        selectListener();
    }

    private void getTableDetail(String clientId) {
        // Shown before the call and hidden in both onResponse and onFailure, so it never stays up
        // after the request ends.
        ProgressLayout.setVisibility(View.VISIBLE);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<TableDetailModel> call = apiService.waitercustomerdetailsapi(clientId);
        call.enqueue(new Callback<TableDetailModel>() {
            @Override
            public void onResponse(Call<TableDetailModel> call, Response<TableDetailModel> response) {
                ProgressLayout.setVisibility(View.GONE);
                // An unsuccessful HTTP response or a false status hides the progress and leaves
                // the grid unchanged, with no message.
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        // Results are appended, not replacing old entries, so a second call on the
                        // same activity would list each table twice.
                        listoftable.addAll(response.body().getWaiterOrder());
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<TableDetailModel> call, Throwable t) {
                ProgressLayout.setVisibility(View.GONE);
                Toast.makeText(WaiterDashboard.this, R.string.check_internet, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Converting dp to pixel
     */
    private int dpToPx(int dp) {
        Resources r = getResources();
        // Scales dp by the screen density and rounds to the nearest pixel; at density 2.625, 25 dp
        // gives 65.625, which rounds to 66.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    private void selectListener() {
        rvPending.addOnItemTouchListener(new RecyclerTouchListener(this,
                rvPending, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // The table id is written to the "tableid" preference before either branch.
                // WaiterMenu reads the same key to load this table's cart.
                Pref.setStringValue(WaiterDashboard.this, "tableid", "" + listoftable.get(position).getId());
                // Only the exact, case-sensitive status "Open" goes straight to the menu; every
                // other value, including "open", opens the pay-or-add dialog.
                if (listoftable.get(position).getTablestatus().equals("Open")) {
                    Intent intent = new Intent(WaiterDashboard.this, WaiterMenu.class);
                    startActivity(intent);
                } else {
                    paynow();
                }
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

    }

    /**
     * The dialog cannot be dismissed by back or an outside tap, so the waiter must choose one of
     * its two buttons.
     */
    private void paynow() {
          final AlertDialog.Builder builder = new AlertDialog.Builder(WaiterDashboard.this);
        builder.setMessage("What Guest want?");
        builder.setCancelable(false);
        builder.setPositiveButton("PAY NOW", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The intent carries no extras; the only table context written is the tableid
                // preference saved before the dialog opened.
                Intent intent = new Intent(WaiterDashboard.this, WaiterTableOrderDetail.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("ADD MORE ITEMS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(WaiterDashboard.this, WaiterMenu.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Makes the toolbar's up arrow behave like the back key and reports the event as handled.
        onBackPressed();
        return true;
    }
}
