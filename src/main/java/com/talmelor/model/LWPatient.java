package com.talmelor.model;

/**
 * Light form of a Patient: id and display name.
 */
public class LWPatient extends AbstractAutoIncrementingEntity {

    private static final long serialVersionUID = 1L;

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
