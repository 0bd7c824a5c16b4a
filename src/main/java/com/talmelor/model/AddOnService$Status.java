/*
 * Add-on service states; AddOnService starts each new instance as INACTIVE.
 */
package com.talmelor.model;

public enum AddOnService$Status {
	ACTIVE,
	INACTIVE,
	CANCELLED;
}
