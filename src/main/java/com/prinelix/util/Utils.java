/*
 * Static helpers for a connectivity check, permission checks, creating a photo file, and the saved
 * addresses, which are kept through Pref as one JSON array string under a single key.
 */
package com.prinelix.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.support.v4.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinelix.model.AddressModel;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class Utils {

    /** Permissions needed to take a photo and keep it. */
    public static final String[] PERMISSIONS_PIC = {Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    private static final String ADDRESS_KEY = "saved_addresses";

    public static boolean isInternetAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and the lack of an active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean CheckcallPermission(Context context) {
        return hasPermissions(context, Manifest.permission.CALL_PHONE);
    }

    public static boolean CheckLocationPermission(Context context) {
        return hasPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        // Every listed permission must be granted; when none are listed the result is true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** A new empty JPEG file in the app's pictures folder, which the FileProvider shares. */
    public static File createImageFile(Context context) throws IOException {
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile adds a random part to the prefix, so two calls in the same second still
        // get distinct files. A null dir, as when external storage is unavailable, puts the file
        // in the default temp folder.
        return File.createTempFile("JPEG_" + stamp + "_", ".jpg", dir);
    }

    /** The saved addresses; an empty list when there are none. */
    public static ArrayList<AddressModel> getAddress(Context context) {
        // When nothing is saved the read gives "[]". Gson gives null for an empty string, and that
        // null becomes an empty list.
        ArrayList<AddressModel> list = new Gson().fromJson(Pref.getStringValue(context, ADDRESS_KEY, "[]"),
                new TypeToken<ArrayList<AddressModel>>() {}.getType());
        return list == null ? new ArrayList<AddressModel>() : list;
    }

    public static void setAddress(Context context, ArrayList<AddressModel> list) {
        // The whole list is rewritten on each call; a null list is saved as null and reads back as
        // an empty list.
        Pref.setStringValue(context, ADDRESS_KEY, new Gson().toJson(list));
    }
}
