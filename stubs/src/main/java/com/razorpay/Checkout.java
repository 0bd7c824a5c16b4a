// Stand-in for Razorpay Checkout, a billing service that is not had here: open() answers unpaid, the payment failing back to onError as a user who leaves the payment screen.
package com.razorpay;

import android.app.Activity;
import android.app.Fragment;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public abstract class Checkout extends Fragment {

    private static final String TAG = "razorpay_checkout";

    private static final int PAYMENT_NOT_COMPLETED = 2;

    public abstract void onSuccess(String transactionId);

    public abstract void onError(int code, String description);

    public void open(Activity activity, JSONObject options) {
        activity.getFragmentManager().beginTransaction().add(this, TAG).commit();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onError(PAYMENT_NOT_COMPLETED, "Payment not completed");
                getFragmentManager().beginTransaction().remove(Checkout.this).commitAllowingStateLoss();
            }
        });
    }
}
