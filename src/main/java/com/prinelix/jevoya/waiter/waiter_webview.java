/*
 * Opens the payment page in a WebView. Cart and reservation values come from intent extras, and
 * the user's or guest's name and phone come from preferences depending on the table id. These are
 * joined into a query string appended to the API base URL plus "paymentapi?". Links stay inside
 * the WebView, and a blocking progress dialog closes when a page finishes loading. Back returns to
 * WaiterTableOrderDetail.
 */
package com.prinelix.jevoya.waiter;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prinelix.jevoya.R;
import com.prinelix.util.Pref;

public class waiter_webview extends AppCompatActivity {
    /**
     * Any extra missing from the intent leaves its string null, which string concatenation writes
     * into the query as the text "null".
     */
    String cartcode, cartid, clienId, servieID, Amount, numofpeople, reservdate, reservtime, tableid, emailID, Userid, User, Phone;
    int packageID;
    private WebView web;
    ProgressDialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        web = findViewById(R.id.webView);

        dialog = new ProgressDialog(this);
        this.dialog.setTitle("Please wait...");
        // Because the dialog cannot be cancelled, only onPageFinished closes it, so the screen
        // stays blocked until a page finishes loading.
        this.dialog.setCancelable(false);
        this.dialog.show();

        Intent intent = getIntent();
        cartid = intent.getStringExtra("cartid");
        Amount = intent.getStringExtra("amount");
        clienId = intent.getStringExtra("clientid");
        cartcode = intent.getStringExtra("cartcode");
        servieID = intent.getStringExtra("serviceId");
        numofpeople = intent.getStringExtra("numofpeople");
        reservdate = intent.getStringExtra("reservdate");
        reservtime = intent.getStringExtra("reservtime");
        tableid = intent.getStringExtra("tableid");


        emailID = Pref.getStringValue(this, "email", "");
        Userid = Pref.getStringValue(this, "uid", "");

        // A table id of "0" selects the account holder's name and mobile number; any other id
        // selects the stored guest name and phone. This call needs the tableid extra to be
        // present, or it throws NullPointerException.
        if (tableid.equals("0")) {
            User = Pref.getStringValue(this, "fname", "");
            Phone = Pref.getStringValue(this, "mobile", "");
        } else {
            User = Pref.getStringValue(this, "guestname", "");
            Phone = Pref.getStringValue(this, "mobile_phone", "");
        }

        // Guest-entered values are encoded so they cannot break or extend the query string
        String postData = "clientid=" + clienId
                + "&cartid=" + cartid
                + "&cartcode=" + cartcode
                + "&userid=" + Userid
                + "&servicetype=" + servieID
                + "&numofpeople=" + numofpeople
                + "&reservdate=" + reservdate
                + "&reservtime=" + reservtime
                + "&tableid=" + tableid
                + "&guestname=" + Uri.encode(User)
                + "&guestphone=" + Uri.encode(Phone)
                + "&amount=" + Amount;
        Log.e("postData", postData);

        // The data goes as a GET query string on the URL, not as a POST body.
        String data = com.prinelix.util.ApiClient.getBaseUrl() + "paymentapi?" + postData;
        web.loadUrl(data);
        WebSettings webSettings = web.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(final WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
            }

            @Override
            public void onPageFinished(final WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every page load, including redirects. Dismissing a dialog that is
                // already closed has no effect.
                dialog.dismiss();
            }


        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed already finishes this activity, so this starts a new
        // WaiterTableOrderDetail instead of returning to the screen that opened the page.
        startActivity(new Intent(waiter_webview.this, WaiterTableOrderDetail.class));
        finish();


    }
}
