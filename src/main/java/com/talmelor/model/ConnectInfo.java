/*
 * Plain pair of to and from strings, with no checks on either value.
 */
package com.talmelor.model;

public class ConnectInfo {

	String to;

	String from;

	public String getTo() {
		return to;
	}

	public void setTo(String to) {
		this.to = to;
	}

	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}

}
