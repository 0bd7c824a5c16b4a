/*
 * Holds one prescribed medicine for a patient: drug, strength and unit, frequency, notes, start
 * and end dates, and links to the prescribing doctor and a medication history. As a post sub post,
 * accept hands the object to the visitor and getPostType reports a fixed type. Whether the course
 * is still running comes from the discontinued flag that setActive writes together with the end
 * date, read back through isActive and remainingDays. Equality rests on the id alone.
 */
package com.talmelor.model;

import com.talmelor.model.visitor.PostVisitor;
import com.fasterxml.jackson.annotation.JsonIgnore;

import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;

public class PrescriptionMedicine extends AbstractAutoIncrementingEntity implements PostSubpost {
    private static final long serialVersionUID = 1L;
    private String drug;
    private LocalDate startDate;
    private String frequency;
    private String strength;
    private String strengthUnit;
    private String notes;
    private LocalDate endDate;
    private Patient patient;
    /**
     * 1 means discontinued; any other value, including the default 0, counts as not discontinued,
     * and setActive only ever writes 0 or 1.
     */
    private int discontinued;
    private MedicationHistory medicationHistory;
    private Doctor doctor;
    
    public PrescriptionMedicine() {
        
    }

    public PrescriptionMedicine(Long id) {
        super();
        this.id = id;
    }
    
    public Doctor getDoctor() {
        return doctor;
    }

    public void setDoctor(Doctor doctor) {
        this.doctor = doctor;
    }

    public String getDrug() {
        return drug;
    }

    public void setDrug(String drug) {
        this.drug = drug;
    }
    
    public String getStrength() {
        return strength;
    }

    public void setStrength(String strength) {
        this.strength = strength;
    }    

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public LocalDate getStartDate() {
        return startDate;
    }

    public void setStartDate(LocalDate startDate) {
        this.startDate = startDate;
    }
    
    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public LocalDate getEndDate() {
        return endDate;
    }

    public void setEndDate(LocalDate endDate) {
        this.endDate = endDate;
    }

    /**
     * Jackson skips the patient property, so serialized output carries the patient only through
     * getPatientId.
     */
    @JsonIgnore
    public Patient getPatient() {
        return patient;
    }

    public void setPatient(Patient patient) {
        this.patient = patient;
    }
    
    /**
     * Replaces any current patient with a new Patient holding just this id, so an incoming
     * patientId sets the link by id alone.
     */
    public void setPatientId(Long id) {
        this.patient = new Patient(id);
    }

    public Long getPatientId() {
        return (patient == null) ? null : patient.getId();
    }
    
    public int remainingDays(){
        // Counts whole days from today to endDate, which must be set; for example today the 10th
        // and endDate the 15th give 5, while an endDate of the 8th gives -2, which is clamped to 0
        // below.
        int n = (int) LocalDate.now().until(endDate, ChronoUnit.DAYS);
        if(n <= 0){
            n = 0;
        }
        return n;
        
    }

    @Override
    public void accept(PostVisitor visitor, Object...object) {
        visitor.visit(this, object);
    }
    @Override
    public PostType getPostType() {
        return PostType.PRESCRIPTION_MEDICATION_SUB_POST;
    }
    
    // active unless discontinued or past the end date
    public boolean isActive(){
        boolean result = true;
        if(endDate!=null){
            // plusDays(1) keeps the end date itself active: with endDate the 15th, on the 15th the
            // 16th is after today so it stays active, and on the 16th it is not.
            if(discontinued == 1 || ! endDate.plusDays(1).isAfter(LocalDate.now())){
                result = false;
            }
        }else{
            if(discontinued == 1){
                result = false;
            }
        }
        return result;
    }
    public void setActive(boolean b){
        if(b){
            discontinued = 0;
        }else{
            discontinued = 1;
        }
    }

    public MedicationHistory getMedicationHistory() {
        return medicationHistory;
    }

    @JsonIgnore
	public void setMedicationHistory(MedicationHistory medicationHistory) {
		this.medicationHistory = medicationHistory;
	}
    
    public String getStrengthUnit() {
        // Returns an empty string instead of null so callers can append the unit without a null
        // check.
        return strengthUnit == null ? "" : strengthUnit;
    }

    public void setStrengthUnit(String strengthUnit) {
        this.strengthUnit = strengthUnit;
    }

    @Override
    public String toString() {
        StringBuffer s = new StringBuffer(300);
        s.append("id=").append(id)
        .append(" drug=").append(drug)
        .append(" startDate=").append(startDate)
        .append(" endDate=").append(endDate)
        .append(" discontinue=").append(discontinued);
        return s.toString();
    }

    @Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof PrescriptionMedicine))
			return false;
		PrescriptionMedicine other = (PrescriptionMedicine) obj;
		// Two unsaved instances with null ids are equal only when they are the same object.
		if (this.getId()==null || other.getId()==null || !this.getId().equals(other.getId()))
			return false;
		return true;
	}
    

}
