package com.prinelix.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.prinelix.jevoya.R;
import com.prinelix.jevoya.user.CustomerDetail;
import com.prinelix.model.exploreModel.ClientsItem;
import com.prinelix.model.exploreModel.ExploreModel;
import com.prinelix.util.ApiClient;
import com.prinelix.util.ApiInterface;
import com.prinelix.util.Pref;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows clients near the user as map markers. Tapping a marker's info window opens CustomerDetail
 * for that client.
 */
public class Fragment_explore extends Fragment implements OnMapReadyCallback , LocationListener{

    /**
     * Static, so every instance shares it. drawMarker uses it and needs onMapReady to have set it
     * first.
     */
    public static GoogleMap mMap;
    Marker map;
    double latti, longi;
    SupportMapFragment mapFragment;
    /**
     * Static; each onCreateView builds and connects a new client in place of the previous one.
     */
    private static GoogleApiClient mGoogleApiClient;
    LocationManager locationManager;
    List<ClientsItem> clientDetail = new ArrayList<>();
    static final int REQUEST_LOCATION = 1;
    Location mLocation;
    String address;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_explore, container, false);

        mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map);
        // The map arrives asynchronously. onMapReady centres on latti/longi as they are at that
        // moment, and both start at 0.0.
        mapFragment.getMapAsync(Fragment_explore.this);

        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        initGoogleAPIClient();//Init Google API Client
        getLocation();

        return view;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        LatLng coordinate = new LatLng(latti, longi);
        CameraUpdate location = CameraUpdateFactory.newLatLng(coordinate);
        mMap.moveCamera(location);
        // The instant move comes first, then the zoom to level 10 is animated from there.
        CameraUpdate zoom = CameraUpdateFactory.zoomTo(10);
        mMap.animateCamera(zoom);
    }
    private void getClientbyDistanceApi(final  String uid, final String latitude, final String longitude) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<ExploreModel> call = apiInterface.clientbydistanceapi(uid, latitude, longitude);
        call.enqueue(new Callback<ExploreModel>() {
            @Override
            public void onResponse(Call<ExploreModel> call, Response<ExploreModel> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        // Clearing before addAll keeps clientDetail in the same order as the
                        // markers drawn by the loop below.
                        clientDetail.clear();
                        List<ClientsItem> clients = response.body().getClients();
                        clientDetail.addAll(clients);
                        for (int i = 0; i < clientDetail.size(); i++) {
                            // Coordinates arrive as strings. A value that is not a number makes
                            // Double.parseDouble throw NumberFormatException inside this callback.
                            drawMarker(new LatLng(Double.parseDouble(clientDetail.get(i).getExploreClients().getLatitude()),
                                    Double.parseDouble(clientDetail.get(i).getExploreClients().getLongitude())), clientDetail.get(i).getExploreClients().getName(),clientDetail.get(i).getExploreClients().getClientCategory(), clientDetail.get(i).getExploreClients().getClientlocation());
                        }
                    } else {
                        String message = response.body().getMessage();

                    }
                }
            }

            @Override
            public void onFailure(Call<ExploreModel> call, Throwable t) {
            }
        });
    }
    /**
     * anchor(0.5f, 0.5f) centres the icon on the point instead of pinning its bottom edge there.
     */
    private void drawMarker(LatLng lng, String name,String logo, String address) {
        mMap.addMarker(new MarkerOptions()
                .position(lng)
                .anchor(0.5f, 0.5f)
                .title(name)
                .snippet(address)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_marker)));
        // The listener belongs to the whole map, so each call replaces the previous one. The last
        // one set handles taps on every marker.
        mMap.setOnInfoWindowClickListener(
                new GoogleMap.OnInfoWindowClickListener() {
                    @Override
                    public void onInfoWindowClick(Marker marker) {
                        Log.e("marker", marker.getId());
                        // Marker ids look like "m0", "m1"; the number is used as the index into clientDetail
                        String makerid = marker.getId().replace("m", "");
                        // For example, "m3" becomes "3" and then index 3. replace removes every
                        // 'm' in the id, not only the first.
                        int marker_id = Integer.parseInt(makerid);
                        String clientid = clientDetail.get(marker_id).getExploreClients().getCompleteclientid();
                        Log.e("marker", clientid);
                        Intent intent = new Intent(getActivity(), CustomerDetail.class);
                        intent.putExtra("clientID", clientid);
                        startActivity(intent);
                    }
                }
        );
    }
    private void initGoogleAPIClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                .addApi(LocationServices.API)
                .build();
        mGoogleApiClient.connect();
    }
    /**
     * Loads clients for the last network fix, or for the saved coordinates when there is no fix.
     */
    private void getLocation() {
        if (ActivityCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ActivityCompat
                .checkSelfPermission(getActivity(),
                        Manifest.permission
                                .ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            {
                // With neither permission granted, only fine location is requested, and no clients
                // are loaded on this call.
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        REQUEST_LOCATION);
            }
        } else {
            locationManager.getBestProvider(new Criteria(), true);
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this);
            // Only the network provider's last fix is read here. A null result falls through to
            // the saved coordinates.
            mLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (mLocation != null) {
                latti = mLocation.getLatitude();
                longi = mLocation.getLongitude();
                String clientid = Pref.getStringValue(getActivity(), "uid","");
                // The "+ \"\"" turns each double into its Double.toString form, e.g. 12.5 becomes
                // "12.5".
                getClientbyDistanceApi(clientid, latti+"", longi+"");

            } else {
                // Saved strings are passed on as stored, without parsing.
                String cust_latitude = Pref.getStringValue(getActivity(), "latitude","");
                String cust_Longitude = Pref.getStringValue(getActivity(), "longitude","");
                String clientid = Pref.getStringValue(getActivity(), "uid","");

                getClientbyDistanceApi(clientid, cust_latitude, cust_Longitude);
                Log.e("Location", "Not Available");

            }
        }
    }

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
}
