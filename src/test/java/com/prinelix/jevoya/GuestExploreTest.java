package com.prinelix.jevoya;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.prinelix.fragment.Fragment_explore;
import com.prinelix.jevoya.user.CustomerDetail;
import com.prinelix.jevoya.user.MainActivity;
import com.prinelix.util.Pref;

import org.junit.Test;

import java.util.List;

/** The explore tab: a marker per restaurant, nearest first, whose info window opens it. */
public class GuestExploreTest extends GuestTestBase {

    @Test
    @SuppressWarnings("unchecked")
    public void markersOfNearbyRestaurantsOpenTheirDetails() throws Exception {
        device(true, null, null);
        MainActivity main = home();
        // the guest stands by Green Leaf (restaurant 3)
        Pref.setStringValue(app(), "latitude", "18.5360");
        Pref.setStringValue(app(), "longitude", "73.8938");
        click(main, R.id.bottomNavOption3);
        idleUntil(() -> {
            try {
                return Fragment_explore.mMap != null && ((List<Marker>) field(Fragment_explore.mMap, "markers")).size() == 3;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        List<Marker> markers = (List<Marker>) field(Fragment_explore.mMap, "markers");
        assertEquals("Green Leaf", markers.get(0).getTitle());
        assertEquals("Cafe Aroma", markers.get(2).getTitle());
        assertEquals(18.5236, markers.get(2).getPosition().latitude, 1e-6);

        ((GoogleMap.OnInfoWindowClickListener) field(Fragment_explore.mMap, "onInfoWindowClickListener")).onInfoWindowClick(markers.get(0));
        assertEquals("3", next(main, CustomerDetail.class).getIntent().getStringExtra("clientID"));
    }
}
