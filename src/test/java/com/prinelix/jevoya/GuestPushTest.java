/*
 * Covers the device's push token and incoming messages. A refreshed token is saved in the fcm_pref
 * shared preferences and, after a login, shows up on the first seeded user in the backend's data;
 * a later new token replaces the stored one. A message with data only posts no notification. A
 * message with a notification title and body posts one whose tap intent opens the splash, with the
 * message's data as extras. The second test sends two order messages and follows the tap to the
 * receipt screen.
 */
package com.prinelix.jevoya;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.prinelix.jevoya.user.LoginActivity;
import com.prinelix.jevoya.user.MainActivity;
import com.prinelix.jevoya.user.PaidOrderDetail;
import com.prinelix.jevoya.user.SplaceScreen;
import com.prinelix.jevoya.user.outofServiceArea;
import com.prinelix.service.MyFirebaseInstanceIDService;
import com.prinelix.service.MyFirebaseMessagingService;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Push: the token is kept and sent at login; a notification message shows and opens the splash. */
public class GuestPushTest extends GuestTestBase {

    /**
     * Reads the stored token straight from the preferences file; the result is an empty string
     * when nothing was stored.
     */
    private static String fcmKey() {
        return app().getSharedPreferences("fcm_pref", Context.MODE_PRIVATE).getString("fcm_key", "");
    }

    @Test
    public void newTokenIsSentAtLoginAndANotificationOpensTheSplash() throws Exception {
        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get().onTokenRefresh();
        String token = FirebaseInstanceId.getInstance().getToken();
        assertEquals(token, fcmKey());

        LoginActivity login = next(launch(SplaceScreen.class), LoginActivity.class);
        type(login, R.id.loginEmailId, "guest@example.com");
        type(login, R.id.loginPassword, "guest123");
        click(login, R.id.btnLogin);
        next(login, outofServiceArea.class);
        // Reaches the backend's JSON data through the nested fields api, db and root, so renaming
        // any of them breaks this line.
        JsonObject db = (JsonObject) field(field(field(backend, "api"), "db"), "root");
        JsonObject guest = db.getAsJsonArray("users").get(0).getAsJsonObject();
        assertEquals(token, guest.get("_fcm_token").getAsString());

        MyFirebaseMessagingService messaging = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        messaging.onNewToken("token-2");
        assertEquals("token-2", fcmKey());

        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        Bundle dataOnly = new Bundle();
        dataOnly.putString("orderid", "1001");
        messaging.onMessageReceived(new RemoteMessage(dataOnly));
        // A bundle with no gcm.notification keys carries no notification part, so nothing may be
        // posted.
        assertEquals(0, shadowOf(nm).getAllNotifications().size());

        Bundle push = new Bundle(dataOnly);
        push.putString("gcm.notification.title", "Order ready");
        push.putString("gcm.notification.body", "Your order #1001 is ready.");
        messaging.onMessageReceived(new RemoteMessage(push));
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Order ready", shadowOf(n).getContentTitle().toString());
        assertEquals("Your order #1001 is ready.", shadowOf(n).getContentText().toString());
        // The pending intent's saved intent shows where a tap goes and which extras it carries;
        // here that is the orderid copied from the message's data.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(SplaceScreen.class.getName(), open.getComponent().getClassName());
        assertEquals("1001", open.getStringExtra("orderid"));
        next(launch(SplaceScreen.class, open), MainActivity.class);
    }

    @Test
    public void anOrderNotificationOpensItsReceipt() {
        home();
        Bundle push = new Bundle();
        push.putString("gcm.notification.title", "Order ready");
        push.putString("gcm.notification.body", "Your order #1005 is ready.");
        push.putString("ordernumber", "1005");
        push.putString("kitchenpaystatus", "Paid");
        push.putString("paymentmethod", "Online");
        push.putString("orderrequestdatetime", "2024-11-21 18:30:00");
        // fooditems is a JSON array string of the order's dishes, each with a name, a price and a
        // quantity.
        push.putString("fooditems", "[{\"cartdishname\":\"Paneer Tikka\",\"cartprice\":\"200\",\"cartqty\":\"2\"}]");
        MyFirebaseMessagingService messaging = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        messaging.onMessageReceived(new RemoteMessage(push));
        // a second order's message arrives before the first is opened: the tap opens the second
        push.putString("ordernumber", "1006");
        messaging.onMessageReceived(new RemoteMessage(push));
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Only the first posted notification is read; its tap must lead to the receipt of order
        // 1006, the number in the later message.
        Intent open = shadowOf(shadowOf(nm).getAllNotifications().get(0).contentIntent).getSavedIntent();
        PaidOrderDetail receipt = next(launch(SplaceScreen.class, open), PaidOrderDetail.class);
        assertEquals("OrderNo #1006", text(receipt, R.id.orderNo));
        // The receipt splits orderrequestdatetime and shows the time first and then the date,
        // after "Order on ".
        assertEquals("Order on 18:30:00 , 2024-11-21", text(receipt, R.id.time));
    }
}
