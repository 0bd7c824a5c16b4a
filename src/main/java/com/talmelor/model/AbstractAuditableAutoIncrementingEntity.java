/*
 * Adds a mutable last-update timestamp to an id-based entity; identity still comes from the id
 * alone, since hashCode delegates and equals adds only a class check.
 */
package com.talmelor.model;

import java.io.Serializable;

import org.threeten.bp.LocalDateTime;

/**
 * Base class for entities with an auto-incrementing id and a timestamp of the
 * last update.
 */
public abstract class AbstractAuditableAutoIncrementingEntity extends
		AbstractAutoIncrementingEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	public LocalDateTime updatedOnDate;

	public AbstractAuditableAutoIncrementingEntity(Long id) {
		super(id);
	}

	public AbstractAuditableAutoIncrementingEntity() {
	}

	public void updateUpdatedDate() {
		// Reads the system clock in the default time zone; the stamp changes only when this method
		// or the setter is called.
		this.updatedOnDate = LocalDateTime.now();
	}

	public void setUpdatedOnDate(LocalDateTime updatedOnDate) {
		this.updatedOnDate = updatedOnDate;
	}

	public LocalDateTime getUpdatedOnDate() {
		return updatedOnDate;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		return super.hashCode();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// The superclass already checks null, class and id, and returns false whenever this
		// entity's id is null.
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		return true;
	}
}
