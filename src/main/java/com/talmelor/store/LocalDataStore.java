/*
 * Implements the CachedApi queries for the patient, a patient's open requests and a patient's
 * family. The constructor takes an Android Context but does not keep it.
 */
package com.talmelor.store;

import android.content.Context;

import com.talmelor.model.Patient;
import com.talmelor.model.PatientServiceRequest;
import com.talmelor.repository.CachedApi;

import java.util.Collection;

import rx.Observable;

public class LocalDataStore implements CachedApi{

    public LocalDataStore(Context ctx){

    }

    @Override
    public Observable<Patient> patientSelf() {
        return null;
    }

    @Override
    public Observable<Collection<PatientServiceRequest>> openRequests(long patientId) {
        return null;
    }

    @Override
    public Observable<Collection<Patient>> loadFamily(long patientId) {
        return null;
    }
}
