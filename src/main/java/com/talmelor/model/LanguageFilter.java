package com.talmelor.model;

/**
 * Doctor filter over spoken languages, reported as the LANGUAGE filter type.
 */
public class LanguageFilter extends AbstractDoctorFilter<Language> {

    @Override
    public DoctorFilter$DoctorFilterType getFilterType() {
        return DoctorFilter$DoctorFilterType.LANGUAGE;
    }

}
