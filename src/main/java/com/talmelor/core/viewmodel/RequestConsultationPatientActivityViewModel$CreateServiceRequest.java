/*
 * Carries what the consultation-request screen needs to start a request: the selected patient, the
 * family, the specialities and every MediumType. CreateServiceRequestOnSubscribe fills the three
 * package-private fields after construction.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.model.DoctorSpeciality;
import com.talmelor.model.MediumType;
import com.talmelor.model.Patient;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class RequestConsultationPatientActivityViewModel$CreateServiceRequest {
    Patient              mSelectedPatient;
    Collection<Patient>  family;
    Collection<DoctorSpeciality> specialities;
    private List<MediumType> mediums;

    public Patient getSelectedPatient() {
        return mSelectedPatient;
    }

    public Collection<Patient> getFamily() {
        return family;
    }

    public Collection<DoctorSpeciality> getSpecialities() {
        return specialities;
    }

    public List<MediumType> getMediums() {
        return mediums;
    }

    public RequestConsultationPatientActivityViewModel$CreateServiceRequest() {
        // Arrays.asList returns a fixed-size list over a fresh array of all constants, so callers
        // cannot add or remove entries.
        mediums = Arrays.asList(MediumType.values());
    }
}
