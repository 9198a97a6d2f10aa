/*
 * Keeps the current Firebase instance-ID token in the private "fcm_pref" preferences under the key
 * "fcm_key", and overwrites it whenever the token is refreshed.
 */
package com.prinelix.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = "FCMPlugin";

    @Override
    public void onTokenRefresh() {

        String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        Log.e(TAG, "Refreshed token:>>> received");

        SharedPreferences settings = getSharedPreferences("fcm_pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("fcm_key", refreshedToken);
        // commit writes synchronously and returns only when done, so the new token is stored
        // before this callback ends.
        editor.commit();
    }
}
