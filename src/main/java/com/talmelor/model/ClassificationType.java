/*
 * Classification families that a ClassificationCode can belong to.
 */
package com.talmelor.model;

public enum ClassificationType {
	ICD_DISEASE, ICD_DSM, ICD_PROCEDURE, TALMELOR_CODE
}
