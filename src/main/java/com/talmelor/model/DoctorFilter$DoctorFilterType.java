package com.talmelor.model;

/**
 * Tells the doctor search which doctor property a filter's values apply to.
 */
public enum DoctorFilter$DoctorFilterType {
    STATUS, LANGUAGE, SPECIALITY, RATING
}
