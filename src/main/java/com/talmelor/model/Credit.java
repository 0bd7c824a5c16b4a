/*
 * Holds one grant of credits for an account, with where it came from, when it expires, how many
 * were granted and how many are used.
 */
package com.talmelor.model;

import org.threeten.bp.LocalDateTime;

public class Credit extends AbstractAuditableAutoIncrementingEntity1 {

	private Long accountId;
	private String originCode;
	private LocalDateTime expiryDate;
	private Integer totalCredits;
	/**
	 * Starts at zero, while totalCredits stays null until set; nothing here checks that usage
	 * stays within the total.
	 */
	private Integer creditsUsed=0;
	
	public String getOriginCode() {
		return originCode;
	}
	public LocalDateTime getExpiryDate() {
		return expiryDate;
	}
	public Integer getTotalCredits() {
		return totalCredits;
	}
	public Integer getCreditsUsed() {
		return creditsUsed;
	}
	public void setOriginCode(String originCode) {
		this.originCode = originCode;
	}
	public void setExpiryDate(LocalDateTime expiryDate) {
		this.expiryDate = expiryDate;
	}
	public void setTotalCredits(Integer totalCredits) {
		this.totalCredits = totalCredits;
	}
	public void setCreditsUsed(Integer creditsUsed) {
		this.creditsUsed = creditsUsed;
	}
	public Long getAccountId() {
		return accountId;
	}
	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

}
