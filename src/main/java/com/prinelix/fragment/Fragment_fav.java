/*
 * Lists the user's favourite clients and lets a tap on a row's like icon remove one. onCreateView
 * binds the views through Fragment_fav_ViewBinding, swaps in a four-colour progress drawable,
 * attaches CustomerAdapter to customerList and calls getLocation. getLocation picks the last fix
 * or the saved position and, when online, calls getfavouteCustomer; selectListener then wires row
 * taps to removeFavourtie. Both requests show ProgressLayout, and each outcome of an attached
 * callback hides it. Both callbacks return at once if the fragment is no longer attached, since
 * they touch its views and activity.
 */
package com.prinelix.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.prinelix.adapter.CustomerAdapter;
import com.prinelix.jevoya.R;
import com.prinelix.model.Disc_model;
import com.prinelix.model.customer_category.ClientsItem;
import com.prinelix.model.customer_category.CustomerModel;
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

public class Fragment_fav extends Fragment implements LocationListener {
    @BindView(R.id.txtNoRecord)
    TextView txtNoRecord;
    LocationManager locationManager;
    @BindView(R.id.noRecord)
    LinearLayout noRecord;
    @BindView(R.id.google_progress)
    GoogleProgressBar googleProgress;
    Location mLocation;
    @BindView(R.id.ProgressLayout)
    RelativeLayout ProgressLayout;
    int[] colors;
    static final int REQUEST_LOCATION = 1;
    private RecyclerView recyclerView;

    private CustomerAdapter mAdapter;
    /**
     * The adapter holds this same list object, so responses change its contents in place and call
     * notifyDataSetChanged rather than assigning a new list.
     */
    private List<ClientsItem> customerList = new ArrayList<>();
    private List<Disc_model> TimeingList = new ArrayList<>();

    /**
     * Position sent with the favourites request; it stays 0.0 when there is neither a fix nor a
     * saved position.
     */
    double latti, longi;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fav, container, false);
        // Must run before any @BindView field is read, since it fills them through
        // Fragment_fav_ViewBinding.
        ButterKnife.bind(this, view);
        // The old drawable's bounds are saved first and given to the replacement, which would
        // otherwise start with empty bounds.
        Rect rect = googleProgress.getIndeterminateDrawable().getBounds();
        googleProgress.setIndeterminateDrawable(getProgressDrawable());
        googleProgress.getIndeterminateDrawable().setBounds(rect);
        recyclerView = (RecyclerView) view.findViewById(R.id.fav_recyclerView);

        // Created afresh before the adapter gets it, so adapter and customerList share one object
        // for this view.
        customerList = new ArrayList<>();
        mAdapter = new CustomerAdapter(getActivity(), customerList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // getLocation may only ask for permission and load nothing; selectListener is attached
        // either way.
        getLocation();
        selectListener();

        return view;
    }
    private void selectListener() {
        // A reported row click only sets a click listener on that row's like icon, and the removal
        // runs when the icon itself is then clicked. The position is fixed at the row click, while
        // the client id is read from customerList at the icon click.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                ImageView categoryLike = (ImageView) view.findViewById(R.id.like);
                categoryLike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String userID = Pref.getStringValue(getActivity(), "uid", "");
                        String clientid = customerList.get(position).getClients().getCompleteclientid();
                        Log.e("userId", userID);
                        Log.e("clientId", clientid);

                        removeFavourtie(userID, clientid, position);
                    }
                });
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
    }


    private void removeFavourtie(final String uid, String clientid, final int position) {
        ProgressLayout.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The body is read as raw JSON, and only its status and message fields are used.
        Call<JsonElement> call = apiInterface.removefavouriteapi(uid, clientid);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        // optString turns a boolean true into "true" and gives "" for a missing
                        // key, so a missing status takes the else branch and shows an empty
                        // message.
                        String status = jsonObject.optString("status");
                        String message = jsonObject.optString("message");
                        if (status.equals("true")) {
                            ProgressLayout.setVisibility(View.GONE);
                            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                            // The row stays in the list with its favourite flag cleared until the
                            // favourites are loaded again.
                            customerList.get(position).setFavourite(false);
                            mAdapter.notifyDataSetChanged();

                        } else {
                            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                            ProgressLayout.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ProgressLayout.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), R.string.server_error, Toast.LENGTH_LONG).show();
                    }
                } else {
                    ProgressLayout.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), R.string.server_error, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                if (!isAdded()) return;
                ProgressLayout.setVisibility(View.GONE);
                Toast.makeText(getActivity(), R.string.check_internet, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * The parameters shadow the fields and are sent as strings by concatenation, e.g. 12.97
     * becomes "12.97". An HTTP error shows server_error, a false status shows the server's message
     * in a dialog, and a failed call shows check_internet.
     */
    private void getfavouteCustomer(final String uid, double latti, double longi) {

        Log.e("favlatti", "" + latti);
        Log.e("userid", "" + uid);
        ProgressLayout.setVisibility(View.VISIBLE);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<CustomerModel> call = apiInterface.getfavouriteapi(uid, latti + "", longi + "");
        call.enqueue(new Callback<CustomerModel>() {
            @Override
            public void onResponse(Call<CustomerModel> call, Response<CustomerModel> response) {
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {

                        List<ClientsItem> favlist = response.body().getClients();
                        Log.e("categoryList", "" + favlist.size());
                        // With an empty result only noRecord is shown and customerList is left as
                        // it is; otherwise noRecord is hidden and the list's contents are
                        // replaced.
                        if (favlist.size() == 0) {
                            noRecord.setVisibility(View.VISIBLE);
                        } else {
                            noRecord.setVisibility(View.GONE);
                            customerList.clear();
                            for (int i = 0; i < favlist.size(); i++) {
                                customerList.add(favlist.get(i));
                            }
                        }
                        mAdapter.notifyDataSetChanged();

                        ProgressLayout.setVisibility(View.GONE);

                        } else {
                            alreat(response.body().getMessage());
                            ProgressLayout.setVisibility(View.GONE);
                        }
                    } else {
                        ProgressLayout.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), R.string.server_error, Toast.LENGTH_LONG).show();
                    }
                }

            @Override
            public void onFailure(Call<CustomerModel> call, Throwable t) {
                if (!isAdded()) return;
                ProgressLayout.setVisibility(View.GONE);
                Toast.makeText(getActivity(), R.string.check_internet, Toast.LENGTH_LONG).show();
            }
        });
    }

    private Drawable getProgressDrawable() {
        return new ChromeFloatingCirclesDrawable.Builder(getActivity())
                .colors(getProgressDrawableColors())
                .build();
    }

    /**
     * All four slots read the same "Loading" key, so when it is stored every circle gets that one
     * colour; when it is absent, each slot keeps its own default: red, blue, yellow and green in
     * that order.
     */
    private int[] getProgressDrawableColors() {
        colors = new int[4];
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getActivity());
        colors[0] = settings.getInt("Loading", getResources().getColor(R.color.red));
        colors[1] = settings.getInt("Loading", getResources().getColor(R.color.blue));
        colors[2] = settings.getInt("Loading", getResources().getColor(R.color.yellow));
        colors[3] = settings.getInt("Loading", getResources().getColor(R.color.green));
        return colors;
    }


    //Get the current location (or the saved one) and load the favourites for it
    private void getLocation() {
        // Either permission is enough. When both are missing, the request goes through the host
        // activity, so its result is delivered to the activity, and this call loads nothing.
        if (ActivityCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ActivityCompat
                .checkSelfPermission(getActivity(),
                        Manifest.permission
                                .ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            {
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        REQUEST_LOCATION);
            }
        } else {
            // Updates come from the network provider with no minimum time or distance, but
            // onLocationChanged ignores them, so only the reads below set latti/longi.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this);
            Criteria criteria = new Criteria();
            // enabledOnly is false, so a disabled provider can be picked and its cached fix still
            // read; the fix is null when that provider has none.
            String bestProvider = locationManager.getBestProvider(criteria, false);
            mLocation = locationManager.getLastKnownLocation(bestProvider);
            if (mLocation != null) {
                latti = mLocation.getLatitude();
                longi = mLocation.getLongitude();
                Log.e("LatFIRST", "" + latti);
                Log.e("LngFIRST", "" + longi);
                String uid = Pref.getStringValue(getActivity(), "uid", "");
                // Offline, only a toast is shown: no request is made and ProgressLayout is not
                // shown.
                if (Utils.isInternetAvailable(getContext())) {
                    getfavouteCustomer(uid, latti, longi);
                } else {
                    Toast.makeText(getContext(), getResources().getString(R.string.check_internet), Toast.LENGTH_LONG).show();
                }

            } else {
                String cust_latitude = Pref.getStringValue(getActivity(), "latitude", "");
                String cust_Longitude = Pref.getStringValue(getActivity(), "longitude", "");
                // With no saved position (e.g. right after sign-up) latti and longi stay 0.
                if (!cust_latitude.isEmpty() && !cust_Longitude.isEmpty()) {
                    // E.g. saved "12.97" and "77.59" give latti 12.97 and longi 77.59;
                    // Double.valueOf throws NumberFormatException on non-numeric text.
                    latti = Double.valueOf(cust_latitude);
                    longi = Double.valueOf(cust_Longitude);
                }
                String uid = Pref.getStringValue(getActivity(), "uid", "");
                if (Utils.isInternetAvailable(getContext())) {
                    getfavouteCustomer(uid, latti, longi);
                } else {
                    Toast.makeText(getContext(), getResources().getString(R.string.check_internet), Toast.LENGTH_LONG).show();
                }

                Log.e("Location", "Not Available");
            }

        }
    }

    /**
     * Required by LocationListener; no update is acted on here or in the three callbacks below.
     */
    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Location updates asked for in getLocation stop when the view goes.
        locationManager.removeUpdates(this);
    }
    /**
     * Called only from an attached callback, so getActivity() is set; the OK button only closes
     * the dialog.
     */
    private void alreat(String message) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(
                getActivity());
        builder.setMessage(message)
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();

                            }
                        });
        builder.show();

    }
}
