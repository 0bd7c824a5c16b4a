/*
 * Reason code with an id and text; with no equals or hashCode overrides, two instances with the
 * same id count as different in sets.
 */
package com.talmelor.model;

public class CaseRatingReasonCode {

	private String text;

	private Long id;

	public CaseRatingReasonCode(Long id) {
		this.id = id;
	}

	public CaseRatingReasonCode() {

	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return "CaseRatingReasonCode [id=" + id + ", text=" + text + "]";
	}

}
