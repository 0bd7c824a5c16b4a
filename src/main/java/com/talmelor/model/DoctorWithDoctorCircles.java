package com.talmelor.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A doctor together with the doctor circles the doctor belongs to (GET doctor/{id}/doctor-circle). No screen reads its content, so
 * the properties of the answer are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DoctorWithDoctorCircles {
}
