/*
 * Holds a Patient next to bindable string fields for its names, date of birth, contact details,
 * gender, relationship and corporate account e-mail, and copies data both ways. setPatient must
 * run first: it stores the Patient and fills the fields. The UI then edits them, and validate
 * checks them through validators whose errors land in the PatientValidator fields. getPatient
 * writes names, date of birth, gender and account info back into that same Patient and returns it.
 * hasCorpAccount decides whether the account e-mail is checked and whether account info is kept or
 * removed.
 */
package com.talmelor.core.viewmodel.helper;

import com.talmelor.base.core.binding.BindableErrorField;
import com.talmelor.base.core.binding.BindableString;
import com.talmelor.base.core.binding.BindableStringWithError;
import com.talmelor.base.core.binding.EntityValidator;
import com.talmelor.base.core.validator.StaticValidators;
import com.talmelor.base.core.validator.Validator;
import com.talmelor.model.Gender;
import com.talmelor.model.Patient;
import com.talmelor.model.PatientAccountInfo;
import com.talmelor.model.PatientProfile;
import com.talmelor.model.RelationshipType;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.ArrayList;

public class BindedPatient {

    /**
     * The yyyy-MM-dd pattern here matches the local formatters in setPatient and getPatient, so
     * all three must change together or formatting and parsing drift apart.
     */
    public static final DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    private Patient patient;

    /**
     * Owns one error field per validated input, and each BindableStringWithError below is built
     * with its matching error field so that validation results reach it.
     */
    public PatientValidator validator;

    public BindableStringWithError firstName;
    public BindableStringWithError lastName;
    public BindableStringWithError email;
    public BindableStringWithError dobToDisplay;
    public BindableStringWithError accountEmailId;
    public BindableStringWithError phoneNumber;
    public BindableString employeeId;
    public BindableString gender;
    public BindableString relationship;
    public boolean hasCorpAccount;

    public BindedPatient() {

        validator = new PatientValidator();

        firstName = new BindableStringWithError(new StaticValidators.MandatoryValidator(), validator.firstName);
        lastName = new BindableStringWithError(new StaticValidators.MandatoryValidator(), validator.lastName);

        // The anonymous ArrayList subclass lists the mandatory check ahead of the format check;
        // accountEmailId and phoneNumber are built the same way.
        email = new BindableStringWithError(new ArrayList<Validator<String>>() {{
            add(new StaticValidators.MandatoryValidator());
            add(new StaticValidators.EmailValidator());
        }}, validator.email);

        dobToDisplay = new BindableStringWithError(new StaticValidators.MandatoryValidator(), validator.dobToDisplay);

        accountEmailId = new BindableStringWithError(
                new ArrayList<Validator<String>>() {
                    {
                        add(new StaticValidators.MandatoryValidator());
                        add(new StaticValidators.EmailValidator());
                    }},
                validator.accountEmailId);

        phoneNumber = new BindableStringWithError(
                new ArrayList<Validator<String>>() {{
                    add(new StaticValidators.MandatoryValidator());
                    add(new StaticValidators.PhoneNumberValidator());
                }}, validator.phoneNumber);

        employeeId = new BindableString();

        // These defaults hold until setPatient overwrites them, and relationship keeps SELF when
        // the patient has no relationship type.
        gender = new BindableString(Gender.OTHER.name());
        relationship = new BindableString(RelationshipType.SELF.name());

        hasCorpAccount = false;
    }

    public boolean validate() {
        boolean isValid = true;

        // &= runs every validate call even after one fails, so each field's error is refreshed in
        // one pass; email and phoneNumber play no part in this result.
        isValid &= firstName.validate();
        isValid &= lastName.validate();

        isValid &= dobToDisplay.validate();

        // the account e-mail is only checked once the other fields are valid
        if (hasCorpAccount && isValid) {
            isValid &= accountEmailId.validate();
        }

        return isValid;
    }

    public void setPatient(Patient patient) {
        // The patient must be non-null, and this same object is later changed and returned by
        // getPatient. A field whose source value is null keeps its previous contents instead of
        // being cleared.
        this.patient = patient;
        firstName.set(this.patient.getFirstName());
        lastName.set(this.patient.getLastName());

        if (this.patient.getRelationshipType() != null) {
            relationship.set(this.patient.getRelationshipType().name());
        }

        if (this.patient.getPatientProfile() != null) {

            final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            // The date of birth is shown only when the profile has one.
            if (this.patient.getPatientProfile().getDob() != null) {
                dobToDisplay.set(formatter.format(this.patient.getPatientProfile().getDob()));
            }
            gender.set(this.patient.getPatientProfile().getGender());
            // Phone and e-mail are read only inside the profile branch, so a patient without a
            // profile leaves them as they were.
            if (this.patient.getContactInfo() != null) {
                if (this.patient.getContactInfo().getPrimaryPhone() != null) {
                    phoneNumber.set(this.patient.getContactInfo().getPrimaryPhone());
                }
                if (this.patient.getContactInfo().getEmail() != null) {
                    email.set(this.patient.getContactInfo().getEmail());
                }
            }
        }
        if(this.patient.getCorpAccountId() != null){
            // A corporate account id turns on account e-mail validation in validate and the
            // account-info write-back in getPatient.
            this.hasCorpAccount = true;
            this.accountEmailId.set(this.patient.getAccountInfo().getAccountEmailId());
        }
    }

    public Patient getPatient() {
        // Needs setPatient to have run first, because the stored patient is changed in place.
        patient.setFirstName(firstName.get());
        patient.setLastName(lastName.get());

        PatientProfile patientProfile = patient.getPatientProfile();
        if (patientProfile == null) {
            patient.setPatientProfile(new PatientProfile());
            patientProfile = patient.getPatientProfile();
        }

        final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        // Text that is not in yyyy-MM-dd form makes LocalDate.parse throw DateTimeParseException,
        // and the mandatory check in validate does not test the format.
        patientProfile.setDob(LocalDate.parse(dobToDisplay.get(), formatter));
        patientProfile.setGender(gender.get());

        // Without a corporate account, any account info is removed. Otherwise the account info,
        // created when missing, receives both the account e-mail and the employee id.
        if(this.hasCorpAccount){
            if(patient.getAccountInfo() == null) {
                patient.setAccountInfo(new PatientAccountInfo());
            }
            patient.getAccountInfo().setAccountEmailId(accountEmailId.get());
            patient.getAccountInfo().setEmployeeId(employeeId.get());
        }else{
            patient.setAccountInfo(null);
        }
        return patient;
    }

    /**
     * Holds only error fields and has no checking logic of its own; each outer bindable field is
     * built with one of them.
     */
    public static class PatientValidator implements EntityValidator {

        public BindableErrorField firstName;
        public BindableErrorField lastName;
        public BindableErrorField dobToDisplay;
        public BindableErrorField email;
        public BindableErrorField accountEmailId;
        public BindableErrorField phoneNumber;
        public PatientValidator() {
            firstName = new BindableErrorField();
            lastName = new BindableErrorField();
            dobToDisplay = new BindableErrorField();
            email = new BindableErrorField();
            accountEmailId = new BindableErrorField();
            phoneNumber = new BindableErrorField();
        }
    }
}
