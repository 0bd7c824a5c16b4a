package com.talmelor.model;

/**
 * A speciality entry of a promo code, wrapping the DoctorSpeciality it applies to.
 */
public class Speciality extends AbstractAutoIncrementingEntity {

    private static final long serialVersionUID = 1L;

    private DoctorSpeciality speciality;

    public DoctorSpeciality getSpeciality() {
        return speciality;
    }

    public void setSpeciality(DoctorSpeciality speciality) {
        this.speciality = speciality;
    }
}
