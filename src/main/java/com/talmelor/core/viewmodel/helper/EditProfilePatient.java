/*
 * Backs a profile-editing form for a Patient and converts between model values and bindable
 * strings, with dates in dd-MM-yyyy form. setPatient stores the Patient, uses libphonenumber to
 * split its primary phone into a country code and a national number, and fills the names, date of
 * birth, height, weight, gender and e-mail. validate checks the names and the date of birth.
 * getPatient writes names, date of birth, gender, height and weight into the same stored Patient,
 * and creates a profile first when there is none.
 */
package com.talmelor.core.viewmodel.helper;

import android.databinding.ObservableField;

import com.talmelor.base.core.binding.BindableErrorField;
import com.talmelor.base.core.binding.BindableString;
import com.talmelor.base.core.binding.BindableStringWithError;
import com.talmelor.base.core.binding.EntityValidator;
import com.talmelor.base.core.util.StringUtils;
import com.talmelor.base.core.validator.StaticValidators;
import com.talmelor.base.core.validator.Validator;
import com.talmelor.model.Gender;
import com.talmelor.model.Patient;
import com.talmelor.model.PatientProfile;
import com.talmelor.model.RelationshipType;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.ArrayList;

public class EditProfilePatient {

    /**
     * The local formatters in setPatient and getPatient use this same dd-MM-yyyy pattern, and
     * changing one without the others breaks the round trip.
     */
    public static final DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern("dd-MM-yyyy");

    public PatientValidator validator;

    private Patient patient;

    public BindableStringWithError firstName;
    public BindableStringWithError lastName;
    public BindableStringWithError email;
    public BindableStringWithError dobToDisplay;
    public BindableStringWithError phoneNumber;
    public BindableString heightFeet;
    public BindableString weight;
    public BindableString heightInch;

    /**
     * These are filled only from a primary phone that parsed, and phoneNumber holds them joined
     * together.
     */
    public ObservableField<String> countryNumberCode = new ObservableField<>();
    public ObservableField<String> nationalNumber = new ObservableField<>();
    public BindableString gender;
    public BindableString relationship;
    public boolean hasCorpAccount;

    /**
     * One PhoneNumberUtil instance is shared by every object of this class through
     * parsePhoneNumber.
     */
    private static PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();

    public EditProfilePatient() {

        validator = new PatientValidator();

        firstName = new BindableStringWithError(new StaticValidators.MandatoryValidator(), validator.firstName);
        lastName = new BindableStringWithError(new StaticValidators.MandatoryValidator(), validator.lastName);

        // Only format validators are attached to email and phoneNumber, and validate does not call
        // them.
        email = new BindableStringWithError(new ArrayList<Validator<String>>() {{
            add(new StaticValidators.NonMandatoryEmailValidator());
        }}, validator.email);

        dobToDisplay = new BindableStringWithError(new StaticValidators.MandatoryValidator(), validator.dobToDisplay);

        phoneNumber = new BindableStringWithError(
                new ArrayList<Validator<String>>() {{
                    add(new StaticValidators.NonMandatoryPhoneNumberValidator());
                }}, validator.phoneNumber);

        // Height and weight start as empty strings rather than null and keep that value when the
        // patient has no profile.
        heightFeet = new BindableString("");
        heightInch = new BindableString("");
        weight = new BindableString("");

        gender = new BindableString(Gender.OTHER.name());
        relationship = new BindableString(RelationshipType.SELF.name());
        hasCorpAccount = false;
    }

    public boolean validate() {
        boolean isValid = true;

        // &= keeps evaluating after a failure, so each of the three fields has its error refreshed
        // in one call.
        isValid &= firstName.validate();

        isValid &= lastName.validate();

        isValid &= dobToDisplay.validate();

        return isValid;
    }

    public void setPatient(Patient patient) {
        // The patient must be non-null and is kept for getPatient, which changes it in place.
        this.patient = patient;
        firstName.set(this.patient.getFirstName());
        lastName.set(this.patient.getLastName());

        if (this.patient.getRelationshipType() != null) {
            relationship.set(this.patient.getRelationshipType().name());
        }

        if (this.patient.getPatientProfile() != null) {

            final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy");
            if (this.patient.getPatientProfile().getDob() != null)
                dobToDisplay.set(formatter.format(this.patient.getPatientProfile().getDob()));
            // When isNotBlank rejects the stored height, the field is reset to the empty string
            // instead of keeping an earlier value.
            heightFeet.set(StringUtils.isNotBlank(this.patient.getPatientProfile().getHeightFeet()) ? this.patient.getPatientProfile().getHeightFeet() : "");
            heightInch.set(StringUtils.isNotBlank(this.patient.getPatientProfile().getHeightInch()) ? this.patient.getPatientProfile().getHeightInch() : "");

            weight.set(StringUtils.isNoneBlank(this.patient.getPatientProfile().getWeight()) ? this.patient.getPatientProfile().getWeight() : "");

            gender.set(this.patient.getPatientProfile().getGender());
        }
        // Contact data is read whether or not a profile exists.
        if (this.patient.getContactInfo() != null) {
            if (this.patient.getContactInfo().getPrimaryPhone() != null) {
                // For a primary phone of +14155550123, parsing gives country code 1 and national
                // number 4155550123, so countryNumberCode becomes "+1", nationalNumber
                // "4155550123" and phoneNumber "+14155550123".
                Phonenumber.PhoneNumber phone = parsePhoneNumber(patient);
                // A number that fails to parse leaves all three phone fields unchanged.
                if (phone != null) {
                    nationalNumber.set(phone.getNationalNumber() + "");
                    countryNumberCode.set("+" + phone.getCountryCode());
                    phoneNumber.set(countryNumberCode.get() + nationalNumber.get());
                }
            }
            if (this.patient.getContactInfo().getEmail() != null) {
                email.set(this.patient.getContactInfo().getEmail());
            }
        }
        // A corporate account id switches the flag on, and a patient without one leaves its
        // current value.
        if (this.patient.getCorpAccountId() != null) {
            this.hasCorpAccount = true;
        }
    }

    /**
     * With no default region, libphonenumber accepts only numbers written in international form
     * with a leading plus. Any NumberParseException is printed and null is returned.
     */
    private static Phonenumber.PhoneNumber parsePhoneNumber(Patient patient) {
        Phonenumber.PhoneNumber phone = null;
        try {
            phone = phoneNumberUtil.parse(patient.getContactInfo().getPrimaryPhone(), null);
        } catch (NumberParseException e) {
            e.printStackTrace();
        }
        return phone;
    }

    public Patient getPatient() {
        // Names are written back only when both are non-blank, so the stored pair is never
        // half-updated.
        if (StringUtils.isNotBlank(firstName.get()) && StringUtils.isNotBlank(lastName.get())) {
            patient.setFirstName(firstName.get());
            patient.setLastName(lastName.get());
        }

        PatientProfile patientProfile = patient.getPatientProfile();
        // A missing profile is created and attached to the patient so that the writes below have a
        // target.
        if (patientProfile == null) {
            patient.setPatientProfile(new PatientProfile());
            patientProfile = patient.getPatientProfile();
        }

        // A blank date leaves the stored date of birth untouched, and non-blank text must match
        // dd-MM-yyyy or LocalDate.parse throws DateTimeParseException.
        if (StringUtils.isNotBlank(dobToDisplay.get())) {
            final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy");
            patientProfile.setDob(LocalDate.parse(dobToDisplay.get(), formatter));
        }
        patientProfile.setGender(gender.get());
        // Height and weight are copied as raw strings, so whatever the fields hold, even an empty
        // string, overwrites the stored values.
        patientProfile.setHeightFeet(heightFeet.get());
        patientProfile.setHeightInch(heightInch.get());

        patientProfile.setWeight(weight.get());
        return patient;
    }

    /**
     * Holds one error field per editable input, height and weight included, and has no checking
     * logic of its own.
     */
    public static class PatientValidator implements EntityValidator {

        public BindableErrorField firstName;
        public BindableErrorField lastName;
        public BindableErrorField dobToDisplay;
        public BindableErrorField email;
        public BindableErrorField phoneNumber;
        public BindableErrorField heightFeet;
        public BindableErrorField weight;
        public BindableErrorField heightInch;

        public PatientValidator() {
            firstName = new BindableErrorField();
            lastName = new BindableErrorField();
            dobToDisplay = new BindableErrorField();
            email = new BindableErrorField();
            phoneNumber = new BindableErrorField();
            heightFeet = new BindableErrorField();
            weight = new BindableErrorField();
            heightInch = new BindableErrorField();
        }
    }

}
