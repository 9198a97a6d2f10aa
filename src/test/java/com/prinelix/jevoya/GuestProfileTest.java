/*
 * Opens the guest's home, switches to the profile tab and checks the stored name, email and
 * mobile. It clicks each profile row and inspects the intent it starts: orders and addresses by
 * class, and support and sharing through the chooser's wrapped intent. The policy rows are checked
 * by launching the page screen they start, once while the backend answers HTTP 500. It then opens
 * favourites and checks that logout asks first, does nothing on NO, and on YES clears the login
 * flag so the splash leads back to login.
 */
package com.prinelix.jevoya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.prinelix.jevoya.user.LoginActivity;
import com.prinelix.jevoya.user.MainActivity;
import com.prinelix.jevoya.user.MyAddressActivity;
import com.prinelix.jevoya.user.OrdersMyActivity;
import com.prinelix.jevoya.user.PrivacyPolicy;
import com.prinelix.jevoya.user.SplaceScreen;
import com.prinelix.util.Pref;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The profile tab: the stored details and where each row leads. */
public class GuestProfileTest extends GuestTestBase {

    /**
     * Clicks a row and waits for the activity it starts, taking that start off the queue. The
     * one-element array lets the lambda hand the intent out, since a lambda can only capture
     * effectively final locals.
     */
    private static Intent opened(MainActivity main, int row) {
        click(main, row);
        Intent[] i = new Intent[1];
        idleUntil(() -> (i[0] = shadowOf(main).getNextStartedActivity()) != null);
        return i[0];
    }

    @Test
    public void profileShowsTheGuestAndItsRowsLeadOnToLogout() {
        device(true, null, null);
        MainActivity main = home();
        click(main, R.id.bottomNavOption4);
        idleUntil(() -> main.findViewById(R.id.userName) != null);
        assertEquals("Asha Guest", text(main, R.id.userName));
        assertEquals("guest@example.com", text(main, R.id.userEmail));
        assertEquals("9800000001", text(main, R.id.userMobile));

        assertEquals(OrdersMyActivity.class.getName(), opened(main, R.id.yourOrderLayout).getComponent().getClassName());
        assertEquals(MyAddressActivity.class.getName(), opened(main, R.id.address).getComponent().getClassName());
        // The support and share rows start a chooser, so the real intent sits in its EXTRA_INTENT.
        // The support intent's data URI carries the address as its scheme-specific part.
        Intent mail = opened(main, R.id.customerSupportLayout).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@app.example", mail.getData().getSchemeSpecificPart());
        Intent share = opened(main, R.id.ReferFriend).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        PrivacyPolicy about = launch(PrivacyPolicy.class, opened(main, R.id.AboutUs));
        idleUntil(() -> text(about, R.id.html).startsWith("About Us"));
        assertEquals("privacy", opened(main, R.id.PrivacyPolicyLayout).getStringExtra("intent"));
        // With the page API failing, the screen must still hide its progress overlay and show the
        // generic error toast. Clearing the map afterwards lets the terms page load normally.
        backend.failing.put("policypagesapi", 500);
        PrivacyPolicy failed = launch(PrivacyPolicy.class, opened(main, R.id.PrivacyPolicyLayout));
        idleUntil(() -> failed.findViewById(R.id.ProgressLayout).getVisibility() == View.GONE);
        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast());
        backend.failing.clear();
        PrivacyPolicy terms = launch(PrivacyPolicy.class, opened(main, R.id.TermsLayout));
        idleUntil(() -> text(terms, R.id.html).startsWith("Terms and Conditions"));

        click(main, R.id.lyrFavourite);
        rows(main, R.id.fav_recyclerView, 1);
        assertEquals("1", main.findViewById(R.id.bottomNavOption2).getTag().toString());

        click(main, R.id.bottomNavOption4);
        idleUntil(() -> main.findViewById(R.id.logoutLayout) != null);
        click(main, R.id.logoutLayout);
        assertEquals("Are you sure want to Logout?", dialogMessage());
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // NO must start nothing, and getNextStartedActivity returns null when no start is queued.
        assertNull(shadowOf(main).getNextStartedActivity());
        click(main, R.id.logoutLayout);
        dialogMessage();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        next(main, LoginActivity.class);
        assertEquals("0", Pref.getStringValue(app(), "login", ""));
        next(launch(SplaceScreen.class), LoginActivity.class);
    }
}
