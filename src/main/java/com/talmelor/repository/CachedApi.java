/*
 * Three reads, an account's family and open requests plus the current patient, each returned as an
 * RxJava Observable.
 */
package com.talmelor.repository;

import com.talmelor.model.Patient;
import com.talmelor.model.PatientServiceRequest;

import java.util.Collection;

import rx.Observable;

public interface CachedApi {

    Observable<Collection<Patient>> loadFamily(long accountId);

    Observable<Patient> patientSelf();

    Observable<Collection<PatientServiceRequest>> openRequests(long accountId);
}
