/*
 * Keeps the user's own patient id, the selected patient id and a map of family patients keyed by
 * id. Each value is cached in memory and persisted through the inherited identity store. A getter
 * reads the store only when its cached copy is null, or when the map is empty, so changes must go
 * through the setters to be persisted. getSelectedPatient falls back from the selected id to the
 * self record, and clear wipes both the store entries and memory.
 */
package com.talmelor.application;

import com.talmelor.base.application.AppIdentity;
import com.talmelor.model.Patient;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PatientAppIdentity extends AppIdentity {

    private Long selectedPatientId;
    private Long selfId;
    private HashMap<Long, Patient> familyMap = new HashMap<>();

    @Inject
    public PatientAppIdentity() {
    }

    public void setSelectedPatient(Long patientId) {
        // Persists before caching, so a fresh instance that has no cached id still reads this one
        // from the store.
        addOrUpdateIdentity("selected_long", patientId);
        this.selectedPatientId = patientId;
    }

    public Patient getSelectedPatient() {
        if (selectedPatientId == null) {
            selectedPatientId = getIdentity("selected_long", Long.class);
        }

        if (selectedPatientId == null) {
            // Example: nothing selected and nothing stored, and self has id 7, so the selected id
            // becomes 7 and self is returned directly.
            Patient self = getSelf();
            if (self != null) {
                selectedPatientId = self.getId();
                return self;
            }
        }


        Patient patient = getPatientFromFamily(selectedPatientId);
        // An id missing from the family map gives a placeholder patient with id -1 instead of
        // null.
        return (patient == null) ? new Patient(-1l) : patient;
    }

    public Patient getPatientFromFamily(Long id) {
        return (id == null) ? null : getFamily().get(id);
    }

    public Patient getSelf() {
        if (selfId == null)
            selfId = getIdentity("self", Long.class);
        // If no self id was cached or stored, this looks up a null key, which returns null unless
        // a null key was put.
        return getFamily().get(selfId);
    }

    public void setFamily(HashMap<Long, Patient> family) {
        // A null argument keeps the current map and persists it again.
        familyMap = (family == null) ? familyMap : family;
        addOrUpdateIdentity("family", familyMap);
    }

    public HashMap<Long, Patient> getFamily() {
        // An empty map is reloaded from the store on every call.
        if (familyMap == null || familyMap.isEmpty()) {
            HashMap<Long, Patient> familyFromDisk = getIdentity("family", new TypeReference<HashMap<Long, Patient>>() {
            });

            familyMap = (familyFromDisk == null) ? familyMap : familyFromDisk;
        }
        return familyMap;
    }

    public void updatePatient(Patient patient) {
        // Changes only the in-memory map; the stored family stays as it was until setFamily
        // persists it.
        getFamily().put(patient.getId(), patient);
    }

    public void setSelf(Patient patient) {
        selfId = patient.getId();
        addOrUpdateIdentity("self", selfId);
        updatePatient(patient);
    }

    @Override
    protected void clear() {
        super.clear();
        deleteIdentity("self");
        deleteIdentity("family");
        deleteIdentity("selected_long");
        selfId = null;
        selectedPatientId = null;
        // Clears the map in place, so a map reference obtained earlier from getFamily is emptied
        // too.
        familyMap.clear();
    }
}
