/*
 * Payload for viewing active medication: a patient id and that patient's list of active
 * prescription medicines. Both are set at construction and can be replaced by the setters.
 */
package com.talmelor.core.event.helper;

import com.talmelor.model.PrescriptionMedicine;

import java.util.List;

public class ViewActiveMedicationEventModel {
    private Long patientId;
    /**
     * The list reference is stored and returned as given. Any change a caller makes to it is
     * therefore seen by everyone who reads getActiveMedicines().
     */
    private List<PrescriptionMedicine> activeMedicines;
    public ViewActiveMedicationEventModel(Long patientId, List<PrescriptionMedicine> activeMedicines) {
        this.patientId = patientId;
        this.activeMedicines = activeMedicines;
    }

    public Long getPatientId() {
        return patientId;
    }

    public void setPatientId(Long patientId) {
        this.patientId = patientId;
    }

    public List<PrescriptionMedicine> getActiveMedicines() {
        return activeMedicines;
    }

    public void setActiveMedicines(List<PrescriptionMedicine> activeMedicines) {
        this.activeMedicines = activeMedicines;
    }
}
