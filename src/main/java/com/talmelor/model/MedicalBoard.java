package com.talmelor.model;

/**
 * The medical board a doctor is registered with, referred to by id.
 */
public class MedicalBoard extends AbstractAutoIncrementingEntity {

    private static final long serialVersionUID = 1L;
}
