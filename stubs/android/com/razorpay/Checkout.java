// Stand-in for Razorpay's Checkout: a billing stand-in with no gateway behind it. Every checkout
// ends unpaid: open() reports onPaymentError to the activity on the main looper, never success.
package com.razorpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Checkout {
    public static final int PAYMENT_CANCELED = 0;

    /** The logo on the checkout screen; this stand-in shows no screen. */
    public void setImage(int drawableId) {
    }

    public void open(Activity activity, JSONObject options) {
        if (activity instanceof PaymentResultListener) {
            final PaymentResultListener listener = (PaymentResultListener) activity;
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onPaymentError(PAYMENT_CANCELED, "Payment not completed: no payment gateway is available"));
        }
    }
}
