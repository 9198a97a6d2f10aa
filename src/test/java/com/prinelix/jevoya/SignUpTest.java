/*
 * Drives the sign-up and forgot-password screens from the launcher, through the UI, against the
 * stub backend. The first test takes the plain path: splash, login, social choice, register, then
 * back to login with the new account. The second adds a granted location, a mismatched
 * confirmation and a failing server, and later reads the stored latitude back through the API. The
 * third checks the texts of the reset-link dialog for a known and an unknown address. Failures are
 * injected through backend.failing and cleared within the same test.
 */
package com.prinelix.jevoya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.prinelix.jevoya.user.ForgotPassword;
import com.prinelix.jevoya.user.LoginActivity;
import com.prinelix.jevoya.user.Register;
import com.prinelix.jevoya.user.SplaceScreen;
import com.prinelix.jevoya.user.outofServiceArea;
import com.prinelix.jevoya.user.socialMedia;
import com.prinelix.util.ApiClient;
import com.prinelix.util.ApiInterface;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;

/** Sign up and forgot password, from the login screen. */
public class SignUpTest extends AppTestBase {

    @Test
    public void signUpCreatesAnAccountThatLogsIn() {
        // The splash screen leads to the login screen, so every test starts from the same launch
        // path.
        LoginActivity login = next(launch(SplaceScreen.class), LoginActivity.class);
        click(login, R.id.signup);
        socialMedia social = next(login, socialMedia.class);
        click(social, R.id.btnEmailSignUp);
        Register register = next(social, Register.class);
        Spinner cities = register.findViewById(R.id.Location);
        // The city spinner fills asynchronously, so the form is only submitted once its adapter
        // has entries.
        idleUntil(() -> cities.getAdapter().getCount() > 0);

        // Submitting the empty form must put the "Required" error on the name field before any
        // valid input is typed.
        click(register, R.id.btnRegister);
        assertEquals("Required", ((EditText) register.findViewById(R.id.fullName)).getError().toString());
        type(register, R.id.fullName, "Asha Rao");
        type(register, R.id.mobile, "9876500000");
        type(register, R.id.emailID, "asha@example.com");
        type(register, R.id.Password, "asha123");
        type(register, R.id.cPassword, "asha123");
        click(register, R.id.btnRegister);
        LoginActivity again = next(register, LoginActivity.class);

        type(again, R.id.loginEmailId, "asha@example.com");
        type(again, R.id.loginPassword, "asha123");
        click(again, R.id.btnLogin);
        // The account just registered is accepted at login, which then opens outofServiceArea.
        next(again, outofServiceArea.class);
    }

    @Test
    public void signUpReadsTheGrantedLocationChecksTheConfirmationAndSaysWhenTheServerFails() throws Exception {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(18.53);
        fix.setLongitude(73.86);
        // The network fix is set before the launch, so it is already in place when Register reads
        // the location after the grant.
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        LoginActivity login = next(launch(SplaceScreen.class), LoginActivity.class);
        click(login, R.id.signup);
        socialMedia social = next(login, socialMedia.class);
        click(social, R.id.btnEmailSignUp);
        idleUntil(() -> shadowOf(social).peekNextStartedActivity() != null);
        // Register is built from the started intent, not taken through next(), so the test keeps
        // its ActivityController and can destroy it at the end.
        ActivityController<Register> opened = Robolectric.buildActivity(Register.class, shadowOf(social).getNextStartedActivity()).setup();
        Register register = opened.get();
        // location allowed at the prompt
        PermissionsRequest asked = shadowOf(register).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The permission result is delivered by hand with the request code and permissions
        // Register itself asked for.
        register.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // Clearing the started intents here means the assertNull below only sees what the
        // mismatched submit might start.
        shadowOf(register).clearNextStartedActivities();
        idleUntil(() -> ((Spinner) register.findViewById(R.id.Location)).getAdapter().getCount() > 0);

        type(register, R.id.fullName, "Ravi Rao");
        type(register, R.id.mobile, "9876500001");
        type(register, R.id.emailID, "ravi@example.com");
        type(register, R.id.Password, "ravi123");
        type(register, R.id.cPassword, "ravi124");
        click(register, R.id.btnRegister);
        // The mismatch sets an error on the confirmation field and starts no activity.
        assertEquals("Passwords do not match", ((EditText) register.findViewById(R.id.cPassword)).getError().toString());
        assertNull(shadowOf(register).getNextStartedActivity());

        type(register, R.id.cPassword, "ravi123");
        // The registration endpoint answers 500, so the submit must end with the progress overlay
        // hidden and the generic error toast.
        backend.failing.put("registrationapi", 500);
        click(register, R.id.btnRegister);
        idleUntil(() -> register.findViewById(R.id.ProgressLayout).getVisibility() == View.GONE);
        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast());
        backend.failing.clear();
        click(register, R.id.btnRegister);
        // With the failure cleared, the same form succeeds and returns to login.
        next(register, LoginActivity.class);
        // The token's latitude, read back through the login call, equals the 18.53 set on the
        // network fix, so the granted location was sent at registration.
        assertEquals("18.53", ApiClient.getClient().create(ApiInterface.class).loginUser("ravi@example.com", "ravi123", "")
                .execute().body().getSuccess().getToken().get(0).getLatitude());

        // closing the screen stops its location updates; with location off it opens all the same
        opened.destroy();
        // After destroy, no GPS location requests remain on the shadow LocationManager.
        assertTrue(shadowOf(lm).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
        // With location turned off, the register screen must still open.
        shadowOf(lm).setLocationEnabled(false);
        click(social, R.id.btnEmailSignUp);
        next(social, Register.class);
    }

    @Test
    public void forgotPasswordShowsTheServersAnswer() {
        LoginActivity login = next(launch(SplaceScreen.class), LoginActivity.class);
        click(login, R.id.forgotPassword);
        ForgotPassword forgot = next(login, ForgotPassword.class);
        type(forgot, R.id.loginEmailId, "guest@example.com");
        click(forgot, R.id.btnLogin);
        // A known address gets the reset-link message.
        assertEquals("We have emailed your password reset link.", dialogMessage());

        idleUntil(() -> true);
        type(forgot, R.id.loginEmailId, "nobody@example.com");
        click(forgot, R.id.btnLogin);
        // An unknown address gets a message starting "We can't find"; the wait is needed because
        // the dialog text comes with the server's answer.
        idleUntil(() -> dialogMessage().startsWith("We can't find"));
        click(forgot, R.id.singIn);
        // Sign-in on the forgot-password screen only finishes it and goes back to login.
        assertTrue(forgot.isFinishing());
    }
}
