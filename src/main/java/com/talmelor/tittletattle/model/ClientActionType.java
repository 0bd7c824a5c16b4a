/*
 * Kinds of client action; CLIENT_TYPEING is the only constant.
 */
package com.talmelor.tittletattle.model;

public enum ClientActionType {

	CLIENT_TYPEING
	
}
