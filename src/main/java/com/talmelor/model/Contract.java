/*
 * Records a contract by type, version and signing time; the only contract type defined is DOCTOR.
 */
package com.talmelor.model;

import org.threeten.bp.LocalDateTime;

public class Contract extends AbstractAuditableAutoIncrementingEntity {
	
	public enum Type {DOCTOR}

	private Type contractType;
	private int version;
	private LocalDateTime signedOn;
	
	public Contract() {}
	
	/**
	 * Sets the inherited id directly, giving an object that refers to a contract by id with no
	 * other data.
	 */
	public Contract(Long id) {
		this.id = id;
	}


	public Type getContractType() {
		return contractType;
	}

	public void setContractType(Type contractType) {
		this.contractType = contractType;
	}

	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public LocalDateTime getSignedOn() {
		return signedOn;
	}

	public void setSignedOn(LocalDateTime signedOn) {
		this.signedOn = signedOn;
	}

}
