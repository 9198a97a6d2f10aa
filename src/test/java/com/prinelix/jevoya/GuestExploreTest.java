/*
 * Places the guest beside one restaurant, opens the explore tab, and reads the map's markers,
 * camera target and info-window listener through reflection. One test starts with location on and
 * also checks that leaving the tab drops one GPS request. The other grants the location prompt and
 * expects the markers to follow.
 */
package com.prinelix.jevoya;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.support.v4.app.Fragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.prinelix.fragment.Fragment_explore;
import com.prinelix.jevoya.user.CustomerDetail;
import com.prinelix.jevoya.user.MainActivity;
import com.prinelix.util.Pref;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

import java.util.List;

/** The explore tab: a marker per restaurant, nearest first, whose info window opens it. */
public class GuestExploreTest extends GuestTestBase {

    /** The explore tab's map, once it holds n markers. */
    @SuppressWarnings("unchecked")
    private static GoogleMap map(MainActivity main, int n) {
        GoogleMap[] map = new GoogleMap[1];
        idleUntil(() -> {
            // The fragment is looked up again on every poll, since the container's fragment
            // changes with the tabs and may not be attached yet.
            Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.container);
            map[0] = f instanceof Fragment_explore ? ((Fragment_explore) f).mMap : null;
            try {
                // Reflection can throw checked exceptions, which a BooleanSupplier can't, so they
                // are rethrown unchecked.
                return map[0] != null && ((List<Marker>) field(map[0], "markers")).size() == n;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        return map[0];
    }

    /** The guest stands by Green Leaf (restaurant 3). */
    private static MainActivity byGreenLeaf() {
        MainActivity main = home();
        // The position is stored after the home screen is built and before the tab opens.
        Pref.setStringValue(app(), "latitude", "18.5360");
        Pref.setStringValue(app(), "longitude", "73.8938");
        return main;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void markersOfNearbyRestaurantsOpenTheirDetails() throws Exception {
        device(true, null, null);
        MainActivity main = byGreenLeaf();
        click(main, R.id.bottomNavOption3);
        GoogleMap map = map(main, 3);
        List<Marker> markers = (List<Marker>) field(map, "markers");
        assertEquals("Green Leaf", markers.get(0).getTitle());
        assertEquals("Cafe Aroma", markers.get(2).getTitle());
        // The third and farthest marker carries its restaurant's latitude.
        assertEquals(18.5236, markers.get(2).getPosition().latitude, 1e-6);
        // no fix on the device: the map centres on the stored place
        assertEquals(18.5360, ((LatLng) field(map, "target")).latitude, 1e-6);

        ((GoogleMap.OnInfoWindowClickListener) field(map, "onInfoWindowClickListener")).onInfoWindowClick(markers.get(0));
        assertEquals("3", next(main, CustomerDetail.class).getIntent().getStringExtra("clientID"));

        // leaving the tab stops its location updates (the details screen keeps its own)
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        // The count is taken before leaving the tab, so the check stays relative to the requests
        // other screens hold.
        int updates = shadowOf(lm).getLocationRequests(LocationManager.GPS_PROVIDER).size();
        click(main, R.id.bottomNavOption1);
        idleUntil(() -> main.findViewById(R.id.map) == null);
        // Exactly one GPS request goes away with the explore tab.
        assertEquals(updates - 1, shadowOf(lm).getLocationRequests(LocationManager.GPS_PROVIDER).size());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void locationAllowedAtThePromptFillsTheMap() throws Exception {
        MainActivity main = byGreenLeaf();
        click(main, R.id.bottomNavOption3);
        // Here the tab asks for permission first, and the test waits for that request.
        idleUntil(() -> shadowOf(main).getLastRequestedPermission() != null);
        PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        device(true, null, null);
        // Location is switched on before the grant is delivered, and after the grant the map fills
        // with the same three markers.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Green Leaf", ((List<Marker>) field(map(main, 3), "markers")).get(0).getTitle());
    }
}
