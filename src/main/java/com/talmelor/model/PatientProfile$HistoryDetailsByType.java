/*
 * Backs a patient profile's history display map. Because every HistoryType key is present from
 * construction, get(type) returns a list that can be added to instead of null.
 */
package com.talmelor.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Starts every history type with an empty list
final class PatientProfile$HistoryDetailsByType extends HashMap<HistoryType, List<MedicalHistoryDetails>> {

	/**
	 * Reference to the owning profile, set once at construction.
	 */
	final PatientProfile profile;

	 PatientProfile$HistoryDetailsByType( final PatientProfile profile1) {
		super();
		profile = profile1;
		HistoryType[] values = HistoryType.values();
		for (HistoryType historyType : values) {
			put(historyType, new ArrayList<>());
		}
	}
}
