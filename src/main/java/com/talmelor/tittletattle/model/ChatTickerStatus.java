/*
 * Three statuses: activity started, activity stopped and all messages dispatched.
 */
package com.talmelor.tittletattle.model;

public enum ChatTickerStatus {
	
	ACTIVITY_STARTED, ACTIVITY_STOPPED, ALL_MSG_DISPATCHED;

}
