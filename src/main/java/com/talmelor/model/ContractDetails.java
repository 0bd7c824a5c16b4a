/*
 * Holds the same type, version and signing time as Contract, plus the contract text in content. It
 * declares its own Type enum, with DOCTOR only, separate from Contract.Type.
 */
package com.talmelor.model;

import org.threeten.bp.LocalDateTime;

public class ContractDetails extends AbstractAuditableAutoIncrementingEntity {
	
	public enum Type {DOCTOR}

	private Type contractType;
	private int version;
	private LocalDateTime signedOn;
	private String content;

	public ContractDetails() {}

	/**
	 * The argument is stored as this object's own inherited id; no other field is set.
	 */
	public ContractDetails(Long contractId) {
		this.id = contractId;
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

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
