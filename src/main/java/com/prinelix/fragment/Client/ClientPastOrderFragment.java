/*
 * Shows the client's past orders in a list and opens the order detail screen for the tapped row.
 * It uses the same layout, adapter and item type as the current-order screen, with listOrder
 * shared between the callback and the adapter. onResume requests past orders every time, with no
 * connectivity check. The callback refills listOrder in place before notifying the adapter.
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinelix.adapter.Client.CurrentOrderAdaptor;
import com.prinelix.jevoya.Client.ClientOrderHisotryDetail;
import com.prinelix.jevoya.R;
import com.prinelix.model.Client.CleintOrderDetail.ClientOrderDetail;
import com.prinelix.model.Client.CleintOrderDetail.DataItem;
import com.prinelix.model.Client.CleintOrderDetail.FooditemsItem;
import com.prinelix.util.ApiClient;
import com.prinelix.util.ApiInterface;
import com.prinelix.util.Pref;
import com.prinelix.util.RecyclerTouchListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClientPastOrderFragment extends Fragment {

    @BindView(R.id.rvPending)
    RecyclerView rvPending;
    View view;
    @BindView(R.id.ProgressLayout)
    RelativeLayout progressLayout;
    @BindView(R.id.tvNo)
    TextView tvNo;

    CurrentOrderAdaptor mAdapter;
    /**
     * Filled only in place by getPastOrder, so the adapter and the click listener index the same
     * rows.
     */
    List<DataItem> listOrder = new ArrayList<>();

    List<FooditemsItem> listFoodDetail;
    /**
     * An empty public constructor lets the framework recreate the fragment by reflection.
     */
    public ClientPastOrderFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_pending, container, false);
        ButterKnife.bind(this, view);

        mAdapter = new CurrentOrderAdaptor(getActivity(), listOrder);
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
            public void onClick(View view, final int position) {
                Intent intent = new Intent(getActivity(), ClientOrderHisotryDetail.class);
                // Passes the tapped order as JSON under "data", using the same key and form as the
                // current-order screen.
                intent.putExtra("data", new Gson().toJson(listOrder.get(position), new TypeToken<DataItem>() {}.getType()));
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
        // Runs on every resume, so returning from the detail screen reloads the orders. With no
        // connection the request fails and onFailure shows the internet Toast.
        getPastOrder();
    }

    private void getPastOrder() {
        progressLayout.setVisibility(View.VISIBLE);
        ApiInterface ai = ApiClient.getClient().create(ApiInterface.class);
        Log.e("ClientId",Pref.getStringValue(getActivity(),"clientid_k",""));
        Call<ClientOrderDetail> call = ai.clientpastordersapi(Pref.getStringValue(getActivity(),"clientid_k",""));
        call.enqueue(new Callback<ClientOrderDetail>() {
            @Override
            public void onResponse(Call<ClientOrderDetail> call, Response<ClientOrderDetail> response) {
                progressLayout.setVisibility(View.GONE);
                if(response.isSuccessful()){
                    // The list is cleared only when status is true, so a reply with status false
                    // keeps the rows from an earlier load.
                    if (response.body().isStatus()){
                        listOrder.clear();
                        listOrder.addAll(response.body().getData());

                        mAdapter.notifyDataSetChanged();
                    }
                    // tvNo is shown only while listOrder is empty, for example after a first load
                    // that returns status false.
                    tvNo.setVisibility(listOrder.size()>0?View.GONE:View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<ClientOrderDetail> call, Throwable t) {
                // Stops here if the fragment is detached, since getActivity() would be null for
                // the Toast.
                if (!isAdded()) return;
                progressLayout.setVisibility(View.GONE);
                Toast.makeText(getActivity(), R.string.check_internet, Toast.LENGTH_LONG).show();
            }
        });
    }
}
