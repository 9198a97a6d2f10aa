/*
 * Shows clients returned for the user's position as markers on a Google map, and opens a client's
 * details when a marker's info window is tapped. onCreateView starts the asynchronous map load,
 * gets the LocationManager and connects a location services client. onMapReady then calls
 * getLocation, which reads that LocationManager, sets latti/longi from the last network fix or the
 * saved position, and passes them with the saved uid to getClientbyDistanceApi. Its response
 * refills clientDetail and, through drawMarker, markerIds; the two lists must stay in step,
 * because a tapped marker is mapped back to its client by index.
 */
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

public class Fragment_explore extends Fragment implements OnMapReadyCallback , LocationListener{

    /**
     * This instance's map. drawMarker uses it; onMapReady sets it before the clients are asked for.
     */
    public GoogleMap mMap;
    Marker map;
    /**
     * Centre sent to the client search and used for the camera; both stay 0.0 when neither a fix
     * nor a saved position is found, so the map then centres at 0,0.
     */
    double latti, longi;
    SupportMapFragment mapFragment;
    /**
     * Each onCreateView builds and connects a new client for this instance; onDestroyView
     * disconnects it.
     */
    private GoogleApiClient mGoogleApiClient;
    LocationManager locationManager;
    List<ClientsItem> clientDetail = new ArrayList<>();
    /**
     * The id of the marker drawn for each entry of clientDetail, at the same index.
     */
    List<String> markerIds = new ArrayList<>();
    /**
     * Matched in onRequestPermissionsResult to pick out the location request made in getLocation.
     */
    static final int REQUEST_LOCATION = 1;
    Location mLocation;
    String address;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_explore, container, false);

        mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map);
        // The map arrives asynchronously. onMapReady then reads the location, asks for the clients
        // and centres on latti/longi.
        mapFragment.getMapAsync(Fragment_explore.this);

        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        initGoogleAPIClient();//Init Google API Client

        return view;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // The camera moves right after this call, so it uses only what getLocation sets
        // synchronously; the clients arrive later, and their markers are added without moving the
        // camera.
        getLocation();
        LatLng coordinate = new LatLng(latti, longi);
        CameraUpdate location = CameraUpdateFactory.newLatLng(coordinate);
        mMap.moveCamera(location);
        // zoomTo keeps the centre just set and animates only the zoom level, here to 10.
        CameraUpdate zoom = CameraUpdateFactory.zoomTo(10);
        mMap.animateCamera(zoom);
    }
    /**
     * A failed call or a false status leaves the lists and markers as they were; onFailure does
     * nothing.
     */
    private void getClientbyDistanceApi(final  String uid, final String latitude, final String longitude) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<ExploreModel> call = apiInterface.clientbydistanceapi(uid, latitude, longitude);
        call.enqueue(new Callback<ExploreModel>() {
            @Override
            public void onResponse(Call<ExploreModel> call, Response<ExploreModel> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        // Both lists are emptied before refilling, so that the i-th id in
                        // markerIds belongs to the i-th client.
                        clientDetail.clear();
                        markerIds.clear();
                        clientDetail.addAll(response.body().getClients());
                        for (int i = 0; i < clientDetail.size(); i++) {
                            // Coordinates arrive as strings; Double.parseDouble throws
                            // NumberFormatException on an empty or non-numeric value.
                            drawMarker(new LatLng(Double.parseDouble(clientDetail.get(i).getExploreClients().getLatitude()),
                                    Double.parseDouble(clientDetail.get(i).getExploreClients().getLongitude())), clientDetail.get(i).getExploreClients().getName(),clientDetail.get(i).getExploreClients().getClientCategory(), clientDetail.get(i).getExploreClients().getClientlocation());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ExploreModel> call, Throwable t) {
            }
        });
    }
    /**
     * The 0.5/0.5 anchor centres the icon on the position; the name becomes the title and the
     * address the info-window text. Appending the id here keeps its index equal to the loop index
     * in getClientbyDistanceApi.
     */
    private void drawMarker(LatLng lng, String name,String category, String address) {
        markerIds.add(mMap.addMarker(new MarkerOptions()
                .position(lng)
                .anchor(0.5f, 0.5f)
                .title(name)
                .snippet(address)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_marker))).getId());
        // The map keeps one info-window listener, so each call replaces the previous one; every
        // marker shares it, and it reads the lists only when tapped.
        mMap.setOnInfoWindowClickListener(
                new GoogleMap.OnInfoWindowClickListener() {
                    @Override
                    public void onInfoWindowClick(Marker marker) {
                        Log.e("marker", marker.getId());
                        // The marker's place among the ids drawn is its client's index in clientDetail
                        int clientIndex = markerIds.indexOf(marker.getId());
                        String clientid = clientDetail.get(clientIndex).getExploreClients().getCompleteclientid();
                        Log.e("marker", clientid);
                        // E.g. with three clients drawn in order, tapping the second marker gives
                        // index 1 and sends clientDetail.get(1)'s complete client id under the key
                        // "clientID".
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
    private void getLocation() {
        // Either fine or coarse permission is enough; the request branch runs only when both are
        // missing.
        if (ActivityCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ActivityCompat
                .checkSelfPermission(getActivity(),
                        Manifest.permission
                                .ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            {
                // With neither permission granted, only fine location is requested, and the clients
                // are loaded once it is granted (onRequestPermissionsResult).
                requestPermissions(
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        REQUEST_LOCATION);
            }
        } else {
            // The best provider this permission allows; none is enabled while location is off.
            String locationProvider = locationManager.getBestProvider(new Criteria(), true);
            // minTime and minDistance of 0 ask for every update, but onLocationChanged ignores
            // them, so latti/longi come only from the reads below.
            if (locationProvider != null)
                locationManager.requestLocationUpdates(locationProvider, 0, 0, this);
            // Read from the network provider whichever provider was registered above; it is null
            // when that provider has no cached fix.
            mLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (mLocation != null) {
                latti = mLocation.getLatitude();
                longi = mLocation.getLongitude();
                String uid = Pref.getStringValue(getActivity(), "uid","");
                getClientbyDistanceApi(uid, latti+"", longi+"");

            } else {
                // Saved strings are passed on as stored; the map centres on them when a location was
                // stored.
                String cust_latitude = Pref.getStringValue(getActivity(), "latitude","");
                String cust_Longitude = Pref.getStringValue(getActivity(), "longitude","");
                String uid = Pref.getStringValue(getActivity(), "uid","");
                // Only the latitude is checked: when it is non-empty the longitude is parsed too,
                // and when it is empty latti/longi keep their current values.
                if (!cust_latitude.equals("")) {
                    latti = Double.parseDouble(cust_latitude);
                    longi = Double.parseDouble(cust_Longitude);
                }

                getClientbyDistanceApi(uid, cust_latitude, cust_Longitude);
                Log.e("Location", "Not Available");

            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // grantResults can be empty when the request is interrupted, hence the length check below;
        // only the first entry matters, since one permission was asked for.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission was asked for from onMapReady: run it again to load the clients and centre.
        if (requestCode == REQUEST_LOCATION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onMapReady(mMap);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration made in getLocation and closes the client from onCreateView,
        // which builds a new one each time the view is created.
        locationManager.removeUpdates(this);
        mGoogleApiClient.disconnect();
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
}
