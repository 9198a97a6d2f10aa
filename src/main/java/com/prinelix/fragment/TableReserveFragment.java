/*
 * Shows the signed-in user's table reservations in a list and lets a row start a phone call or
 * open a detail screen. onCreateView inflates the layout and binds the views with ButterKnife. It
 * then attaches an adapter built over reservationList and fetches reservations if the device is
 * online. onResume fetches again each time the fragment returns to the foreground, including right
 * after onCreateView. getOrderHistory refills reservationList from the reservationdetailapi
 * response and notifies the adapter. The row tap handler reads the same list by position, so a row
 * and its reservation stay matched only while the list is unchanged.
 */
package com.prinelix.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import com.prinelix.adapter.TableReserveOrderAdaptor;
import com.prinelix.jevoya.R;
import com.prinelix.jevoya.user.TableOrderDetailActivity;
import com.prinelix.model.TableOrder.TableOrderResponse;
import com.prinelix.model.TableOrder.TableReservationsItem;
import com.prinelix.util.ApiClient;
import com.prinelix.util.ApiInterface;
import com.prinelix.util.Pref;
import com.prinelix.util.RecyclerTouchListener;
import com.prinelix.util.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TableReserveFragment extends Fragment {

    /**
     * Root view inflated in onCreateView; returned to the framework and used as the ButterKnife
     * binding source.
     */
    View view;
    TableReserveOrderAdaptor mAdapter;

    @BindView(R.id.tvNo)
    TextView tvNo;
    @BindView(R.id.rvPending)
    RecyclerView rvPending;
    @BindView(R.id.ProgressLayout)
    RelativeLayout progressLayout;

    /**
     * Cleared and refilled in place rather than reassigned, so the object passed to the adapter in
     * onCreateView is the one that receives new data.
     */
    private List<TableReservationsItem> reservationList = new ArrayList<>();

    public TableReserveFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_orders_my, container, false);
        // Binding must come before any use of rvPending, tvNo or progressLayout, which stay null
        // until bound.
        ButterKnife.bind(this, view);
        mAdapter = new TableReserveOrderAdaptor(getActivity(), reservationList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvPending.setLayoutManager(linearLayoutManager);
        rvPending.setItemAnimator(new DefaultItemAnimator());
        rvPending.setAdapter(mAdapter);

        if (Utils.isInternetAvailable(getActivity())) {
            // The user id is read from Pref under "uid" and defaults to an empty string when
            // nothing is saved.
            getOrderHistory(Pref.getStringValue(getActivity(), "uid", ""));
        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.check_internet), Toast.LENGTH_LONG).show();
        }
        selectListener();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This fetch runs without the connectivity check done in onCreateView.
        getOrderHistory(Pref.getStringValue(getActivity(), "uid", ""));
    }

    private void selectListener() {
        rvPending.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), rvPending, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {

                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.lyrStatus);
                ImageButton btnCall = (ImageButton) view.findViewById(R.id.btnCall);

                btnCall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Without CALL_PHONE, this click only requests the permission with request
                        // code 11 and does not dial.
                        if (!Utils.CheckcallPermission(getActivity())) {
                            ActivityCompat.requestPermissions(getActivity(),
                                    new String[]{
                                            Manifest.permission.CALL_PHONE
                                    },
                                    11);
                        } else {
                            // Dials the phone number of the reservation at the captured position,
                            // using a tel: URI.
                            Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + reservationList.get(position).getPhone()));
                            // Re-checks the permission right before dialing and returns silently
                            // if it is not granted.
                            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                return;
                            }
                            startActivity(callIntent);

                        }

                    }
                });
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent = new Intent(getActivity(), TableOrderDetailActivity.class);
                        // The whole reservation object goes as the "data" extra for
                        // TableOrderDetailActivity.
                        intent.putExtra("data", reservationList.get(position));
                        startActivity(intent);

                    }
                });

            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    /**
     * Shows the progress overlay and enqueues the request asynchronously; on Android, Retrofit
     * runs the callbacks on the main thread, so they can touch views.
     */
    private void getOrderHistory(String userId) {
        progressLayout.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        apiInterface.reservationdetailapi(userId).enqueue(new Callback<TableOrderResponse>() {
            @Override
            public void onResponse(Call<TableOrderResponse> call, Response<TableOrderResponse> response) {
                // The response can arrive after the fragment is detached, when getActivity() would
                // be null; the guard drops it.
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    // A false status keeps the previous list contents and only hides the overlay.
                    if (response.body().isStatus()) {
                        reservationList.clear();
                        reservationList.addAll(response.body().getReservations());
                        mAdapter.notifyDataSetChanged();
                        progressLayout.setVisibility(View.GONE);
                    } else {
                        progressLayout.setVisibility(View.GONE);
                    }
                    // For example, an empty reservations array leaves size 0, so tvNo becomes
                    // visible and explains the empty list.
                    tvNo.setVisibility(reservationList.size() > 0 ? View.GONE : View.VISIBLE);
                } else {
                    progressLayout.setVisibility(View.GONE);
                    // On an HTTP error, tvNo keeps whatever visibility it had before.
                    Toast.makeText(getActivity(), R.string.server_error, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<TableOrderResponse> call, Throwable t) {
                // A network failure only hides the overlay and shows no message.
                progressLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows msg in a dialog with one OK button that dismisses it.
     */
    private void alreat(String msg) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setMessage(msg)
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                dialog.dismiss();

                            }
                        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

    }


}
