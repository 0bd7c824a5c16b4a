package com.talmelor.model;

import java.math.BigDecimal;

/**
 * One speciality offered by a service plan, with its fee and how many days a consultation stays
 * valid.
 */
public class ServicePlanSpeciality extends AbstractAutoIncrementingEntity {

    private static final long serialVersionUID = 1L;

    private DoctorSpeciality speciality;
    private BigDecimal fee;
    private int validityInDays;

    public DoctorSpeciality getSpeciality() {
        return speciality;
    }

    public void setSpeciality(DoctorSpeciality speciality) {
        this.speciality = speciality;
    }

    public BigDecimal getFee() {
        return fee;
    }

    public void setFee(BigDecimal fee) {
        this.fee = fee;
    }

    public int getValidityInDays() {
        return validityInDays;
    }

    public void setValidityInDays(int validityInDays) {
        this.validityInDays = validityInDays;
    }
}
