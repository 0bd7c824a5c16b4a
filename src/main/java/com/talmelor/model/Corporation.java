/*
 * Holds one corporation: its name, contact info, employee count, web page, notes, branding texts
 * and URLs, two account flags, its accounts and default account, its domains and its service
 * plans. Domains and service plans start as empty HashSets so that the add methods work on a new
 * object, while accounts starts null. Collections are stored and returned as they are, so callers
 * share them with the corporation.
 */
package com.talmelor.model;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class Corporation extends AbstractAuditableAutoIncrementingEntity1 {
	

	private static final long serialVersionUID = 1L;
	String name;
	ContactInfo contactInfo;
	Integer numOfEmployees;
	String webPageUrl;
	String notes;
	Account defaultAccount;
	private Collection<Account> accounts;
	private String logoUrl;
	private String backgroundImageUrl;
	private String welcomeText;
	private boolean useAccountEmailId;
	private boolean useEmployeeId;
	/**
	 * HashSet drops duplicates, so adding a domain or plan that is already present has no effect.
	 * Whether two plans are the same depends on ServicePlan's equals and hashCode.
	 */
	private Set<String> domains = new HashSet<String>();
	private Set<ServicePlan> servicePlans = new HashSet<ServicePlan>();

	public Corporation(long id) {
		super(id);
	}

	public Corporation() { }

	public Integer getNumOfEmployees() {
		return numOfEmployees;
	}
	/**
	 * The setter takes an int, so once the count is set it can be changed but never cleared back
	 * to null through this method.
	 */
	public void setNumOfEmployees(int numOfEmployees) {
		this.numOfEmployees = numOfEmployees;
	}
	public String getWebPageUrl() {
		return webPageUrl;
	}
	public void setWebPageUrl(String webPageUrl) {
		this.webPageUrl = webPageUrl;
	}
	public String getNotes() {
		return notes;
	}
	public void setNotes(String notes) {
		this.notes = notes;
	}
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public ContactInfo getContactInfo() {
		return contactInfo;
	}

	public void setContactInfo(ContactInfo contactInfo) {
		this.contactInfo = contactInfo;
	}

	/**
	 * Returns the inherited id under another name, as a primitive long.
	 */
	public long getCorpId() {
		return id;
	}

	public Set<ServicePlan> getServicePlans() {
		return servicePlans;
	}

	public void setServicePlans(Set<ServicePlan> servicePlans) {
		this.servicePlans = servicePlans;
	}

	public void addServicePlan(ServicePlan sp) {
		servicePlans.add(sp);
	}
	public Collection<Account> getAccounts() {
		return accounts;
	}
	public void setAccounts(Collection<Account> accounts) {
		this.accounts = accounts;
	}

	/**
	 * Lists only the name, web page and id.
	 */
	@Override
	public String toString() {
		return "Corporation [name=" + this.name + ", webPageUrl=" + this.webPageUrl + ", id="
				+ this.id + "]";
	}

	public Set<String> getDomains() {
		return domains;
	}

	public void setDomains(Set<String> domains) {
		this.domains = domains;
	}
	
	/**
	 * Throws NullPointerException if setDomains was earlier given null.
	 */
	public void addDomain(String domainName) {
		this.domains.add(domainName);
	}

	public String getLogoUrl() {
		return logoUrl;
	}

	public void setLogoUrl(String logoUrl) {
		this.logoUrl = logoUrl;
	}

	public String getBackgroundImageUrl() {
		return backgroundImageUrl;
	}

	public void setBackgroundImageUrl(String backgroundImageUrl) {
		this.backgroundImageUrl = backgroundImageUrl;
	}

	public String getWelcomeText() {
		return welcomeText;
	}

	public void setWelcomeText(String welcomeText) {
		this.welcomeText = welcomeText;
	}

	public boolean isUseAccountEmailId() {
		return useAccountEmailId;
	}

	public boolean isUseEmployeeId(){
		return useEmployeeId;
	}

	public void setUseAccountEmailId(boolean useAccountEmailId) {
		this.useAccountEmailId = useAccountEmailId;
	}

	public void setUseEmployeeId(boolean useEmployeeId) {
		this.useEmployeeId = useEmployeeId;
	}

	public Account getDefaultAccount() {
		return defaultAccount;
	}

	public void setDefaultAccount(Account defaultAccount) {
		this.defaultAccount = defaultAccount;
	}
}
