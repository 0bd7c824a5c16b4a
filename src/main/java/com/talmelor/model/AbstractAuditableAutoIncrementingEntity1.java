/*
 * Adds creator and modifier ids to the auditable entity; Jackson skips both because their getters
 * are ignored.
 */
package com.talmelor.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * Auditable auto-incrementing entity that also records who created and who
 * last modified it.
 */
public abstract class AbstractAuditableAutoIncrementingEntity1 extends
		AbstractAuditableAutoIncrementingEntity {

	private static final long serialVersionUID = 1L;

	public AbstractAuditableAutoIncrementingEntity1(Long id) {
		super(id);
	}

	public AbstractAuditableAutoIncrementingEntity1() {
	}

	Long createdBy;

	Long modifiedBy;

	/**
	 * Jackson applies the ignore to the whole property, so by default createdBy is neither written
	 * to nor read from JSON.
	 */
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
