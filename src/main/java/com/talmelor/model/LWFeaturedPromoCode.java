package com.talmelor.model;

import java.util.HashSet;
import java.util.Set;

/**
 * Light form of a featured PromoCode for the home banner: its name, code and the specialities it
 * applies to.
 */
public class LWFeaturedPromoCode extends AbstractAutoIncrementingEntity {

    private static final long serialVersionUID = 1L;

    private String name;
    private String code;
    private Set<Speciality> speciality = new HashSet<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Set<Speciality> getSpeciality() {
        return speciality;
    }

    public void setSpeciality(Set<Speciality> speciality) {
        this.speciality = speciality;
    }
}
