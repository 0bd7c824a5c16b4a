/*
 * Fluent builder for a CaseClosed event that fills one held instance; build() validates it and
 * returns that same instance on every call.
 */
package com.talmelor.tittletattle.model.builder;

import com.talmelor.tittletattle.model.User;
import com.talmelor.tittletattle.model.impl.CaseClosed;

public class CaseClosedBuilder {
	private CaseClosed caseClosed = new CaseClosed();

	public CaseClosed build() {
		caseClosed.validate();
		return caseClosed;
	}

	/**
	 * Wraps the id and name in a new User; patient() does the same.
	 */
	public CaseClosedBuilder doctor(Long userId, String userName) {
		caseClosed.setDoctor(new User(userId, userName));
		return this;
	}

	public CaseClosedBuilder patient(Long userId, String userName) {
		caseClosed.setPatient(new User(userId, userName));
		return this;
	}

	public CaseClosedBuilder to(String to) {
		caseClosed.setTo(to);
		return this;
	}

	/**
	 * The case id is also stored as the message context id, so callers need not set the context
	 * separately.
	 */
	public CaseClosedBuilder caseId(Long caseId) {
		caseClosed.setCaseId(caseId);
		caseClosed.setContextId(caseId);
		return this;
	}

	public CaseClosedBuilder serviceRequestId(Long serviceRequestId) {
		caseClosed.setServiceRequestId(serviceRequestId);
		return this;
	}
}
