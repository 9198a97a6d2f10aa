/*
 * Shows the signed-in user's past orders, meaning paid orders whose status reads Delivered,
 * fetched from the order-history API for the uid kept in preferences. onCreateView binds the
 * views, builds the adapter over the shared orderList and starts a fetch. onResume starts another
 * fetch each time the fragment resumes. The response callback refills orderList in place and
 * notifies the adapter, and row taps go through selectListener to dial the client or open the
 * order detail screen.
 */
package com.prinelix.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinelix.adapter.OrderHistoryAdaptor;
import com.prinelix.jevoya.R;
import com.prinelix.jevoya.user.OrderHistoryDetail;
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

public class PastOrderFragment extends Fragment {
    View view;
    @BindView(R.id.ProgressLayout)
    RelativeLayout progressLayout;
    @BindView(R.id.rvPending)
    RecyclerView rvPending;
    @BindView(R.id.tvNo)
    TextView tvNo;
    OrderHistoryAdaptor mAdapter;
    /**
     * Sent with the CALL_PHONE request; because the activity is passed to requestPermissions, the
     * result goes to the activity's onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_REQUEST_PHONE = 101;

    /**
     * The adapter was built over this instance, so it is only cleared and refilled, never
     * reassigned.
     */
    private List<OrdersHistoryItem> orderList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_orders_my, container, false);
        ButterKnife.bind(this, view);
        mAdapter = new OrderHistoryAdaptor(getActivity(), orderList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rvPending.setLayoutManager(mLayoutManager);
        rvPending.setItemAnimator(new DefaultItemAnimator());
        rvPending.setAdapter(mAdapter);
        // Offline, only a toast is shown here; onResume, which follows onCreateView, still fetches
        // without this check.
        if (Utils.isInternetAvailable(getActivity()))
            getOrderHistory(Pref.getStringValue(getActivity(), "uid", ""));
        else
            Toast.makeText(getActivity(), getResources().getString(R.string.check_internet), Toast.LENGTH_LONG).show();
        selectListener();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs on the first resume and on return from the detail screen, so the list reloads
        // then; an empty uid is sent when none is stored.
        getOrderHistory(Pref.getStringValue(getActivity(), "uid", ""));
    }

    private void selectListener() {
        // Each item click gives the row view and its adapter position; the final position is
        // captured so the call button and status row listeners set here act on that order.
        rvPending.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), rvPending, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                LinearLayout lyrStatus = (LinearLayout) view.findViewById(R.id.lyrStatus);
                ImageButton mImageButton = (ImageButton) view.findViewById(R.id.btnCall);
                mImageButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Without the permission the tap only requests it, so the user must tap
                        // again to place the call.
                        if (!Utils.CheckcallPermission(getActivity()))
                            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_PHONE);
                        else {
                            // ACTION_CALL dials at once rather than opening the dialer, which is
                            // why CALL_PHONE is needed.
                            Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + orderList.get(position).getClientdetails().getPhone()));
                            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                return;
                            }
                            startActivity(callIntent);
                        }
                    }
                });
                lyrStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), OrderHistoryDetail.class);
                        intent.putExtra("orderHistoryDetail", orderList.get(position));
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    private void getOrderHistory(String uid) {
        progressLayout.setVisibility(View.VISIBLE);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        final Call<OrderHistoryModel> call = apiService.userordersapi(uid);
        // Retrofit runs the request in the background and on Android delivers these callbacks on
        // the main thread, so views can be touched here.
        call.enqueue(new Callback<OrderHistoryModel>() {
            @Override
            public void onResponse(Call<OrderHistoryModel> call, Response<OrderHistoryModel> response) {
                if (response.isSuccessful()) {
                    // isSuccessful covers 2xx HTTP codes; the body's status flag then says whether
                    // orders came back.
                    if (response.body().isStatus()) {
                        orderList.clear();
                        String message = response.body().getMessage();
                        List<OrdersHistoryItem> list = response.body().getOrders();
                        Log.e("pastOrderTrue", message);
                        // Past orders are the paid ones that have been delivered
                        for (int i = 0; i < (list).size(); i++) {
                            // Prefixing "" turns a null field into the text null, so it is
                            // compared instead of throwing. Payment must be exactly Paid while
                            // Delivered ignores case: Paid with DELIVERED is kept, paid with
                            // Delivered is dropped.
                            if (("" + list.get(i).getPaymentStatus()).equals("Paid") && ("" + list.get(i).getOrderStatus()).equalsIgnoreCase("Delivered")) {
                                orderList.add(list.get(i));
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                        progressLayout.setVisibility(View.GONE);
                    } else {
                        Log.e("pastOrderFalse", response.body().getMessage());
                        progressLayout.setVisibility(View.GONE);
                    }
                    // Also runs when status is false; orderList was not cleared then, so the empty
                    // label follows the previous result.
                    tvNo.setVisibility(orderList.size() > 0 ? View.GONE : View.VISIBLE);

                } else {
                    progressLayout.setVisibility(View.GONE);
                    // getActivity returns null once the fragment is detached, which isAdded rules
                    // out before the toast.
                    if (isAdded())
                        Toast.makeText(getActivity(), R.string.server_error, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<OrderHistoryModel> call, Throwable t) {
                // Failure only hides the spinner; the list keeps its previous contents.
                progressLayout.setVisibility(View.GONE);

            }
        });

    }


    private void alreat(String str) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());

        // set dialog message
        alertDialogBuilder
                .setMessage(str)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();
    }

}
