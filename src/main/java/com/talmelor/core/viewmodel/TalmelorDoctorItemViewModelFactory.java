/*
 * Builds one card model per doctor profile and sends every tap on a card, or on the "view more"
 * item, to the single handler given at construction. Each card keeps its profile and derives its
 * text when asked: qualifications, specialities and languages become comma-separated lines, and
 * the shift line is picked from the next-shift status. Consulting builds a service request for the
 * doctor before it reaches the handler; when the fee record is missing the handler gets an error
 * message instead.
 */
package com.talmelor.core.viewmodel;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.talmelor.base.core.binding.BindableDrawable;
import com.talmelor.base.core.util.StringUtils;
import com.talmelor.base.core.util.WordUtils;
import com.talmelor.model.CreateOrUpdateServiceRequestData;
import com.talmelor.model.DoctorPublicProfile;
import com.talmelor.model.DoctorPublicProfile$Qualification;
import com.talmelor.model.DoctorSpeciality;
import com.talmelor.model.DoctorStatus;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Makes the card models of the doctor lists and passes their taps to the screen's handler.
 */
public class TalmelorDoctorItemViewModelFactory {

    /**
     * Shared by every card from this factory, since the inner card class is non-static and reaches
     * it through the enclosing instance.
     */
    private final TalmelorDoctorHandler handler;

    public TalmelorDoctorItemViewModelFactory(TalmelorDoctorHandler handler) {
        this.handler = handler;
    }

    /**
     * A new card is made on every call; nothing is cached per profile.
     */
    public TalmelorDoctorItemViewModel createViewModel(Context context, DoctorPublicProfile doctorPublicProfile) {
        return new TalmelorDoctorItemViewModel(doctorPublicProfile);
    }

    public void viewMore() {
        handler.viewMore();
    }

    /**
     * One doctor card. The clinic badge (name and colours) stays hidden while its name is blank.
     */
    public class TalmelorDoctorItemViewModel {

        public DoctorPublicProfile doctorPublicProfile;

        public String doctorName;

        public String doctorCircleName;

        public int doctorCircleBg;

        public int doctorCircleTextColor;

        /**
         * Built in the constructor while doctorCircleBg is still 0, which gives a fully
         * transparent ColorDrawable; the int is copied, so assigning doctorCircleBg later does not
         * recolour this drawable.
         */
        public BindableDrawable bindableDrawableCircleBg;

        public TalmelorDoctorItemViewModel(DoctorPublicProfile doctorPublicProfile) {
            this.doctorPublicProfile = doctorPublicProfile;
            // The name is read once here, so it does not follow later changes to the profile's
            // name, unlike the getters below, which read the profile on each call.
            this.doctorName = doctorPublicProfile.getName();
            this.bindableDrawableCircleBg = new BindableDrawable(new ColorDrawable(doctorCircleBg));
        }

        public DoctorPublicProfile getDoctorPublicProfile() {
            return doctorPublicProfile;
        }

        /**
         * The course names joined with ", ", e.g. "MBBS, MD".
         */
        public String getDoctorQualifications() {
            // A null list gives an empty line; the courses keep the list's order.
            if (doctorPublicProfile.getQualifications() == null) {
                return "";
            }
            // Sized to the list up front since exactly one entry is added per qualification.
            List<String> courses = new ArrayList<>(doctorPublicProfile.getQualifications().size());
            for (DoctorPublicProfile$Qualification qualification : doctorPublicProfile.getQualifications()) {
                courses.add(qualification.getCourseName());
            }
            return StringUtils.join(courses, ", ");
        }

        public String getSpecialities() {
            if (doctorPublicProfile.getSpecialities() == null) {
                return "";
            }
            List<String> specialities = new ArrayList<>(doctorPublicProfile.getSpecialities().size());
            for (DoctorSpeciality speciality : doctorPublicProfile.getSpecialities()) {
                // Only each speciality's value is shown, passed through WordUtils.capitalizeFully;
                // the join keeps the list's order.
                specialities.add(WordUtils.capitalizeFully(speciality.getValue()));
            }
            return StringUtils.join(specialities, ", ");
        }

        public String getLanguages() {
            // Same shape as the specialities: null gives "", otherwise each language is
            // capitalised and joined with ", ".
            if (doctorPublicProfile.getLanguages() == null) {
                return "";
            }
            List<String> languages = new ArrayList<>(doctorPublicProfile.getLanguages().size());
            for (String language : doctorPublicProfile.getLanguages()) {
                languages.add(WordUtils.capitalizeFully(language));
            }
            return StringUtils.join(languages, ", ");
        }

        /**
         * "Available till 5:30 PM" while the doctor is on shift; otherwise when the next shift
         * starts, with its date when that is after today. Empty without shift details.
         */
        public String getShiftTime() {
            // Both a missing shift record and a missing status give an empty line, so the code
            // below can rely on a status being set.
            if (doctorPublicProfile.getNextShiftDetails() == null
                    || doctorPublicProfile.getNextShiftDetails().getStatus() == null) {
                return "";
            }
            // Only AVAILABLE counts as on shift; every other status is shown as waiting for the
            // next start.
            boolean available = DoctorStatus.AVAILABLE.equals(doctorPublicProfile.getNextShiftDetails().getStatus());
            LocalTime time = available ? doctorPublicProfile.getNextShiftDetails().getShiftEndTime()
                    : doctorPublicProfile.getNextShiftDetails().getShiftStartTime();
            // The one shift date serves both branches: it gives the time a date to format, and
            // decides whether the start falls after today.
            LocalDate date = doctorPublicProfile.getNextShiftDetails().getShiftDate();
            if (available) {
                // e.g. an end time of 17:30 gives "Available till 5:30 PM"; the pattern prints the
                // time alone.
                return "Available till " + time.atDate(date).format(DateTimeFormatter.ofPattern("h:mm a"));
            }
            // LocalDate.now() reads the device clock in its default zone; a shift date of today or
            // earlier falls through to the time-only text, e.g. a 09:00 start gives "Next
            // Available at 9:00 AM", while a later date puts the weekday, day and short month name
            // before the time.
            if (LocalDate.now().isBefore(date)) {
                return "Next Available on " + time.atDate(date).format(DateTimeFormatter.ofPattern("EEE d MMM h:mm a"));
            }
            return "Next Available at " + time.atDate(date).format(DateTimeFormatter.ofPattern("h:mm a"));
        }

        /**
         * The request is for this doctor, in the speciality of the doctor's consultation fee.
         * Without a fee there is no speciality to ask for, and the screen says so.
         */
        public void consultDoctor(View view) {
            // The speciality for the request comes from the fee record, so without it no request
            // is built and the handler only gets the message.
            if (doctorPublicProfile.getConsultationFee() == null) {
                handler.showError("Doctor data missing, please contact the administrator");
                return;
            }
            // A new request per tap, carrying just the assigned doctor and speciality; the handler
            // receives the full profile alongside it.
            CreateOrUpdateServiceRequestData data = new CreateOrUpdateServiceRequestData();
            data.setAssignedDoctor(doctorPublicProfile.getDoctorId());
            data.setAssignedSpeciality(doctorPublicProfile.getConsultationFee().getSpeciality());
            handler.consultDoctor(data, doctorPublicProfile);
        }

        public void openDoctorProfile(View view) {
            // Hands over the whole profile rather than an id.
            handler.openDoctorProfile(doctorPublicProfile);
        }
    }
}
