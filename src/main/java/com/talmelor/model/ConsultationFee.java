/*
 * Holds the fees for one speciality across four consultation media (email, phone, video and chat),
 * each with a base fee, a display fee and a validity value, plus a follow-up fee and the currency
 * of the display fees. An instance is tied either to a DoctorFee or to a ServicePlanSpeciality
 * with an exchange rate, depending on the constructor used, and the source not given stays null.
 * The values are filled in through setters, or directly by same-package code, since most fields
 * have no access modifier. compareTo lets collections of these objects be sorted by base fee.
 */
package com.talmelor.model;

import com.talmelor.util.UtilityMath;

import java.math.BigDecimal;

public class ConsultationFee implements Comparable<ConsultationFee> {

	BigDecimal emailFee;

	BigDecimal phoneFee;

	BigDecimal videoFee;

	BigDecimal chatFee;

	/**
	 * Display fees are stored apart from the base fees and are never derived from them in this
	 * class; they go with displayFeeCurrency.
	 */
	BigDecimal emailDisplayFee;

	BigDecimal phoneDisplayFee;

	BigDecimal videoDisplayFee;

	BigDecimal chatDisplayFee;

	BigDecimal followUpFee;

	/**
	 * Validity values are plain ints, so an unset one reads as 0 rather than null.
	 */
	int emailValidity;

	int phoneValidity;

	int videoValidity;

	int chatValidity;

	Currency displayFeeCurrency;

	private DoctorFee doctorFee = null;

	private ServicePlanSpeciality servicePlanSpeciality = null;

	private CurrencyExchangeRate currencyExchangeRate = null;

	DoctorSpeciality speciality;

	public ConsultationFee() {

	}

	/**
	 * Doctor-fee path: servicePlanSpeciality and currencyExchangeRate stay null.
	 */
	public  ConsultationFee(DoctorSpeciality doctorSpeciality, DoctorFee doctorFee  ) {
		this.doctorFee = doctorFee;
		this.speciality = doctorSpeciality;
	}

	/**
	 * forSpeciality must be non-null because the speciality is read from it straight away.
	 */
	public ConsultationFee(
			ServicePlanSpeciality forSpeciality,
			CurrencyExchangeRate rate) {
		this.servicePlanSpeciality = forSpeciality;
		this.speciality =  forSpeciality.getSpeciality();
		// The rate is stored as given, null included, and doctorFee stays null on this path.
		this.currencyExchangeRate = rate;
	}

	public void setDisplayFeeCurrency(Currency displayFeeCurrency) {
		this.displayFeeCurrency = displayFeeCurrency;
	}

	public void setSpeciality(DoctorSpeciality speciality) {
		this.speciality = speciality;
	}

	public void setChatValidity(int chatValidity) {
		this.chatValidity = chatValidity;
	}

	public void setVideoValidity(int videoValidity) {
		this.videoValidity = videoValidity;
	}

	public void setPhoneValidity(int phoneValidity) {
		this.phoneValidity = phoneValidity;
	}

	public void setEmailValidity(int emailValidity) {
		this.emailValidity = emailValidity;
	}

	public void setFollowUpFee(BigDecimal followUpFee) {
		this.followUpFee = followUpFee;
	}

	public void setChatDisplayFee(BigDecimal chatDisplayFee) {
		this.chatDisplayFee = chatDisplayFee;
	}

	public void setVideoDisplayFee(BigDecimal videoDisplayFee) {
		this.videoDisplayFee = videoDisplayFee;
	}

	public void setPhoneDisplayFee(BigDecimal phoneDisplayFee) {
		this.phoneDisplayFee = phoneDisplayFee;
	}

	public void setEmailDisplayFee(BigDecimal emailDisplayFee) {
		this.emailDisplayFee = emailDisplayFee;
	}

	public CurrencyExchangeRate getCurrencyExchangeRate() {
		return currencyExchangeRate;
	}

	public void setCurrencyExchangeRate(
			CurrencyExchangeRate currencyExchangeRate) {
		this.currencyExchangeRate = currencyExchangeRate;
	}

	public ServicePlanSpeciality getSps() {
		return servicePlanSpeciality;
	}

	public void setSps(ServicePlanSpeciality servicePlanSpeciality) {
		this.servicePlanSpeciality = servicePlanSpeciality;
	}

	public DoctorFee getDoctorFee() {
		return doctorFee;
	}

	public void setDoctorFee(DoctorFee doctorFee) {
		this.doctorFee = doctorFee;
	}

	public BigDecimal getChatFee() {
		return chatFee;
	}

	public void setChatFee(BigDecimal chatFee) {
		this.chatFee = chatFee;
	}



	public DoctorSpeciality getSpeciality() {
		return speciality;
	}

	public BigDecimal getEmailFee() {
		return emailFee;
	}

	public void setEmailFee(BigDecimal emailFee) {
		this.emailFee = emailFee;
	}

	public BigDecimal getPhoneFee() {
		return phoneFee;
	}

	public void setPhoneFee(BigDecimal phoneFee) {
		this.phoneFee = phoneFee;
	}

	public BigDecimal getVideoFee() {
		return videoFee;
	}

	public void setVideoFee(BigDecimal videoFee) {
		this.videoFee = videoFee;
	}

	public BigDecimal getEmailDisplayFee() {
		return emailDisplayFee;
	}

	public BigDecimal getPhoneDisplayFee() {
		return phoneDisplayFee;
	}

	public BigDecimal getVideoDisplayFee() {
		return videoDisplayFee;
	}

	public BigDecimal getChatDisplayFee() {
		return chatDisplayFee;
	}

	public BigDecimal getFollowUpFee() {
		return followUpFee;
	}

	public int getEmailValidity() {
		return emailValidity;
	}

	public int getPhoneValidity() {
		return phoneValidity;
	}

	public int getVideoValidity() {
		return videoValidity;
	}

	public int getChatValidity() {
		return chatValidity;
	}

	public Currency getDisplayFeeCurrency() {
		return displayFeeCurrency;
	}

	@Override
	public int compareTo(ConsultationFee otherCFee) {
		// The operands are reversed, with the other object compared against this one, so the order
		// is by descending email fee. If this fee is 100 and the other is 200, the result is 1 and
		// this object sorts after the other. Each fee goes through UtilityMath.getSafeBD first.
		// BigDecimal.compareTo ignores scale, so 10.0 and 10.00 count as equal and the comparison
		// falls through to the next fee.
		int cntr = UtilityMath.getSafeBD(otherCFee.getEmailFee()).compareTo(UtilityMath.getSafeBD(this.getEmailFee()));
		if(cntr == 0) {
			//Try to compare based on phone fee
			cntr =  UtilityMath.getSafeBD(otherCFee.getPhoneFee()).compareTo(UtilityMath.getSafeBD(this.getPhoneFee()));
		}
		if(cntr == 0) {
			//Last resort is to try and compare based on Video fee
			cntr =  UtilityMath.getSafeBD(otherCFee.getVideoFee()).compareTo(UtilityMath.getSafeBD(this.getVideoFee()));
		}
		// The chat fee, the display fees and the speciality are not compared, so two objects with
		// equal email, phone and video fees return 0 even if they differ elsewhere.
		return cntr;

	}
}
