/*
 * Maps a request routing status to the next action expected from the doctor.
 */
package com.talmelor.util;

import com.talmelor.model.PatientServiceRequestRoutingStatus;
import com.talmelor.model.PsrAction;

public class FindNextPsrActionByDoctor {

    public static PsrAction findNextAction(PatientServiceRequestRoutingStatus status) {

        // These three statuses are tested before the range check below, so they always give
        // CALL_PATIENT wherever they sit in the enum's order.
        if ((status == PatientServiceRequestRoutingStatus.ASSIGNED) ||
                (status == PatientServiceRequestRoutingStatus.RETRY)||
                (status == PatientServiceRequestRoutingStatus.RESCHEDULED)){
            return PsrAction.CALL_PATIENT;
        }

        // Statuses strictly between ASSIGNED and CASE_CREATED need a health record. A null status
        // passes the equality tests above and then throws here.
        if (status.isGreaterThan(PatientServiceRequestRoutingStatus.ASSIGNED) &&
                status.isLessThan(PatientServiceRequestRoutingStatus.CASE_CREATED)) {
            return PsrAction.CREATE_HEALTH_RECORD;
        }

        return PsrAction.NO_ACTION_REQUIRED;
    }
}
