/*
 * Mutable holder that pairs a HistoryType with a PatientProfile. Both are set by the single
 * constructor and can be replaced through the setters, and neither is checked for null.
 */
package com.talmelor.core.event.helper;

import com.talmelor.model.HistoryType;
import com.talmelor.model.PatientProfile;

public class MedicalHistoryActionPOJO {

    HistoryType historyType;
    PatientProfile patientProfile;

    public HistoryType getHistoryType() {
        return historyType;
    }

    public void setHistoryType(HistoryType historyType) {
        this.historyType = historyType;
    }

    public PatientProfile getPatientProfile() {
        return patientProfile;
    }

    public void setPatientProfile(PatientProfile patientProfile) {
        this.patientProfile = patientProfile;
    }

    /**
     * This is the only constructor and it takes no defaults, so both values must be supplied when
     * the holder is built.
     */
    public MedicalHistoryActionPOJO(HistoryType historyType, PatientProfile patientProfile) {
        this.historyType = historyType;
        this.patientProfile = patientProfile;
    }
}
