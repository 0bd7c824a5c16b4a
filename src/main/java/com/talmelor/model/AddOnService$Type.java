/*
 * Kinds of add-on service; CONSULT is the only value and the default.
 */
package com.talmelor.model;

public enum AddOnService$Type {
	CONSULT;
}
