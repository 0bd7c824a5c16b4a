/*
 * Holds a java.util.Date last-update stamp, which updateUpdatedDate sets to now; the ignored
 * getter keeps it out of Jackson serialization.
 */
package com.talmelor.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Date;

public abstract class AbstractAuditableEntity {

	Date updatedOnDate;

	public void updateUpdatedDate() {
		this.updatedOnDate = new Date();
	}

	public void setUpdatedOnDate(Date updatedOnDate) {
		this.updatedOnDate = updatedOnDate;
	}

	@JsonIgnore
	public Date getUpdatedOnDate() {
		return updatedOnDate;
	}

}
