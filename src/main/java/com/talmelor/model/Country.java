/*
 * Pairs a country code with its display name; the only constructor needs both, so a Country is
 * never created empty.
 */
package com.talmelor.model;

public class Country {
	private String countryCode;
	private String countryName;

	public Country(String countryCode, String countryName) {
		this.countryCode = countryCode;
		this.countryName = countryName;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public String getCountryName() {
		return countryName;
	}

	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}

}
