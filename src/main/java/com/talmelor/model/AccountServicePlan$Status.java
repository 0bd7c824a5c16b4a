/*
 * Lifecycle states of an account's service plan: active, inactive, cancelled.
 */
package com.talmelor.model;

public enum AccountServicePlan$Status {
	ACTIVE, INACTIVE, CANCELLED;
}
