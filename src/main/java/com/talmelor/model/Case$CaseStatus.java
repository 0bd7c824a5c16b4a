/*
 * Open or closed state of a case; new cases start OPEN.
 */
package com.talmelor.model;

public enum Case$CaseStatus {
	OPEN, CLOSED;

}
