package com.talmelor.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A patient's recent cases (GET patient/{id}/cases/recent). No screen reads its content, so
 * the properties of the answer are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MedicalCases {
}
