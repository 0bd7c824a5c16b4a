/*
 * Turns a DoctorPublicProfile, stored through setDoctorPublicProfile, into display strings for the
 * doctor profile screen, and starts a consultation from it. The shift, fee, qualification,
 * speciality and language getters each read the stored profile and build text. publish fills a new
 * service request with the doctor id and a speciality and posts it, together with the profile, on
 * the activity's local bus as a DoctorToMediumNavEvent. Only getShiftTime checks the profile for
 * null; every other method dereferences it directly, so the profile must be set first.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.activity.DoctorProfileActivity;
import com.talmelor.base.core.util.StringUtils;
import com.talmelor.base.core.util.WordUtils;
import com.talmelor.base.util.UtilityCurrency;
import com.talmelor.core.event.DoctorToMediumNavEvent;
import com.talmelor.core.event.helper.MediumPickerPOJO;
import com.talmelor.model.CreateOrUpdateServiceRequestData;
import com.talmelor.model.DoctorPublicProfile;
import com.talmelor.model.DoctorPublicProfile$Qualification;
import com.talmelor.model.DoctorSpeciality;
import com.talmelor.model.DoctorStatus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class DoctorProfileViewModelPatient extends AbstractPatientActivityViewModel<DoctorProfileActivity> {

    /**
     * Null until setDoctorPublicProfile is called.
     */
    private DoctorPublicProfile doctorPublicProfile;

    @Inject
    public DoctorProfileViewModelPatient() {
    }

    public DoctorPublicProfile getDoctorPublicProfile() {
        return doctorPublicProfile;
    }

    public void setDoctorPublicProfile(DoctorPublicProfile doctorPublicProfile) {
        this.doctorPublicProfile = doctorPublicProfile;
    }

    public String getShiftTime() {
        ZoneOffset.from(ZonedDateTime.now());
        // Returns an empty string unless the profile, its next shift details and their status are
        // all present.
        if(doctorPublicProfile != null && doctorPublicProfile.getNextShiftDetails() != null && doctorPublicProfile.getNextShiftDetails().getStatus() != null) {

            // An AVAILABLE doctor is shown with the end of the current shift; any other status
            // shows the start of the next one.
            LocalTime displaytime = doctorPublicProfile.getNextShiftDetails().getStatus().equals(DoctorStatus.AVAILABLE) ? doctorPublicProfile.getNextShiftDetails().getShiftEndTime() : doctorPublicProfile.getNextShiftDetails().getShiftStartTime();
            LocalDate displayDate = doctorPublicProfile.getNextShiftDetails().getShiftDate();

            DateTimeFormatter dateFormatter = null;
            DateTimeFormatter dateTimeFormatter = null;
            String display;

            if (doctorPublicProfile.getNextShiftDetails().getStatus().equals(DoctorStatus.AVAILABLE)) {
                dateFormatter = DateTimeFormatter.ofPattern("h:mm a");
                display = displaytime.atDate(displayDate).format(dateFormatter);
            }else {
                // Only a shift date strictly after today adds the weekday and date; a date of
                // today or earlier shows the time alone. The patterns use the default locale for
                // day, month and AM/PM text.
                if(LocalDate.now().isBefore(displayDate)){
                    dateTimeFormatter = DateTimeFormatter.ofPattern("EEE d MMM h:mm a") ;
                    display = " on \n" + displaytime.atDate(displayDate).format(dateTimeFormatter);
                }else {
                    dateFormatter = DateTimeFormatter.ofPattern("h:mm a");
                    display = " at \n" + displaytime.atDate(displayDate).format(dateFormatter);
                }
            }
            // Example: a non-AVAILABLE status, a shift date of today and a start time of 09:00
            // give "Next Available " + " at " + a line break + "9:00 AM". An AVAILABLE status with
            // an end time of 17:30 gives "Available till 5:30 PM".
            String shiftTime = doctorPublicProfile.getNextShiftDetails().getStatus().equals(DoctorStatus.AVAILABLE) ? "Available till " + display :  "Next Available " + display;
            return shiftTime;
        }

        return "";
    }

    public String getCurrencySymbol(){
        // Empty string when no consultation fee is set; otherwise the symbol for the fee's display
        // currency, looked up with the application context.
        if (doctorPublicProfile.getConsultationFee() == null) return "";
        return UtilityCurrency.getCurrencySymbol(getApplication(), doctorPublicProfile.getConsultationFee().getDisplayFeeCurrency());
    }

    /**
     * Each of the three fee getters returns an empty string when either the fee object or that
     * medium's fee is missing. Otherwise it returns BigDecimal.toString, which can use exponent
     * notation, e.g. a fee parsed from "1E+3" prints as "1E+3".
     */
    public String getPhoneDisplayFee(){
        BigDecimal fee = doctorPublicProfile.getConsultationFee() == null ? null : doctorPublicProfile.getConsultationFee().getPhoneDisplayFee();
        return fee == null ? "" : fee.toString();
    }

    public String getVideoDisplayFee(){
        BigDecimal fee = doctorPublicProfile.getConsultationFee() == null ? null : doctorPublicProfile.getConsultationFee().getVideoDisplayFee();
        return fee == null ? "" : fee.toString();
    }

    public String getChatDisplayFee(){
        BigDecimal fee = doctorPublicProfile.getConsultationFee() == null ? null : doctorPublicProfile.getConsultationFee().getChatDisplayFee();
        return fee== null ? "" : fee.toString();
    }

    /**
     * Starts a request carrying only the doctor's id. It keeps the request's own speciality if
     * that is non-null and among the doctor's specialities. Otherwise it copies the speciality
     * from the consultation fee. With no consultation fee it shows a snackbar and posts nothing.
     */
    public void publish() {
        final CreateOrUpdateServiceRequestData data = new CreateOrUpdateServiceRequestData();
        data.setAssignedDoctor(getDoctorPublicProfile().getDoctorId());

        if(doctorPublicProfile.getSpecialities().contains(data.getAssignedSpeciality()) && data.getAssignedSpeciality() != null){

        } else if(getDoctorPublicProfile().getConsultationFee() == null){
            getActivity().showSnackBar("Doctor data missing, please contact the administrator");
            return;
        }else {
            data.setAssignedSpeciality(getDoctorPublicProfile().getConsultationFee().getSpeciality());
        }
        // Reached only when a speciality was kept or copied; the event carries both the request
        // and the full profile.
        getActivity().getLocalPublishBus().onNext(new DoctorToMediumNavEvent(new MediumPickerPOJO(data, doctorPublicProfile)));
    }

    /**
     * Joins course names with ", " in list order, e.g. two qualifications "MBBS" and "MD" give
     * "MBBS, MD". The list is presized to the source size, and a null qualification list throws at
     * size().
     */
    public String getDoctorQualifications() {
        List<String> courses = new ArrayList<>(doctorPublicProfile.getQualifications().size());
        for(DoctorPublicProfile$Qualification qualification: doctorPublicProfile.getQualifications()) {
            courses.add(qualification.getCourseName());
        }
        return StringUtils.join(courses, ", ");
    }

    /**
     * Same joining as the qualifications, with each speciality value passed through
     * WordUtils.capitalizeFully first; this local list holds speciality text, not courses.
     */
    public String getSpecialities() {
        List<String> courses = new ArrayList<>(doctorPublicProfile.getSpecialities().size());
        for(DoctorSpeciality speciality: doctorPublicProfile.getSpecialities()) {
            courses.add(WordUtils.capitalizeFully(speciality.getValue()));
        }
        return StringUtils.join(courses, ", ");
    }

    /**
     * Each language string is passed through WordUtils.capitalizeFully and the results are joined
     * with ", ".
     */
    public String getLanguages() {
        List<String> languages = new ArrayList<>(doctorPublicProfile.getLanguages().size());
        for(String s: doctorPublicProfile.getLanguages()) {
            languages.add(WordUtils.capitalizeFully(s));
        }
        return StringUtils.join(languages, ", ");
    }
}
