package com.talmelor.model;

/**
 * Doctor filter over DoctorSpeciality values, reported as the SPECIALITY filter type.
 */
public class SpecialityFilter extends AbstractDoctorFilter<DoctorSpeciality> {

    @Override
    public DoctorFilter$DoctorFilterType getFilterType() {
        return DoctorFilter$DoctorFilterType.SPECIALITY;
    }

}
