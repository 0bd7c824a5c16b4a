package com.talmelor.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Details of one service request as a doctor sees them (GET doctor/{id}/request/{requestId}/details). No screen reads its content, so
 * the properties of the answer are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ServiceRequestDetails {
}
