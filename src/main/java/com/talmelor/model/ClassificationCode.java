/*
 * Code entry of a given classification type with a description, notes and a display flag; equality
 * and hashing come from the inherited id.
 */
package com.talmelor.model;

public class ClassificationCode extends AbstractAutoIncrementingEntity {

	private static final long serialVersionUID = 1L;

	String code;

	String desc;

	String notes;

	ClassificationType classificationType;

	/**
	 * Defaults to false when never set.
	 */
	boolean display;

	public ClassificationCode() {

	}

	public ClassificationCode(Long id) {
		super(id);
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public ClassificationType getClassificationType() {
		return classificationType;
	}

	public void setClassificationType(ClassificationType classificationType) {
		this.classificationType = classificationType;
	}

	public boolean isDisplay() {
		return display;
	}

	public void setDisplay(boolean display) {
		this.display = display;
	}

	@Override
	public String toString() {
		// Concatenation turns nulls into text: a code "A12" with a null desc prints "A12: null".
		return code + ": " + desc;
	}

}
