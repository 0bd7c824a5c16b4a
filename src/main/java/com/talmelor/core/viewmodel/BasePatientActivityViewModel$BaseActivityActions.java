/*
 * Callbacks reporting family and self refresh outcomes and completed log-out.
 */
package com.talmelor.core.viewmodel;

public interface BasePatientActivityViewModel$BaseActivityActions {

	void familyRefreshed();

	void familyRefreshFailed();

	void selfRefreshed();

	void selfRefreshFailed();

	void loggedOut();

}
