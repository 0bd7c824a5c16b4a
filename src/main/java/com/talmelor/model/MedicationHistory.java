/*
 * Plain record of one past prescription, with a getter and setter per field and no logic.
 */
package com.talmelor.model;

import java.util.List;
import java.util.Set;

/**
 * A past prescription that the patient records: the medicines, the prescribing doctor and the
 * scanned prescription files.
 */
public class MedicationHistory extends AbstractAutoIncrementingEntity {

    private static final long serialVersionUID = 1L;

    /**
     * No field here gets a start value, so each stays null until set, unlike lists that start
     * empty.
     */
    private List<PrescriptionMedicine> prescriptions;
    private Doctor doctor;
    /**
     * BinaryData does not override equals or hashCode, so this set tells entries apart by identity
     * and keeps two objects for one file.
     */
    private Set<BinaryData> attachments;

    public List<PrescriptionMedicine> getPrescriptions() {
        return prescriptions;
    }

    public void setPrescriptions(List<PrescriptionMedicine> prescriptions) {
        this.prescriptions = prescriptions;
    }

    public Doctor getDoctor() {
        return doctor;
    }

    public void setDoctor(Doctor doctor) {
        this.doctor = doctor;
    }

    public Set<BinaryData> getAttachments() {
        return attachments;
    }

    public void setAttachments(Set<BinaryData> attachments) {
        this.attachments = attachments;
    }
}
