package com.talmelor.model;

/**
 * Doctor filter over minimum ratings, reported as the RATING filter type. Callers keep only the
 * highest selected rating.
 */
public class DoctorRatingFilter extends AbstractDoctorFilter<Float> {

    @Override
    public DoctorFilter$DoctorFilterType getFilterType() {
        return DoctorFilter$DoctorFilterType.RATING;
    }

}
