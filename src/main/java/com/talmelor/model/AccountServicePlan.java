/*
 * Records one account's subscription to a service plan with a payment, a start date, an end date
 * and a status; isExpired checks only the dates against today and ignores the status.
 */
package com.talmelor.model;

import org.threeten.bp.LocalDate;

public class AccountServicePlan extends
		AbstractAuditableAutoIncrementingEntity1 {

	private Account account;

	private Payment payment;

	private ServicePlan servicePlan;

	private LocalDate serviceStartDate;

	private LocalDate serviceEndDate;

	private AccountServicePlan$Status status;

	public Account getAccount() {
		return account;
	}

	public void setAccount(Account account) {
		this.account = account;
	}

	public Long getAccountId() {
		return account == null ? null : account.getId();
	}

	/**
	 * A null id is ignored and the current account is kept; a non-null id replaces it with a new
	 * Account that carries only that id.
	 */
	public void setAccountId(Long accountId) {
		if (accountId != null) {
			this.account = new Account(accountId);
		}
	}

	public Payment getPayment() {
		return payment;
	}

	public void setPayment(Payment payment) {
		this.payment = payment;
	}

	public ServicePlan getServicePlan() {
		return servicePlan;
	}

	public void setServicePlan(ServicePlan servicePlan) {
		this.servicePlan = servicePlan;
	}

	public LocalDate getServiceStartDate() {
		return serviceStartDate;
	}

	public void setServiceStartDate(LocalDate serviceStartDate) {
		this.serviceStartDate = serviceStartDate;
	}

	public LocalDate getServiceEndDate() {
		return serviceEndDate;
	}

	public void setServiceEndDate(LocalDate serviceEndDate) {
		this.serviceEndDate = serviceEndDate;
	}

	public AccountServicePlan$Status getStatus() {
		return status;
	}

	public void setStatus(AccountServicePlan$Status status) {
		this.status = status;
	}

	public Long getServicePlanId() {

		return this.servicePlan == null ? null : this.servicePlan.getId();
	}

	/**
	 * Both dates count inclusively. With no start date, or a start date after today, the plan is
	 * expired; otherwise it is active when the end date is missing or is today or later. A plan
	 * that ends today is still active and expires the next day.
	 */
	public boolean isExpired() {

		LocalDate now = LocalDate.now();
		if (serviceStartDate == null
				|| !now.isAfter(serviceStartDate.minusDays(1))) {
			// No start date, or the plan has not started yet
			return true;
		}
		if (this.serviceEndDate == null
				|| now.isBefore(this.serviceEndDate.plusDays(1))) {

			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("AccountServicePlan{");
		// The id is read straight from the field, while the account and plan ids go through
		// null-safe getters.
		sb.append("id=").append(id);
		sb.append(" accountId=").append(getAccountId());
		sb.append(", servicePlanId=").append(getServicePlanId());
		sb.append(", status=").append(status);
		sb.append('}');
		return sb.toString();
	}
}
