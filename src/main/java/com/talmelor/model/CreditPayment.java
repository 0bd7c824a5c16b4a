/*
 * Groups the per-credit pieces of one payment and keeps a running total of the credits they use.
 */
package com.talmelor.model;

import java.util.LinkedList;
import java.util.List;

public class CreditPayment extends AbstractAutoIncrementingEntity {

	private int creditsUsed;
	private boolean refunded;

    List<CreditPaymentDetails> paymentDetailsList=new LinkedList<CreditPaymentDetails>();

	public int getCreditsUsed() {
		return creditsUsed;
	}
	public void setCreditsUsed(int creditsUsed) {
		this.creditsUsed = creditsUsed;
	}
	/**
	 * Replaces the list without recomputing creditsUsed.
	 */
	public void setPaymentDetailsList(List<CreditPaymentDetails> paymentDetailsList) {
		this.paymentDetailsList = paymentDetailsList;
	}
	public boolean isRefunded() {
		return refunded;
	}
	public void setRefunded(boolean refunded) {
		this.refunded = refunded;
	}
	public List<CreditPaymentDetails> getPaymentDetailsList() {
		return paymentDetailsList;
	}
	/**
	 * Adds the detail's count to creditsUsed and stores the detail, so details of 3 and 2 give 5;
	 * the detail's link back to this payment is left as given.
	 */
	public void addPayment(CreditPaymentDetails details){
		creditsUsed+=details.getCreditsUsed();
		paymentDetailsList.add(details);
	}
	





}
