package com.talmelor.model;

import java.io.Serializable;

/**
 * Base class for entities identified by an auto-incrementing id.
 */
public abstract class AbstractAutoIncrementingEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	protected Long id;

	public AbstractAutoIncrementingEntity(Long id) {
		this.id = id;
	}

	public AbstractAutoIncrementingEntity() {
	}

	public Long getId() {
		return id;
	}

	/**
	 * Changing the id of an entity already held in a HashSet or HashMap changes its hash, and the
	 * collection can no longer find it.
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Only the id feeds the hash. An id-less entity hashes to 31, and id 7 gives 31 * 1 + 7 =
		// 38.
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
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
		if (obj == null)
			return false;
		// Classes must match exactly, so a subclass instance never equals a parent-class instance
		// with the same id.
		if (getClass() != obj.getClass())
			return false;
		AbstractAutoIncrementingEntity other = (AbstractAutoIncrementingEntity) obj;
		// An entity without an id is never equal to another instance.
		if (id == null)
			return false;
		if (!id.equals(other.id))
			return false;
		return true;
	}
}
