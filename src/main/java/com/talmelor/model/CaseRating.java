/*
 * Rating of a case with a float score, optional text and a set of reason codes; the link back to
 * the case is hidden from JSON.
 */
package com.talmelor.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Set;

public class CaseRating extends AbstractAuditableAutoIncrementingEntity1 {

	private static final long serialVersionUID = 1L;

	private Case medicalCase;

	private float rating;

	/**
	 * Starts null; reason codes compare by identity, so two codes with the same id can both sit in
	 * the set.
	 */
	private Set<CaseRatingReasonCode> reasonCodes;

	private String ratingText;

	@JsonIgnore
	public Case getMedicalCase() {
		return medicalCase;
	}

	@JsonIgnore
	public void setMedicalCase(Case medicalCase) {
		this.medicalCase = medicalCase;
	}

	public float getRating() {
		return rating;
	}

	public void setRating(float rating) {
		this.rating = rating;
	}

	public String getRatingText() {
		return ratingText;
	}

	public void setRatingText(String ratingText) {
		this.ratingText = ratingText;
	}

	public Set<CaseRatingReasonCode> getReasonCodes() {
		return reasonCodes;
	}

	public void setReasonCodes(Set<CaseRatingReasonCode> reasonCode) {
		this.reasonCodes = reasonCode;
	}
}
