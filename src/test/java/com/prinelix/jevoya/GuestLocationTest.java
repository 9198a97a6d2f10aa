/*
 * Walks a guest with no stored location from the splash screen, through login, to the
 * out-of-service-area screen, and then through the location flow. With the providers off, tapping
 * the location field sends the user to the system location settings. Once the providers are on and
 * settings returns OK, the picker opens. The picker's current-location button shows a toast while
 * there is no last fix; once there is one, it stores the coordinates and opens the home.
 */
package com.prinelix.jevoya;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.prinelix.jevoya.user.LoginActivity;
import com.prinelix.jevoya.user.MainActivity;
import com.prinelix.jevoya.user.SplaceScreen;
import com.prinelix.jevoya.user.outofServiceArea;
import com.prinelix.jevoya.user.selectLocation;
import com.prinelix.util.Pref;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A guest with no stored location sets one after logging in. */
public class GuestLocationTest extends GuestTestBase {

    @Test
    public void loginWithoutLocationAsksForTheDevicesAndStoresIt() {
        device(false, null, null);
        LoginActivity login = next(launch(SplaceScreen.class), LoginActivity.class);
        type(login, R.id.loginEmailId, "guest@example.com");
        type(login, R.id.loginPassword, "guest123");
        click(login, R.id.btnLogin);
        outofServiceArea out = next(login, outofServiceArea.class);

        // location off: the settings check asks the user to turn it on
        click(out, R.id.edtLocation);
        // The settings start is not queued at once after the click, so the test idles until one is
        // queued and only then takes it.
        idleUntil(() -> shadowOf(out).peekNextStartedActivity() != null);
        Intent settings = shadowOf(out).getNextStartedActivity();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        // the user turns it on there: the location picker follows
        device(true, null, null);
        // device(true, ...) runs before the result is delivered, so the screen sees the providers
        // switched on when it handles RESULT_OK.
        shadowOf(out).receiveResult(settings, Activity.RESULT_OK, null);
        next(out, selectLocation.class);

        click(out, R.id.edtLocation);
        selectLocation select = next(out, selectLocation.class);
        click(select, R.id.btnCurrentLocation);
        assertEquals("Location not available", ShadowToast.getTextOfLatestToast());

        device(true, 18.53, 73.86);
        click(select, R.id.btnCurrentLocation);
        next(select, MainActivity.class);
        assertEquals("18.53", Pref.getStringValue(app(), "latitude", ""));
        assertEquals("73.86", Pref.getStringValue(app(), "longitude", ""));
    }
}
