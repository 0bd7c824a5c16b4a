/*
 * Pairs one disease name with its history entry from the factory's map, which may be null, and the
 * row view model built from both; the adapter makes one per disease up front, so the view model
 * outlives row recycling.
 */
package com.talmelor.adapter;

import com.talmelor.core.viewmodel.EditMedicalHistoryViewModelFactory;
import com.talmelor.model.MedicalHistoryDetails;

public class EditMedicalHistoryAdapter$DiseaseHolder {
    final EditMedicalHistoryAdapter adapter;
    String diseaseName;
    EditMedicalHistoryViewModelFactory.EditMedicalHistoryItemViewModel viewModel;
    MedicalHistoryDetails details;

    public EditMedicalHistoryAdapter$DiseaseHolder(EditMedicalHistoryAdapter adapter, String diseaseName) {
        this.adapter = adapter;
        this.diseaseName = diseaseName;
        details = adapter.viewModelFactory.getStringHistoryMap().get(diseaseName);
        viewModel = adapter.viewModelFactory.create(details, diseaseName);
    }
}
