/*
 * Combines the two results zipped in loadPatientData into one DisplayHistoryData. The first
 * argument is cast to PatientProfile and the second to a List of prescriptions, so the order of
 * the zip sources must match.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.model.PatientProfile;

import java.util.List;

import rx.functions.Func2;

import unnamed.DisplayHistoryData;

public final class DisplayHistoryViewModel$HistoryDataZipper implements Func2 {
    final DisplayHistoryViewModel viewModel;

    DisplayHistoryViewModel$HistoryDataZipper(DisplayHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object call(Object profileValue, Object medicinesValue) {
        DisplayHistoryData displayHistoryData=new DisplayHistoryData(viewModel, (byte) 0);
        PatientProfile patientProfile = (PatientProfile) profileValue;
        List medicalHistoryDetails = (List) medicinesValue;
        displayHistoryData.patientProfile = patientProfile;
        displayHistoryData.medicines = medicalHistoryDetails;

        return displayHistoryData;
    }
}
