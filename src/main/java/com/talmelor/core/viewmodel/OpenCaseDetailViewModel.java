/*
 * Turns one Case into bindable strings for the open case detail screen. The constructor keeps the
 * case and calls init, which builds every property once from the case's current values; init can
 * be called again to rebuild them.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.base.core.binding.BindableString;
import com.talmelor.base.core.viewmodel.AbstractViewModel;
import com.talmelor.model.Case;

import org.threeten.bp.format.DateTimeFormatter;

/**
 * View Model for open case detail view basic information.
 */
public class OpenCaseDetailViewModel extends AbstractViewModel {

    public BindableString title;
    public BindableString summary;
    public BindableString speciality;
    public BindableString doctorName;
    public BindableString time;

    /**
     * Uses clock-hour (1-12) together with an AM/PM marker.
     */
    DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd h:mm a");

    Case patientCase;

    public OpenCaseDetailViewModel(Case medicalCase) {
        patientCase = medicalCase;
        init();
    }

    public Case getPatientCase() {
        return (patientCase);
    }

    /**
     * Initializes bindable properties.
     */
    public void init() {

        // Summary, speciality, doctor and last-modified time must be non-null, since each is
        // dereferenced here. The doctor name gets a leading comma and space, so a full name X is
        // shown as ", X". A time of 14:05 is shown as 2:05 PM after the date.
        title = new BindableString(patientCase.getTitle());
        summary = new BindableString(patientCase.getSummary().trim());
        speciality = new BindableString(patientCase.getSpeciality().name());
        doctorName = new BindableString(", " + patientCase.getDoctor().getFullName());
        time = new BindableString(patientCase.getLastModifiedTime().format(timeFormatter));
    }

}
