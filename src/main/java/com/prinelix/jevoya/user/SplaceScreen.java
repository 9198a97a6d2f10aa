/*
 * Routes the launch to the right screen. onCreate logs any launch extras, then either shows a
 * blocking Retry/Cancel dialog when no active network is reported, or calls init. init waits two
 * seconds on a background thread and opens the dashboard for the role saved in preferences, or the
 * login screen when the saved login flag is not "1". A location-settings path also exists:
 * initGoogleAPIClient builds and connects the shared Play services client, showSettingDialog
 * checks settings with it and calls init on success, and onActivityResult continues the same flow
 * after the system settings dialog returns.
 */
package com.prinelix.jevoya.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.prinelix.jevoya.Cashier.CashierDashboard;
import com.prinelix.jevoya.Client.ClientDashboard;
import com.prinelix.jevoya.kitchen.KitchenDashboard;
import com.prinelix.jevoya.waiter.WaiterOrderDetail;
import com.prinelix.util.Pref;

/**
 * Splash screen that opens the dashboard matching the stored login role.
 *
 */
public class SplaceScreen extends AppCompatActivity {

    /**
     * Request code that ties the settings-resolution dialog started in showSettingDialog to the
     * matching branch in onActivityResult.
     */
    private static final int REQUEST_CHECK_SETTINGS = 1;
    /**
     * Static, so one client is shared by every instance of this activity; showSettingDialog reads
     * it, so initGoogleAPIClient must have run first.
     */
    static private GoogleApiClient mGoogleApiClient;
    /**
     * Method called when activity is created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(com.prinelix.jevoya.R.layout.activity_splace_screen);
        try {
            // getExtras() returns null when the launch carried no extras; the resulting exception
            // lands in the catch below, so a plain launch still reaches the network check.
            for (String key : getIntent().getExtras().keySet()) {
                Object value = getIntent().getExtras().get(key);
                Log.d("MYDATA: ", "Key: " + key
                        + " Value: " + value);
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }

        if (!isNetworkAvailable()) {

            // The dialog cannot be cancelled, so the user must pick Retry or Cancel; init runs
            // only from the else branch, never while this dialog is up.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Internet Connection Required")
                    .setCancelable(false)
                    .setPositiveButton("Retry",
                            new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog,
                                                    final int id) {
                                    // Restarts this same activity with its original intent, so
                                    // extras such as an order notification's fields survive and
                                    // the network check runs again in the new onCreate.
                                    Intent i = getIntent();
                                    finish();
                                    startActivity(i);
                                }
                            })
                    .setNegativeButton("Cancel",
                            new DialogInterface.OnClickListener() {
                                public void onClick(final DialogInterface dialog,
                                                    final int id) {
                                    dialog.cancel();
                                    // Ends the whole process, not just this activity.
                                    System.exit(0);
                                }
                            });
            final AlertDialog alert = builder.create();
            alert.show();
        } else {
            init();
        }


    }

    /**
     * Asks Play services whether the device settings satisfy a high-accuracy request polling every
     * 30 seconds (5 seconds at the fastest); the answer arrives asynchronously in the callback
     * below.
     */
    private void showSettingDialog() {

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);//100
        locationRequest.setInterval(30 * 1000);
        locationRequest.setFastestInterval(5 * 1000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);

        // Requests that the resolution dialog be shown whenever the settings need changing.
        builder.setAlwaysShow(true);

        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());

        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {

            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        // All location settings are satisfied. The client can initialize location
                        // requests here.
                        init();
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        // Location settings are not satisfied. But could be fixed by showing the user
                        // a dialog.
                        try {
                            // Show the dialog by calling startResolutionForResult(),
                            // and check the result in onActivityResult().
                            status.startResolutionForResult(SplaceScreen.this, REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException e) {
                            // If the resolution intent cannot be sent, the stack trace is printed
                            // and neither init nor finish runs, so the splash stays open.
                            e.printStackTrace();
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        Log.e("GPS", "SETTINGS_CHANGE_UNAVAILABLE");
                        // Location settings are not satisfied. However, we have no way to fix the
                        // settings so we won't show the dialog.
                        break;
                }
            }
        });

    }


    /**
     * Must complete before showSettingDialog, which passes this client to the settings check.
     */
    private void initGoogleAPIClient() {
        //Without Google API Client Auto Location Dialog will not work
        mGoogleApiClient = new GoogleApiClient.Builder(SplaceScreen.this)
                .addApi(LocationServices.API)
                .build();
        mGoogleApiClient.connect();
    }
    /**
     * Method called to create and start a thread.
     */
    private void init() {
        // The delay and routing run off the main thread so the two-second sleep does not block the
        // UI while the splash layout is shown.
        Thread thread = new Thread() {
            public void run() {
                try {
                    sleep(2000);
                    // The login flag defaults to "0", so when nothing has been stored the code
                    // goes straight to LoginActivity.
                    if (Pref.getStringValue(SplaceScreen.this, "login", "0").equals("1")) {


                        // The role is read again for each comparison and defaults to "User". If it
                        // matches none of the five names, no activity is started and the splash
                        // stays open. Example: a stored "Cashier" fails the first four checks and
                        // opens CashierDashboard.
                        if (Pref.getStringValue(SplaceScreen.this, "role", "User").equals("User")) {
                            Intent intent = new Intent(SplaceScreen.this, MainActivity.class);
                            // A tapped order notification carries the order's fields: its receipt
                            // opens instead.
                            if (getIntent().hasExtra("ordernumber")) {
                                intent = new Intent(SplaceScreen.this, PaidOrderDetail.class).putExtras(getIntent());
                            }
                            startActivity(intent);
                            // finish removes the splash so that pressing back from the next screen
                            // does not return here.
                            finish();
                        } else if (Pref.getStringValue(SplaceScreen.this, "role", "User").equals("Kitchen")) {
                            Intent intent = new Intent(SplaceScreen.this, KitchenDashboard.class);
                            startActivity(intent);
                            finish();
                        } else if (Pref.getStringValue(SplaceScreen.this, "role", "User").equals("Waiter")) {
                            Intent intent = new Intent(SplaceScreen.this, WaiterOrderDetail.class);
                            startActivity(intent);
                            finish();
                        } else if (Pref.getStringValue(SplaceScreen.this, "role", "User").equals("Client")) {
                            Intent intent = new Intent(SplaceScreen.this, ClientDashboard.class);
                            startActivity(intent);
                            finish();
                        }else if(Pref.getStringValue(SplaceScreen.this,"role","User").equals("Cashier"))
                        {
                            Intent intent = new Intent(SplaceScreen.this, CashierDashboard.class);
                            startActivity(intent);
                            finish();
                        }


                    }else

                    {
                        Intent intent = new Intent(SplaceScreen.this, LoginActivity.class);
                        startActivity(intent);
                        finish();
                    }


                } catch (InterruptedException e) {
                    // Interrupting the sleep skips all routing, leaving the splash on screen.
                    e.printStackTrace();
                }
            }
        };

        thread.start();

    }
    /**
     * Counts the device as online whenever the system reports an active network; a null result
     * means none, which triggers the retry dialog in onCreate.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only the settings-resolution request is handled; any other request code is ignored.
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            switch (resultCode) {
                // RESULT_OK means the user accepted the change, so routing proceeds as after a
                // successful check. RESULT_CANCELED closes the splash without routing. Other codes
                // do nothing.
                case RESULT_OK:
                    // All required changes were successfully made
                    init();
                    Log.e("Settings", "Result OK");

                    break;
                case RESULT_CANCELED:
                    // The user was asked to change settings, but chose not to
                    finish();
                    Log.e("Settings", "Result Cancel");
                    break;
                default:
                    break;
            }
        }

    }
}
