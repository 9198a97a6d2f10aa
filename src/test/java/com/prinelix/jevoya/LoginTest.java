/*
 * Drives login through Robolectric, from the splash activity to the login screen and then to a
 * home screen. The tests cover which home each role opens, what a stored login does at launch, and
 * how an empty field, a wrong password and an HTTP 500 are reported. logIn resets the stored
 * "login" flag before each attempt, so one test can log in five times in a row and reach each
 * role's home.
 */
package com.prinelix.jevoya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.prinelix.jevoya.Cashier.CashierDashboard;
import com.prinelix.jevoya.Client.ClientDashboard;
import com.prinelix.jevoya.kitchen.KitchenDashboard;
import com.prinelix.jevoya.user.LoginActivity;
import com.prinelix.jevoya.user.MainActivity;
import com.prinelix.jevoya.user.SplaceScreen;
import com.prinelix.jevoya.user.outofServiceArea;
import com.prinelix.jevoya.waiter.WaiterOrderDetail;
import com.prinelix.util.Pref;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Launch and log in, from the launcher activity on the stub backend. */
public class LoginTest extends AppTestBase {

    /**
     * This only reaches the login screen while the stored "login" flag is not "1". With "1",
     * launch goes straight to the stored role's home, as launchGoesToTheStoredRolesHome shows.
     */
    private LoginActivity loginScreen() {
        return next(launch(SplaceScreen.class), LoginActivity.class);
    }

    private Activity logIn(String email, String password, Class<? extends Activity> home) {
        // Clears the flag that an earlier logIn in the same test left set, so each call starts
        // again from the login screen.
        Pref.setStringValue(RuntimeEnvironment.getApplication(), "login", "0");
        LoginActivity login = loginScreen();
        type(login, R.id.loginEmailId, email);
        type(login, R.id.loginPassword, password);
        click(login, R.id.btnLogin);
        return next(login, home);
    }

    @Test
    public void eachRoleReachesItsHome() {
        // The guest's home here is outofServiceArea, and the role it stores reads "User".
        logIn("guest@example.com", "guest123", outofServiceArea.class);
        assertEquals("User", Pref.getStringValue(RuntimeEnvironment.getApplication(), "role", ""));
        logIn("waiter@example.com", "waiter123", WaiterOrderDetail.class);
        logIn("kitchen@example.com", "kitchen123", KitchenDashboard.class);
        logIn("owner@example.com", "owner123", ClientDashboard.class);
        logIn("cashier@example.com", "cashier123", CashierDashboard.class);
        // Read after all five logins, so this checks the client id the cashier's login stored.
        assertEquals("1", Pref.getStringValue(RuntimeEnvironment.getApplication(), "clientid_k", ""));
    }

    @Test
    public void launchGoesToTheStoredRolesHome() {
        // With "login" set to "1" the splash screen skips login and picks the home from "role":
        // "Kitchen" opens KitchenDashboard and "User" opens MainActivity.
        Pref.setStringValue(RuntimeEnvironment.getApplication(), "login", "1");
        Pref.setStringValue(RuntimeEnvironment.getApplication(), "role", "Kitchen");
        next(launch(SplaceScreen.class), KitchenDashboard.class);
        Pref.setStringValue(RuntimeEnvironment.getApplication(), "role", "User");
        next(launch(SplaceScreen.class), MainActivity.class);
    }

    @Test
    public void emptyFieldIsRequiredAndWrongPasswordOrAServerErrorIsShown() {
        LoginActivity login = loginScreen();
        // Both fields are still empty here, and only the email field's error text is checked.
        click(login, R.id.btnLogin);
        assertEquals("Required", ((EditText) login.findViewById(R.id.loginEmailId)).getError().toString());
        type(login, R.id.loginEmailId, "guest@example.com");
        type(login, R.id.loginPassword, "wrong");
        click(login, R.id.btnLogin);
        assertEquals("Invalid email or password.", dialogMessage());
        // A wrong password shows a dialog but keeps the login screen open.
        assertFalse(login.isFinishing());

        // The same credentials again, now answered HTTP 500. The progress overlay must be hidden
        // again before the toast is read.
        backend.failing.put("loginapi", 500);
        click(login, R.id.btnLogin);
        idleUntil(() -> login.findViewById(R.id.ProgressLayout).getVisibility() == View.GONE);
        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }
}
