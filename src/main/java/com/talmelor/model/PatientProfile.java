/*
 * Stores a patient's profile: birth date, gender, weight, notes and a per-history-type map of
 * medical history details. Height is kept two ways, as a centimetre float and as feet and inch
 * strings. getHeight and setHeight convert between the two through UnitConverter, and reads always
 * derive the float from the strings. Unknown properties are skipped when reading JSON.
 */
package com.talmelor.model;

import com.talmelor.util.UnitConverter;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.threeten.bp.LocalDate;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PatientProfile extends AbstractAuditableEntity1 implements Serializable {
    private static final long serialVersionUID = 1L;
    LocalDate dob;
    Long id;
    /**
     * Gender is stored as the enum constant's name, starting as OTHER.
     */
    String gender = Gender.OTHER.name();
    /**
     * Starts with one empty list per history type. Replacing the map through the setter drops that
     * guarantee unless the new map has every key.
     */
    Map<HistoryType, List<MedicalHistoryDetails>> medicalHistoryDetailsToDisplay = new PatientProfile$HistoryDetailsByType(this);
    String weight;
    Float height;
    String heightFeet = new String();
    String heightInch = new String();
    private String doctorNotes;
    private String patientNotes;

    public PatientProfile(long id) {
        this();
        // The date-of-birth constructor leaves id null. Only this constructor and setId assign it.
        this.id = id;
    }

    public PatientProfile() {
        super();
    }

    public PatientProfile(LocalDate dob) {
        super();
        this.dob = dob;
    }

    public String getHeightFeet() {
        return heightFeet;
    }

    public void setHeightFeet(String heightFeet) {
        this.heightFeet = heightFeet;
    }

    public String getHeightInch() {
        return heightInch;
    }

    public void setHeightInch(String heightInch) {
        this.heightInch = heightInch;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public LocalDate getDob() {
        return dob;
    }

    public void setDob(LocalDate dob) {
        this.dob = dob;
    }

    public Long getId() {
        return id;
    }

    /**
     * Takes a primitive, so this setter can assign the id but cannot clear it back to null.
     */
    public void setId(long id) {
        this.id = id;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    @Override
    public String toString() {
        // Prints the stored height field. That field is only refreshed when getHeight or setHeight
        // runs, so it can differ from what the current feet and inch strings give.
        return "PatientProfile{" +
                "id=" + id +
                ", gender=" + gender +
                ", weight=" + weight +
                ", height=" + height +
                ", dob=" + dob +
                ", medicalHistoryDetailsToDisplay=" + medicalHistoryDetailsToDisplay +
                ", doctorNotes='" + doctorNotes + '\'' +
                ", patientNotes='" + patientNotes + '\'' +
                '}';
    }

    @JsonProperty
    public Map<HistoryType, List<MedicalHistoryDetails>> getMedicalHistoryDetailsToDisplay() {
        return medicalHistoryDetailsToDisplay;
    }

    public void setMedicalHistoryDetailsToDisplay(final Map<HistoryType, List<MedicalHistoryDetails>> medicalHistoryDetailsToDisplay) {
        this.medicalHistoryDetailsToDisplay = medicalHistoryDetailsToDisplay;
    }

    public String getDoctorNotes() {
        return doctorNotes;
    }

    public void setDoctorNotes(String doctorNotes) {
        this.doctorNotes = doctorNotes;
    }

    public String getPatientNotes() {
        return patientNotes;
    }

    public void setPatientNotes(String patientNotes) {
        this.patientNotes = patientNotes;
    }

    public Float getHeight() {
        // Recomputes from the feet and inch strings on every call and overwrites the stored field.
        // After setHeight(null), the next read still returns the value derived from the old
        // strings. JSON output goes through this getter too.
        height = UnitConverter.convertFeetAndInchesToCentimeter(heightFeet, heightInch);
        return height;
    }

    public void setHeight(Float height) {
        this.height = height;
        // A null height only clears the float. The feet and inch strings keep their previous
        // values.
        if (height != null) {
            // The converter's result is read as feet at index 0 and inches at index 1.
            String[] hgts = UnitConverter.convertCentimeterToHeight(height);
            this.setHeightFeet(new String(hgts[0]));
            this.setHeightInch(new String(hgts[1]));
        }
    }
}
