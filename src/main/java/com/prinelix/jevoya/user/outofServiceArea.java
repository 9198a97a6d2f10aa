package com.prinelix.jevoya.user;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.prinelix.jevoya.R;

/**
 * Shown when the user is outside the service area. Lets them turn on location and pick a new one.
 */
public class outofServiceArea extends AppCompatActivity {
    Button btnEdtLocation;
    /**
     * This activity's client, built on the first button click, kept for later clicks and
     * disconnected when the activity is destroyed.
     */
    private GoogleApiClient mGoogleApiClient;
    private final static int REQUEST_CHECK_SETTINGS = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outof_service_area);

        btnEdtLocation = findViewById(R.id.edtLocation);

        btnEdtLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initGoogleAPIClient();
                showSettingDialog();
            }
        });
    }

    private void initGoogleAPIClient() {
        //Without Google API Client Auto Location Dialog will not work
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addApi(LocationServices.API)
                    .build();
            mGoogleApiClient.connect();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
    }

    private void showSettingDialog() {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY); //Setting priotity of Location request to high accuracy
        // Updates every 30 s (30 * 1000 ms), but never faster than every 5 s.
        locationRequest.setInterval(30 * 1000);
        locationRequest.setFastestInterval(5 * 1000);//5sec Time interval for location update
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true); //this is the key ingredient to show dialog always when GPS is off
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();
                // Status codes other than these three fall through with no action.
                switch (status.getStatusCode()) {
                    // Location is already on: go straight to choosing a location.
                    case LocationSettingsStatusCodes.SUCCESS:
                        //GPS enabled
                        Intent intent = new Intent(outofServiceArea.this, selectLocation.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            // Shows the system dialog to turn location on. Its result comes back
                            // to onActivityResult with request code REQUEST_CHECK_SETTINGS (1).
                            status.startResolutionForResult(outofServiceArea.this, REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                        break;
                    // Only logged. The user stays on this screen with no feedback.
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        //Location settings are unavailable so not possible to show any dialog now
                        Log.e("GPS", "SETTINGS_CHANGE_UNAVAILABLE");
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Location was turned on in the system dialog: go on to choosing a location.
        if (requestCode == REQUEST_CHECK_SETTINGS && resultCode == RESULT_OK) {
            startActivity(new Intent(outofServiceArea.this, selectLocation.class));
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        }
    }
}
