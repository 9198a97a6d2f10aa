/*
 * Asks for location permission if needed, then takes the first cached last known location from the
 * enabled providers, saves its coordinates as strings in Pref, and restarts MainActivity as a
 * fresh task. No new fix is requested, so a device with no cached location only shows a message.
 */
package com.prinelix.jevoya.user;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.prinelix.jevoya.R;
import com.prinelix.util.Pref;
import com.prinelix.util.Utils;

/**
 * Takes the device's last known location as the user's location, stores it under "latitude" and
 * "longitude", then opens MainActivity.
 */
public class selectLocation extends AppCompatActivity {
    Button btnCurrentLocation;
    /**
     * Sent with the permission request; the result handler does not check it.
     */
    static final int REQUEST_LOCATION = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_location);
        btnCurrentLocation = findViewById(R.id.btnCurrentLocation);
        btnCurrentLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getLocation();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Re-checks the permission itself instead of reading grantResults; if it is still denied,
        // nothing happens until the button is tapped again.
        if (Utils.CheckLocationPermission(this)) {
            getLocation();
        }
    }

    private void getLocation() {
        if (!Utils.CheckLocationPermission(this)) {
            // Both fine and coarse location are asked for; the answer arrives in
            // onRequestPermissionsResult, which retries.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
            return;
        }
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location mLocation = null;
        // Only enabled providers are asked, in the order the system lists them; the first one with
        // a cached location wins.
        for (String provider : locationManager.getProviders(true)) {
            if (mLocation == null) {
                mLocation = locationManager.getLastKnownLocation(provider);
            }
        }
        if (mLocation == null) {
            Toast.makeText(this, "Location not available", Toast.LENGTH_SHORT).show();
        } else {
            // Stored as text, so readers such as the delivery payment get the decimal form, which
            // they join with a comma.
            Pref.setStringValue(this, "latitude", "" + mLocation.getLatitude());
            Pref.setStringValue(this, "longitude", "" + mLocation.getLongitude());
            Intent intent = new Intent(this, MainActivity.class);
            // Clearing the task keeps Back from returning to this picker.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }
}
