/*
 * Pairs each medium offered for a consultation request with the MediumType it stands for and a
 * message text. getMediumType in the view model picks a constant from a MediumType. Both fields
 * are public and not final.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.model.MediumType;

public enum RequestConsultationPatientActivityViewModel$RequestMedium {
    EMAIL(MediumType.WEB, "Doctor will respond via email within 24 hrs."),
    PHONE(MediumType.PHONE, "Doctor will initiate a call_green, within 15 min, to your registered mobile " +
            "number."),
    VIDEO(MediumType.VIDEO, "Doctor will initiate a video call_green. You will be notified on the app to "
            + "join"
            + " " +
            "the call_green.");
    public MediumType actualMedium;
    public String     message;

    private RequestConsultationPatientActivityViewModel$RequestMedium(MediumType actualMedium1, String message1) {
        this.actualMedium = actualMedium1;
        this.message = message1;
    }
}
