/*
 * Zip function that merges the selected patient's medical profile and active prescriptions into
 * the view model's shared lists. It overwrites the displayed allergy list, its copy and the
 * medication list, then returns null, so subscribers read the data from those lists and not from
 * the emitted value.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.model.HistoryType;
import com.talmelor.model.PatientProfile;
import com.talmelor.model.PrescriptionMedicine;

import java.util.List;

import rx.functions.Func2;

final class NewReqConsultationDetailViewModel$HistoryZipper implements Func2 {

     final NewReqConsultationDetailViewModel viewModel;

    NewReqConsultationDetailViewModel$HistoryZipper(NewReqConsultationDetailViewModel viewModel) {
        this.viewModel=viewModel;
    }

    @Override
    public final Object call(Object o, Object o2) {
        PatientProfile patientProfile = (PatientProfile) o;
        // Unchecked casts: the arguments must come in zip order, profile first and prescription
        // list second, or a ClassCastException follows.
        List<PrescriptionMedicine> prescriptionMedicines = (List<PrescriptionMedicine>) o2;
        // Merging 2 objects for temporary use viz., allergies and medications
        viewModel.selectedPatientAllergies.clear();
        // Both allergy lists are cleared and refilled from the same GENERAL_ALLERGIES entry,
        // giving two distinct lists that hold the same elements.
        viewModel.selectedPatientAllergiesCopy.clear();
        viewModel.selectedPatientAllergies.addAll(patientProfile.getMedicalHistoryDetailsToDisplay().get(HistoryType.GENERAL_ALLERGIES));
        viewModel.selectedPatientAllergiesCopy.addAll(patientProfile.getMedicalHistoryDetailsToDisplay().get(HistoryType.GENERAL_ALLERGIES));

        viewModel.selectedPatientMedication.clear();
        viewModel.selectedPatientMedication.addAll(prescriptionMedicines);

        return null;
    }
}
