/*
 * Records how many credits one payment took from one credit grant, so a payment spread over
 * several grants can be traced grant by grant.
 */
package com.talmelor.model;

public class CreditPaymentDetails  extends AbstractAutoIncrementingEntity{

	private Credit credit;
	private CreditPayment creditPayment;
	private int creditsUsed;
	
	public CreditPaymentDetails()
	{
		
	}
	
	/**
	 * Stores both links as given; nothing here adds this detail to the payment's list or updates
	 * its total.
	 */
	public CreditPaymentDetails(Credit credit, CreditPayment creditPayment,
			int creditsUsed) {
		super();
		this.credit = credit;
		this.creditPayment = creditPayment;
		this.creditsUsed = creditsUsed;
	}

	public Credit getCredit() {
		return credit;
	}
	public void setCredit(Credit credit) {
		this.credit = credit;
	}
	public void setCreditPayment(CreditPayment creditPayment) {
		this.creditPayment = creditPayment;
	}
	public void setCreditsUsed(int creditsUsed) {
		this.creditsUsed = creditsUsed;
	}
	public CreditPayment getCreditPayment() {
		return creditPayment;
	}
	public int getCreditsUsed() {
		return creditsUsed;
	}
	
	@Override
	public String toString() {
		// Reads the ids of both linked objects, so it throws NullPointerException if credit or
		// creditPayment is null.
		StringBuilder builder = new StringBuilder("CreditPaymentDetails{");
		builder.append("id =").append(this.id);
		builder.append(", credit id =").append(this.credit.getId());
		builder.append(", creditPayment id=").append(this.creditPayment.getId());
		builder.append(", creditsUsed=").append(this.creditsUsed);
		
		return builder.append('}').toString();
	}
	
	
}
