/*
 * Signs in as the cashier and walks the dashboard from end to end, using OwnerTest's helpers for
 * login, tabs and rows. It covers the orders, menu and transactions tabs, the floating scan
 * button, the profile and logout menu items, and the logout confirmation.
 */
package com.prinelix.jevoya;

import static com.prinelix.jevoya.OwnerTest.logIn;
import static com.prinelix.jevoya.OwnerTest.open;
import static com.prinelix.jevoya.OwnerTest.rows;
import static com.prinelix.jevoya.OwnerTest.settle;
import static com.prinelix.jevoya.OwnerTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;

import com.prinelix.jevoya.Cashier.CashierDashboard;
import com.prinelix.jevoya.kitchen.barcodeActivity;
import com.prinelix.jevoya.user.EditProfile;
import com.prinelix.jevoya.user.LoginActivity;
import com.prinelix.util.Pref;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The cashier's home, from the app's start on the stub backend. */
@Config(qualifiers = "h1600dp")
public class CashierTest extends AppTestBase {

    @Test
    public void cashierHomeShowsOrdersMenuAndTransactionsScanProfileAndLogsOut() {
        CashierDashboard home = logIn("cashier@example.com", "cashier123", CashierDashboard.class);
        // The title greets the signed-in user by the name the stub backend holds for this account.
        assertEquals("Welcome Chitra Cashier", home.getTitle().toString());
        // Each row comes back as its texts joined with "|"; the first order row is the paid
        // delivery order 1003.
        assertEquals("Service Type Delivery|Accept|Order No.# 1003|Paid", rows(tab(home, 0)).get(0));
        assertEquals("Paneer Tikka|50", rows(open(home, R.id.bottomNavOption2)).get(0));
        // The button hides away from the orders tab, and waiting for it to hide confirms the
        // switch before the next tab opens.
        settle(() -> home.findViewById(R.id.fab).getVisibility() != View.VISIBLE);
        // The same order 1003 appears third among the transactions, with its amount.
        assertTrue(rows(open(home, R.id.bottomNavOption3)).get(2).startsWith("Order No.# 1003|Amount : \u20B9378|"));
        open(home, R.id.bottomNavOption1);
        settle(() -> home.findViewById(R.id.fab).getVisibility() == View.VISIBLE);
        click(home, R.id.fab);
        // Only the class name of the started scanner is checked; that screen is not built.
        assertEquals(barcodeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        shadowOf(home).clickMenuItem(R.id.action_profile);
        assertEquals(EditProfile.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        shadowOf(home).clickMenuItem(R.id.action_logout);
        assertEquals("Are you sure want to Logout?", dialogMessage());
        OwnerTest.answer(DialogInterface.BUTTON_POSITIVE);
        next(home, LoginActivity.class);
        // Logging out stores "0" under the login key.
        assertEquals("0", Pref.getStringValue(home, "login", ""));
    }
}
