/*
 * Wraps the Razorpay Checkout with the identifiers of one Payment and turns the checkout's outcome
 * into a PaymentResultEvent on the host activity's local publish bus. setPayment has to run first
 * so the ids and amount are set. The two ids also survive through saved instance state, but the
 * amount does not.
 */
package com.talmelor.fragment;

import android.os.Bundle;
import android.util.Log;

import com.talmelor.activity.BasePatientActivity;
import com.talmelor.core.event.PaymentResultEvent;
import com.talmelor.core.viewmodel.PaymentViewModel;
import com.talmelor.model.Payment;
import com.talmelor.model.PaymentCaptureRequest;
import com.google.firebase.crash.FirebaseCrash;
import com.razorpay.Checkout;

public class RazorPayFragment extends Checkout {

	private int amount;

	private Long paymentId;

	private Long paymentGatewayId;

	private final String logTag = RazorPayFragment.class.getName();

	private final String paymentIdKey = "PAYMENT_ID_KEY";

	private final String paymentGatewayKey = "PAYMENT_GW_KEY";

	public void setPayment(Payment payment) {
		paymentId = payment.getId();
		paymentGatewayId = payment.getPaymentGateway().getId();
		try {
			// intValue drops any fraction, e.g. 499.9 becomes 499; if the conversion throws, the
			// error is reported and amount keeps its previous value.
			amount = payment.getAmountToPay().intValue();
		} catch (Exception e) {
			FirebaseCrash.report(e);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (savedInstanceState != null) {
			// getSerializable serves as a presence check, since getLong on a missing key would
			// return 0.
			if (savedInstanceState.getSerializable(paymentIdKey) != null)
				paymentId = savedInstanceState.getLong(paymentIdKey);
			if (savedInstanceState.getSerializable(paymentGatewayKey) != null)
				paymentGatewayId = savedInstanceState.getLong(paymentGatewayKey);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Both ids are unboxed here, so setPayment or a restore must have set them first.
		outState.putLong(paymentIdKey, paymentId);
		outState.putLong(paymentGatewayKey, paymentGatewayId);
	}

	@Override
	public void onSuccess(String transactionId) {
		Log.d(logTag, "Razor pay transanction id: " + transactionId);
		// Pairs this payment's ids with the transaction id Razorpay returned; the host activity
		// must be a BasePatientActivity for the cast below.
		PaymentCaptureRequest paymentCaptureRequest = new PaymentCaptureRequest(paymentId, transactionId, paymentGatewayId);
		PaymentResultEvent resultEvent = new PaymentResultEvent(new PaymentViewModel.PaymentResult(paymentCaptureRequest));
		resultEvent.setPayment(amount);

		((BasePatientActivity) getActivity()).getLocalPublishBus().onNext(resultEvent);
	}

	/**
	 * Publishes a failure result carrying Razorpay's error code and message on the same bus.
	 */
	@Override
	public void onError(int i, String errorString) {
		((BasePatientActivity) getActivity()).getLocalPublishBus().onNext(new PaymentResultEvent(new PaymentViewModel.PaymentResult(errorString, i)));
	}
}
