package com.talmelor.core.viewmodel;

import com.talmelor.model.HistoryType;
import com.talmelor.model.MedicalHistoryDetails;

import java.util.HashMap;

/**
 * Makes the row models of the history editor. Rows share the edited history type and the map of
 * entries to details that EditMedicalHistoryViewModelPatient saves.
 */
public class EditMedicalHistoryViewModelFactory {

    private final EditMedicalHistoryViewModelPatient viewModelPatient;

    public EditMedicalHistoryViewModelFactory(EditMedicalHistoryViewModelPatient viewModelPatient) {
        this.viewModelPatient = viewModelPatient;
    }

    public HistoryType getHistoryType() {
        return viewModelPatient.getHistoryType();
    }

    public HashMap<String, MedicalHistoryDetails> getStringHistoryMap() {
        return viewModelPatient.getStringDataMap();
    }

    /**
     * details is null for an entry the patient has never answered.
     */
    public EditMedicalHistoryItemViewModel create(MedicalHistoryDetails details, String field) {
        return new EditMedicalHistoryItemViewModel(details, field);
    }

    /**
     * One entry of the list: its text and the patient's answer for it.
     */
    public static class EditMedicalHistoryItemViewModel {

        private MedicalHistoryDetails medicalHistoryDetails;

        private final String field;

        public EditMedicalHistoryItemViewModel(MedicalHistoryDetails medicalHistoryDetails, String field) {
            this.medicalHistoryDetails = medicalHistoryDetails;
            this.field = field;
        }

        public MedicalHistoryDetails getMedicalHistoryDetails() {
            return medicalHistoryDetails;
        }

        public void setMedicalHistoryDetails(MedicalHistoryDetails medicalHistoryDetails) {
            this.medicalHistoryDetails = medicalHistoryDetails;
        }

        public String getField() {
            return field;
        }
    }
}
