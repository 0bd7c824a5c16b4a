/*
 * Carries a corporation's display and account settings: name, web page, logo, background image,
 * welcome text, the email-id and employee-id flags, and its domains, plus a default account and a
 * defaultCorp flag. It mirrors the matching fields of Corporation, but holds the default account
 * as a Long id rather than an Account object.
 */
package com.talmelor.model;

import java.util.Set;

public class CorpCustomAttributes {
	private String name;
	private String webPageUrl;
	private String logoUrl;
	private String backgroundImageUrl;
	private String welcomeText;
	private boolean useAccountEmailId;
	private boolean useEmployeeId;
	private Long defaultAccountId;
	/**
	 * Starts null, unlike the domains field in Corporation, so callers must allow for null until
	 * setDomains is called.
	 */
	private Set<String> domains;
	private boolean defaultCorp;

	public boolean isDefaultCorp() {
		return defaultCorp;
	}

	public void setDefaultCorp(boolean defaultCorp) {
		this.defaultCorp = defaultCorp;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setWebPageUrl(String webPageUrl) {
		this.webPageUrl = webPageUrl;
	}

	public void setLogoUrl(String logoUrl) {
		this.logoUrl = logoUrl;
	}

	public void setBackgroundImageUrl(String backgroundImageUrl) {
		this.backgroundImageUrl = backgroundImageUrl;
	}

	public void setWelcomeText(String welcomeText) {
		this.welcomeText = welcomeText;
	}

	public void setUseAccountEmailId(boolean useAccountEmailId) {
		this.useAccountEmailId = useAccountEmailId;
	}

	public void setUseEmployeeId(boolean useEmployeeId) {
		this.useEmployeeId = useEmployeeId;
	}

	public void setDefaultAccountId(Long defaultAccountId) {
		this.defaultAccountId = defaultAccountId;
	}

	public Set<String> getDomains() {
		return domains;
	}


	public String getName() {
		return name;
	}

	public String getWebPageUrl() {
		return webPageUrl;
	}

	public String getLogoUrl() {
		return logoUrl;
	}

	public String getBackgroundImageUrl() {
		return backgroundImageUrl;
	}

	public String getWelcomeText() {
		return welcomeText;
	}

	public boolean isUseAccountEmailId() {
		return useAccountEmailId;
	}

	public boolean isUseEmployeeId(){
		return useEmployeeId;
	}

	public Long getDefaultAccountId() {
		return defaultAccountId;
	}

	/**
	 * Stores the caller's set itself rather than a copy, so later changes to that set show through
	 * getDomains.
	 */
	public void setDomains(Set<String> domains) {
		this.domains = domains;
	}
	
	
	
	
	
}
