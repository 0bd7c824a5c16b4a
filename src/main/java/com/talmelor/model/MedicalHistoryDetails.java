package com.talmelor.model;

import java.io.Serializable;

/**
 * One entry of a patient's medical history, such as a disease, an allergy or a habit. enabled
 * marks an entry the patient answered, active whether it still applies.
 */
public class MedicalHistoryDetails implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private HistoryType historyType;
    private boolean enabled;
    private boolean active;

    public MedicalHistoryDetails() {
    }

    public MedicalHistoryDetails(String name, HistoryType historyType) {
        this.name = name;
        this.historyType = historyType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public HistoryType getHistoryType() {
        return historyType;
    }

    public void setHistoryType(HistoryType historyType) {
        this.historyType = historyType;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
