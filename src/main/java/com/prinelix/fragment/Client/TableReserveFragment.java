/*
 * Lists the signed-in client's table reservations and opens a detail screen for the one tapped.
 * onCreateView binds the views, attaches the adapter over listReservation and the touch listener,
 * but loads no data. The fetch runs from onResume, and only when Utils reports a connection, so
 * the list is reloaded every time the fragment resumes. Each successful response clears and
 * refills listReservation in place, then toggles the empty label; the progress overlay brackets
 * the request.
 */
package com.prinelix.fragment.Client;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinelix.adapter.Client.TableReserveAdaptor;
import com.prinelix.jevoya.Client.ClientTableReserveDetail;
import com.prinelix.jevoya.R;
import com.prinelix.model.Client.table.TableReservationsClientItem;
import com.prinelix.model.Client.table.TableReserveResponse;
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

public class TableReserveFragment extends Fragment {

    View view;
    @BindView(R.id.rvPending)
    RecyclerView rvPending;

    TableReserveAdaptor mAdapter;
    /**
     * Created with the fragment and handed to the adapter. The adapter keeps reading this same
     * list, because responses clear and refill it rather than replace it.
     */
    List<TableReservationsClientItem> listReservation = new ArrayList<>();
    @BindView(R.id.ProgressLayout)
    RelativeLayout progressLayout;


    @BindView(R.id.tvNo)
    TextView tvNo;

    public TableReserveFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_pending, container, false);
        ButterKnife.bind(this, view);

        mAdapter = new TableReserveAdaptor(getActivity(), listReservation);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rvPending.setLayoutManager(mLayoutManager);
        rvPending.setItemAnimator(new DefaultItemAnimator());
        rvPending.setAdapter(mAdapter);
        listener();

        return view;
    }

    private void listener() {
        rvPending.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), rvPending, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The tapped reservation is passed whole under the "data" extra, so the detail
                // screen reads it from that key.
                Intent intent = new Intent(getActivity(), ClientTableReserveDetail.class);
                intent.putExtra("data", listReservation.get(position));
                startActivity(intent);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no connection, no request is made, the overlay stays hidden and the list keeps its
        // previous rows.
        if (Utils.isInternetAvailable(getContext())) {
            getReservations();
        }
    }

    private void getReservations() {
        progressLayout.setVisibility(View.VISIBLE);
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);

        // Logs the stored client id at error level before it is sent as the only request
        // parameter.
        Log.e("ClientId", Pref.getStringValue(getActivity(), "clientid_k", ""));
        Call<TableReserveResponse> call = apiService.clientreservationapi(Pref.getStringValue(getActivity(), "clientid_k", ""));
        call.enqueue(new Callback<TableReserveResponse>() {
            @Override
            public void onResponse(Call<TableReserveResponse> call, Response<TableReserveResponse> response) {
                // The spinner is hidden on any HTTP response; a failed call hides it in onFailure.
                progressLayout.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // The list is cleared before the status check, and both branches notify the
                    // adapter. A response with status false therefore shows an empty list with
                    // tvNo visible. A non-2xx response only hides the overlay.
                    listReservation.clear();
                    if (response.body().isStatus()) {
                        listReservation.addAll(response.body().getReservations());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        mAdapter.notifyDataSetChanged();
                    }
                    tvNo.setVisibility(listReservation.size() > 0 ? View.GONE : View.VISIBLE);
                }

            }

            @Override
            public void onFailure(Call<TableReserveResponse> call, Throwable t) {
                // Once the fragment is detached, the failure is ignored, because getActivity would
                // no longer give a usable context for the toast.
                if (!isAdded()) return;
                progressLayout.setVisibility(View.GONE);
                Toast.makeText(getActivity(), R.string.check_internet, Toast.LENGTH_LONG).show();
                Log.e("eerr", t + "");
            }
        });
    }


}
