package com.prinelix.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonElement;
import com.prinelix.adapter.CategoryAdapter;
import com.prinelix.adapter.CustomerAdapter;
import com.prinelix.jevoya.R;
import com.prinelix.model.category_model;
import com.prinelix.model.customer_category.ClientsItem;
import com.prinelix.model.customer_category.CustomerModel;
import com.prinelix.util.ApiClient;
import com.prinelix.util.ApiInterface;
import com.prinelix.util.Pref;
import com.prinelix.util.RecyclerTouchListener;
import com.prinelix.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home tab: the categories in a strip and the restaurants of the tapped one (the first one at
 * start), with their distance from the stored location.
 */
public class Fragment_home extends Fragment {
    RecyclerView categoryRecycler, customerRecycler;
    TextView txtNoRecord;
    RelativeLayout ProgressLayout;
    private CategoryAdapter categoryAdapter;
    private CustomerAdapter mAdapter;
    private List<category_model> categoryList = new ArrayList<>();
    /** The category ids, in the order of categoryList. */
    private List<String> categoryIds = new ArrayList<>();
    private List<ClientsItem> customerList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        categoryRecycler = view.findViewById(R.id.category_recyclerView);
        customerRecycler = view.findViewById(R.id.customer_recyclerView);
        txtNoRecord = view.findViewById(R.id.txtNoRecord);
        ProgressLayout = view.findViewById(R.id.ProgressLayout);

        categoryAdapter = new CategoryAdapter(getActivity(), categoryList);
        categoryRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        categoryRecycler.setAdapter(categoryAdapter);
        categoryRecycler.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), categoryRecycler, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                getCustomer(categoryIds.get(position));
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));

        mAdapter = new CustomerAdapter(getActivity(), customerList);
        customerRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        customerRecycler.setAdapter(mAdapter);

        if (Utils.isInternetAvailable(getContext())) {
            getCategory();
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.check_internet), Toast.LENGTH_LONG).show();
        }
        return view;
    }

    /**
     * Answer: {status, message, categories:[{id, categoryName, nearybyU, thumbnail}]}.
     */
    private void getCategory() {
        ProgressLayout.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<JsonElement> call = apiInterface.getCategory();
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                ProgressLayout.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.optString("status").equals("true")) {
                            JSONArray categories = jsonObject.getJSONArray("categories");
                            categoryList.clear();
                            categoryIds.clear();
                            for (int i = 0; i < categories.length(); i++) {
                                JSONObject category = categories.getJSONObject(i);
                                categoryIds.add(category.optString("id"));
                                categoryList.add(new category_model(category.optString("categoryName"),
                                        category.optString("nearybyU"), category.optString("thumbnail")));
                            }
                            categoryAdapter.notifyDataSetChanged();
                            if (categoryIds.isEmpty()) {
                                txtNoRecord.setVisibility(View.VISIBLE);
                            } else {
                                getCustomer(categoryIds.get(0));
                            }
                        } else {
                            alreat(jsonObject.optString("message"));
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
     * The restaurants of one category, for every service (an empty serviceid).
     */
    private void getCustomer(String categoryId) {
        String latitude = Pref.getStringValue(getActivity(), "latitude", "");
        String longitude = Pref.getStringValue(getActivity(), "longitude", "");
        String uid = Pref.getStringValue(getActivity(), "uid", "");
        ProgressLayout.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<CustomerModel> call = apiInterface.clientbyCateogry(categoryId, latitude, longitude, "", uid);
        call.enqueue(new Callback<CustomerModel>() {
            @Override
            public void onResponse(Call<CustomerModel> call, Response<CustomerModel> response) {
                ProgressLayout.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        customerList.clear();
                        customerList.addAll(response.body().getClients());
                        txtNoRecord.setVisibility(customerList.isEmpty() ? View.VISIBLE : View.GONE);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        alreat(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<CustomerModel> call, Throwable t) {
                ProgressLayout.setVisibility(View.GONE);
            }
        });
    }

    private void alreat(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(message)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }
}
