package com.talmelor.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One doctor search filter: the values to match and, from the subclass, the doctor property they
 * apply to. A list of these is sent as the body of the doctor search.
 */
public abstract class AbstractDoctorFilter<T> {

    protected List<T> values = new ArrayList<>();

    public List<T> getValues() {
        return values;
    }

    public void setValues(List<T> values) {
        this.values = values;
    }

    public abstract DoctorFilter$DoctorFilterType getFilterType();
}
