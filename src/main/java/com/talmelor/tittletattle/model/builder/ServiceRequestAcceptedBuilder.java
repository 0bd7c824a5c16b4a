/*
 * Fluent builder for a ServiceRequestAccepted event: doctor and patient are wrapped as new User
 * objects, and build() validates and returns the single held instance.
 */
package com.talmelor.tittletattle.model.builder;

import com.talmelor.tittletattle.model.User;
import com.talmelor.tittletattle.model.impl.ServiceRequestAccepted;

public class ServiceRequestAcceptedBuilder {
	private ServiceRequestAccepted accepted = new ServiceRequestAccepted();

	public ServiceRequestAccepted build() {
		accepted.validate();
		return accepted;
	}

	public ServiceRequestAcceptedBuilder doctor(Long userId, String userName) {
		accepted.setDoctor(new User(userId, userName));
		return this;
	}

	public ServiceRequestAcceptedBuilder patient(Long userId, String userName) {
		accepted.setPatient(new User(userId, userName));
		return this;
	}

	public ServiceRequestAcceptedBuilder to(String to) {
		accepted.setTo(to);
		return this;
	}

	/**
	 * The context id is set to the same value as the case id, so the event carries the case as its
	 * context.
	 */
	public ServiceRequestAcceptedBuilder caseId(Long caseId) {
		accepted.setCaseId(caseId);
		accepted.setContextId(caseId);
		return this;
	}

	public ServiceRequestAcceptedBuilder serviceRequestId(Long serviceRequestId) {
		accepted.setServiceRequestId(serviceRequestId);
		return this;
	}
}
