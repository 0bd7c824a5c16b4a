/*
 * Builds an OpenCasesItemViewModel from a Case. It looks up the case's patient in the
 * application's family, then copies the patient's name, doctor, summary, expiry and speciality
 * into display strings, and loads the two avatars as drawables.
 */
package com.talmelor.core.viewmodel;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.talmelor.application.PatientApplication;
import com.talmelor.base.core.util.StringUtils;
import com.talmelor.base.core.util.UtilityImage;
import com.talmelor.model.Case;
import com.talmelor.model.Patient;

public class OpenCasesItemViewModelFactory {


    public static OpenCasesItemViewModel createViewModel(Context context, Case medicalCase) {
        OpenCasesItemViewModel res = new OpenCasesItemViewModel();

        // The context must be the PatientApplication itself, not an activity, or the cast throws.
        Patient thatPatient = ((PatientApplication) context).getFamily().get(medicalCase.getPatientId());
        res.patientName = thatPatient.getFirstName();
        if (medicalCase.getDoctor() != null) {
            res.doctorName = medicalCase.getDoctor().getName();
        }
        else {
            res.doctorName = "Doctor not assigned";
        }

        // A patient with a dependent-of id shows its relationship type, first lower-cased and then
        // capitalized. Any other patient shows "You".
        res.dependantOf = StringUtils.capitalize(StringUtils.lowerCase((thatPatient.getDependentOfId() != null ? thatPatient.getRelationshipType().toString() : "You")));
        res.summaryText = medicalCase.getSummary();
        try {

            if (medicalCase.getExpiry() == null) {
                Log.v("expiry is null", "why?");
            }

            Log.v("Case Expriry", medicalCase.getExpiry().toString());
            // If the expiry is missing, these calls throw a NullPointerException, and the catch
            // turns it into a null validity. With an expiry, the text is "Valid till ", then the
            // day of the month, a space and the month's enum name.
            res.validity = "Valid till " + medicalCase.getExpiry().getDayOfMonth() + " "
                    + medicalCase.getExpiry().getMonth().toString();
        }catch (NullPointerException e) {
            e.printStackTrace();
            res.validity = null;
        }

        res.patientAvatar = UtilityImage.getPatientAvatar(context,thatPatient.getPatientProfile());

        res.doctorAvatar = ContextCompat.getDrawable(context, 2130837739);
        res.doctorSpeciality = medicalCase.getSpeciality().getValue();

        return res;
    }

}
