/*
 * Extends the date-stamped base with creator and modifier ids; both getters carry JsonIgnore, so
 * Jackson leaves these ids out of JSON.
 */
package com.talmelor.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

public abstract class AbstractAuditableEntity1 extends AbstractAuditableEntity {

	Long createdBy;

	Long modifiedBy;

	@JsonIgnore
	public Long getCreatedBy() {

		return createdBy;
	}

	public void setCreatedBy(Long createdBy) {
		this.createdBy = createdBy;
	}

	@JsonIgnore
	public Long getModifiedBy() {
		return modifiedBy;
	}

	public void setModifiedBy(Long modifiedBy) {
		this.modifiedBy = modifiedBy;
	}

}
