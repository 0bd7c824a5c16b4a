/*
 * Base for paid add-ons tied to an account and a patient, holding fee, currency, payment, validity
 * period and dates; type defaults to CONSULT and status to INACTIVE.
 */
package com.talmelor.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import org.threeten.bp.LocalDate;

public abstract class AddOnService extends AbstractAuditableAutoIncrementingEntity1 {

	/**
	 * Hidden from JSON; the account id travels in the separate accountId field, and setAccount and
	 * setAccountId each change only their own field, so the two can differ.
	 */
	@JsonIgnore
	protected Account account;

	protected Long accountId;

	protected Currency currency;

	private Payment payment;

	private LocalDate startDate;

	/**
	 * fee and validityInDays are ints that default to zero, and no range is checked.
	 */
	protected int fee;

	private LocalDate endDate;

	@JsonIgnore
	protected Patient patient;

	protected int validityInDays;

	private AddOnService$Type type = AddOnService$Type.CONSULT;

	private AddOnService$Status status = AddOnService$Status.INACTIVE;

	public AddOnService$Type getType() {
		return type;
	}

	public void setType(AddOnService$Type type) {
		this.type = type;
	}

	public int getFee() {
		return fee;
	}

	public void setFee(int fee) {
		this.fee = fee;
	}

	public Currency getCurrency() {
		return currency;
	}

	public void setCurrency(Currency currency) {
		this.currency = currency;
	}

	public int getValidityInDays() {
		return validityInDays;
	}

	public void setValidityInDays(int validityInDays) {
		this.validityInDays = validityInDays;
	}

	public Payment getPayment() {
		return payment;
	}

	public void setPayment(Payment payment) {
		this.payment = payment;
	}

	public LocalDate getStartDate() {
		return startDate;
	}

	public void setStartDate(LocalDate startDate) {
		this.startDate = startDate;
	}

	public LocalDate getEndDate() {
		return endDate;
	}

	public void setEndDate(LocalDate endDate) {
		this.endDate = endDate;
	}

	public AddOnService$Status getStatus() {
		return status;
	}

	public void setStatus(AddOnService$Status status) {
		this.status = status;
	}

	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public Patient getPatient() {
		return patient;
	}

	public void setPatient(Patient patient) {
		this.patient = patient;
	}

	/**
	 * Derived from the ignored patient object, so JSON carries only the patient's id.
	 */
	public Long getPatientId() {
		return patient == null ? null : patient.getId();
	}

	/**
	 * A null id is ignored; a non-null id replaces any patient with a new Patient carrying only
	 * that id, which getPatientId then reports.
	 */
	public void setPatientId(Long patientId) {
		if (patientId != null) {
			this.patient = new Patient(patientId);
		}
	}

	public Account getAccount() {
		return account;
	}

	public void setAccount(Account account) {
		this.account = account;
	}

}
