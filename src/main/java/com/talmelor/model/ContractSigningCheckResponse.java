/*
 * Answers whether a contract still needs signing, together with that contract's version and id.
 */
package com.talmelor.model;

public class ContractSigningCheckResponse {

	private boolean needsToSign;
	private Integer version;
	private Long contractId;

	public ContractSigningCheckResponse(){}

	/**
	 * contract must be non-null; its int version is boxed into Integer. The no-arg constructor
	 * leaves version and contractId null.
	 */
	public ContractSigningCheckResponse(boolean needsToSign,
			Contract contract) {
		this.needsToSign = needsToSign;
		this.version =  contract.getVersion();
		this.contractId = contract.getId();
	}


	public boolean isNeedsToSign() {
		return needsToSign;
	}

	public void setNeedsToSign(boolean needsToSign) {
		this.needsToSign = needsToSign;
	}

	public Integer getVersion() {
		return version;
	}

	public void setVersion(Integer version) {
		this.version = version;
	}

	public Long getContractId() {
		return contractId;
	}

	public void setContractId(Long contractId) {
		this.contractId = contractId;
	}
}
