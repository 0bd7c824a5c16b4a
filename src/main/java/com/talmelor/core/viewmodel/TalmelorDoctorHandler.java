package com.talmelor.core.viewmodel;

import com.talmelor.model.CreateOrUpdateServiceRequestData;
import com.talmelor.model.DoctorPublicProfile;

/**
 * What a screen listing doctor cards does when a card, or the "view more" item after them, is
 * tapped.
 */
public interface TalmelorDoctorHandler {

    void viewMore();

    void openDoctorProfile(DoctorPublicProfile doctorPublicProfile);

    void consultDoctor(CreateOrUpdateServiceRequestData createOrUpdateServiceRequestData,
            DoctorPublicProfile doctorPublicProfile);

    void showError(String message);
}
