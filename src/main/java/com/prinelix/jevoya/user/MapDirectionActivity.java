/*
 * Shows where the delivery for one order is on a Google map. onCreate sets up the toolbar and asks
 * the map fragment for its map asynchronously. The location request starts only in onMapReady, so
 * mMap is already set when the server's answer arrives. The order id is the "oId" intent extra. If
 * the answer has status true, the map gets a marker, the camera moves to it and txtDeliveryGuy
 * shows the courier's name and phone. If the status is false, the server's message appears in a
 * toast.
 */
package com.prinelix.jevoya.user;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.prinelix.jevoya.R;
import com.prinelix.model.locationdelivery.LocationResponse;
import com.prinelix.util.ApiClient;
import com.prinelix.util.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows where the delivery of order "oId" is: a marker at the delivery person's position.
 */
public class MapDirectionActivity extends AppCompatActivity implements OnMapReadyCallback {
    Toolbar toolbar;
    TextView txtDeliveryGuy;
    /**
     * Set in onMapReady and used only by the location callback.
     */
    GoogleMap mMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_direction);
        toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle("Track Order");
        toolbar.setNavigationIcon(R.drawable.ic_left_arrow);
        txtDeliveryGuy = findViewById(R.id.txtDeliveryGuy);
        // The map comes through onMapReady once the fragment has loaded it, not from this call.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Fetching here rather than in onCreate means the marker code never runs before the map
        // exists.
        getDeliveryLocation(getIntent().getStringExtra("oId"));
    }

    private void getDeliveryLocation(String orderId) {
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<LocationResponse> call = apiInterface.userlocatedeliveryapi(orderId);
        call.enqueue(new Callback<LocationResponse>() {
            @Override
            public void onResponse(Call<LocationResponse> call, Response<LocationResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        // This is the server model's LatLng. It is fully qualified because the
                        // Maps LatLng type below has the same simple name.
                        com.prinelix.model.locationdelivery.LatLng delivery = response.body().getLatLng();
                        LatLng position = new LatLng(delivery.getDeliverylatitude(), delivery.getDeliverylongitude());
                        // The marker's title is the courier's name, and its snippet is the phone
                        // number.
                        mMap.addMarker(new MarkerOptions().position(position)
                                .title(delivery.getDeliveryguy()).snippet(delivery.getDeliveryphone()));
                        // The camera first jumps to the position and then animates to zoom level
                        // 15 around it.
                        mMap.moveCamera(CameraUpdateFactory.newLatLng(position));
                        mMap.animateCamera(CameraUpdateFactory.zoomTo(15));
                        // Name and phone go on two lines of the text view below the map.
                        txtDeliveryGuy.setText(delivery.getDeliveryguy() + "\n" + delivery.getDeliveryphone());
                    } else {
                        // With status false, nothing is drawn on the map and only the server's
                        // message appears.
                        Toast.makeText(MapDirectionActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<LocationResponse> call, Throwable t) {
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow acts like the back button.
        onBackPressed();
        return true;
    }
}
