package com.prinelix.jevoya;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;

import com.prinelix.jevoya.user.MainActivity;
import com.prinelix.util.Pref;

import org.robolectric.RuntimeEnvironment;


/** The seeded guest (user 1) as a login leaves it, and a user's taps on list rows. */
public abstract class GuestTestBase extends AppTestBase {

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Location granted; GPS on or off, with a last fix when lat is given. */
    protected static void device(boolean gps, Double lat, Double lng) {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, gps);
        Location l = null;
        if (lat != null) {
            l = new Location(LocationManager.GPS_PROVIDER);
            l.setLatitude(lat);
            l.setLongitude(lng);
        }
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
    }

    /** The Pref values the guest's login and location choice store, then the guest's home. */
    protected static MainActivity home() {
        String[] kv = {"uid", "1", "fname", "Asha Guest", "email", "guest@example.com", "mobile", "9800000001",
                "imageurl", "public/users/guest.png", "location", "Pune", "login", "1", "role", "User",
                "latitude", "18.5204", "longitude", "73.8567"};
        for (int i = 0; i < kv.length; i += 2) {
            Pref.setStringValue(app(), kv[i], kv[i + 1]);
        }
        return launch(MainActivity.class);
    }

    /** Waits until the list holds n rows and lays out the first. */
    protected static RecyclerView rows(Activity root, int id, int n) {
        RecyclerView[] rv = new RecyclerView[1];
        idleUntil(() -> (rv[0] = root.findViewById(id)) != null && rv[0].getAdapter() != null
                && rv[0].getAdapter().getItemCount() == n && (n == 0 || rv[0].getChildCount() > 0));
        return rv[0];
    }
}
