// Stand-in for Play services' LocationServices: the settings check answers from the device's own
// location settings (LocationManager), on the main looper, instead of from the Play services app.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

public final class LocationServices {
    public static final Api API = new Api();

    public static final SettingsApi SettingsApi = new SettingsApi() {
        @Override
        public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
            Context context = client.getContext();
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // High accuracy needs GPS; other requests are met by either provider.
            boolean gpsNeeded = false;
            for (LocationRequest r : request.requests) {
                gpsNeeded |= r.priority == LocationRequest.PRIORITY_HIGH_ACCURACY;
            }
            boolean met = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    || (!gpsNeeded && manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
            // Only SUCCESS or RESOLUTION_REQUIRED come back, never SETTINGS_CHANGE_UNAVAILABLE.
            // When the settings fall short, the resolution opens the system location settings
            // screen, where Play services shows its own dialog to turn location on.
            final LocationSettingsResult result = new LocationSettingsResult(met
                    ? new Status(LocationSettingsStatusCodes.SUCCESS, null)
                    : new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, PendingIntent.getActivity(context, 0,
                            new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE)));
            return new PendingResult<LocationSettingsResult>() {
                @Override
                public void setResultCallback(final ResultCallback<? super LocationSettingsResult> callback) {
                    new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
                }
            };
        }
    };
}
