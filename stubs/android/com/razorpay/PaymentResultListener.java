// Stand-in for Razorpay's PaymentResultListener: told how a checkout ended.
package com.razorpay;

public interface PaymentResultListener {
    void onPaymentSuccess(String paymentId);

    void onPaymentError(int code, String description);
}
