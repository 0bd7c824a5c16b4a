/*
 * Account entity that links a corporation, a service plan and its account-level plan record, a
 * verified flag and a set of patients; equality and hashing come from the inherited id.
 */
package com.talmelor.model;

import java.util.HashSet;
import java.util.Set;

public class Account extends AbstractAuditableAutoIncrementingEntity1 {

	private static final long serialVersionUID = 1L;
	public static final long DEFAULT_ACCOUNT_ID = 101l;

	Corporation corporation;

	ServicePlan servicePlan;

	AccountServicePlan accountServicePlan;

	boolean verified;

	/**
	 * Starts as an empty set, so getPatients stays non-null until setPatients stores null; the
	 * setter keeps the caller's set itself.
	 */
	Set<Patient> patients = new HashSet<Patient>();

	public Account() {
	}

	/**
	 * Takes a primitive long, so this constructor always sets a non-null id.
	 */
	public Account(long id) {
		super(id);
	}

	public Set<Patient> getPatients() {
		return patients;
	}

	public void setPatients(Set<Patient> patients) {
		this.patients = patients;
	}

	public boolean isVerified() {
		return verified;
	}

	public void setVerified(boolean verified) {
		this.verified = verified;
	}

	public Corporation getCorporation() {
		return corporation;
	}

	public void setCorporation(Corporation corporation) {
		this.corporation = corporation;
	}

	public ServicePlan getServicePlan() {
		return servicePlan;
	}

	public void setServicePlan(ServicePlan servicePlan) {
		this.servicePlan = servicePlan;
	}

	public AccountServicePlan getAccountServicePlan() {
		return accountServicePlan;
	}

	public void setAccountServicePlan(AccountServicePlan accountServicePlan) {
		this.accountServicePlan = accountServicePlan;
	}

}
