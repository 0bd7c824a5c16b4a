/*
 * Turns one PatientServiceRequest into display-ready values for a row in the patient's list of
 * requests. The constructor reads the request once and computes every string, colour and drawable
 * up front. It uses the activity for resources, colours and the patient family, so later changes
 * to the request are not reflected. Subclasses supply what the pay, open-detail and delete actions
 * do.
 */
package com.talmelor.core.viewmodel;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.format.DateUtils;
import android.view.View;

import com.talmelor.R;
import com.talmelor.activity.BasePatientActivity;
import com.talmelor.base.core.binding.BindableDrawable;
import com.talmelor.base.core.binding.BindableString;
import com.talmelor.base.core.util.UtilityImage;
import com.talmelor.base.core.util.WordUtils;
import com.talmelor.base.core.viewmodel.AbstractViewModel;
import com.talmelor.base.util.UtilityCurrency;
import com.talmelor.model.Patient;
import com.talmelor.model.PatientServiceRequest;
import com.talmelor.model.PatientServiceRequestRoutingStatus;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Description: ViewModel for each Observable item in Collection that shows list of Request made by Patient
 */

public abstract class RequestItemViewModel extends AbstractViewModel {

    /**
     * Held weakly so that the item does not keep the activity alive. The constructor dereferences
     * it many times and assumes it is still present.
     */
    private WeakReference<BasePatientActivity> activityRef;

    public BindableString psrId;

    public BindableString patientName;

    public BindableString summary;

    public BindableString speciality;

    /**
     * How long ago the request was made, in relative form, or an empty string when the request has
     * no time.
     */
    public String slaTime;

    public String routingStatus;

    /**
     * A resolved colour value, not a resource id.
     */
    public int routingStatusColor;

    public String medium;

    /**
     * Description: to hold the Drawable for the Speciality selected in current PatientServiceRequest
     */
    public BindableDrawable specIcon;

    /**
     * Description: to hold the Drawable for the Medium selected in current PatientServiceRequest
     */
    public Drawable mediumIcon;

    public BindableString placeholderText;

    public BindableString doctorName;

    public BindableString fee;

    public String createTime;

    private PatientServiceRequest psr;

    public Drawable patientDrawable;

    public RequestItemViewModel(PatientServiceRequest psr, BasePatientActivity basePatientActivity) {
        this.psr = psr;
        this.activityRef = new WeakReference<>(basePatientActivity);
        // Concatenating with an empty string turns the id into text whatever its type.
        psrId = new BindableString("" + psr.getId());
        patientName = new BindableString(psr.getPatient().getFullName());

        // A null summary becomes an empty string, and surrounding whitespace is trimmed.
        summary = new BindableString(psr.getSummary() != null ? psr.getSummary().trim() : "");
        if (summary.get().length() >= 2 && summary.get().charAt(0) == '\n')
            summary.set(summary.get().substring(1));

        speciality = new BindableString(psr.getSpeciality().getValue());
        // The current offset of the device's zone, used to read the request time as a local
        // date-time when converting it to epoch seconds.
        ZoneOffset now = ZoneOffset.from(ZonedDateTime.now());
        // Both instants are converted to milliseconds for DateUtils. The one-minute resolution
        // means spans are reported in minutes or larger units.
        slaTime = psr.getRequestTime() == null ? "" : DateUtils.getRelativeTimeSpanString(
                TimeUnit.SECONDS.toMillis(psr.getRequestTime().toEpochSecond(now)),
                TimeUnit.SECONDS.toMillis(ZonedDateTime.now().toEpochSecond()),
                TimeUnit.MINUTES.toMillis(1L)).toString();
        // PAYMENT_PENDING and the three waiting states get fixed labels. Any other status is shown
        // as WordUtils.capitalizeFully of its string form.
        routingStatus = psr.getRoutingStatus() == PatientServiceRequestRoutingStatus.PAYMENT_PENDING
                        ? "Payment Pending to raise consult"
                        : psr.getRoutingStatus() == PatientServiceRequestRoutingStatus.REQUESTED_EXCLUSIVE ||
                        psr.getRoutingStatus() == PatientServiceRequestRoutingStatus.REQUESTED ||
                        psr.getRoutingStatus() == PatientServiceRequestRoutingStatus.PROCESSED
                        ? "Awaiting Doctor"
                        : WordUtils.capitalizeFully(psr.getRoutingStatus().toString());
        // Only REQUESTED and PAYMENT_PENDING get their own colours. Every other status uses the
        // bg_transparent colour, including REQUESTED_EXCLUSIVE and PROCESSED, which share the
        // 'Awaiting Doctor' label.
        routingStatusColor = psr.getRoutingStatus() == PatientServiceRequestRoutingStatus.REQUESTED
                        ? ContextCompat.getColor(activityRef.get(), R.color.progress_bar_accent)
                        : psr.getRoutingStatus() == PatientServiceRequestRoutingStatus.PAYMENT_PENDING ?
                        ContextCompat.getColor(activityRef.get(), R.color.colorPaymentPending) : ContextCompat.getColor(activityRef.get(), R.color.bg_transparent);
        medium = WordUtils.capitalizeFully(psr.getMedium().name());

        specIcon = new BindableDrawable(UtilityImage.getSpecialityDrawable(activityRef.get(), psr.getSpeciality()));
        mediumIcon = UtilityImage.getMediumDrawable(activityRef.get(), psr.getMedium());

        // Puts a newline in front of the speciality value, upper-cases its first letter and
        // lower-cases the rest. For example, a value CARDIOLOGY gives Cardiology Request. An empty
        // speciality value makes substring throw here.
        placeholderText = new BindableString("\n" + String.format("%s%s Request", speciality.get().substring(0, 1).toUpperCase(), speciality.get().substring(1).toLowerCase()));

        doctorName = new BindableString(psr.getReferredDoctor() == null ? "Doctor not assigned" : psr.getReferredDoctor().getName());
        // The currency symbol is joined into the format string itself. The amount shown comes from
        // getFeeToDisplay, while getFee only decides whether any fee is shown.
        fee = new BindableString(psr.getFee() == null ? "" : String.format(UtilityCurrency.getCurrencySymbol(activityRef.get(), psr.getCurrency()) + " %s", psr.getFeeToDisplay().toString()));
        createTime = "";
        if (psr.getRequestTime() != null)
            createTime = DateTimeFormatter.ofPattern("MMM d, hh:mm a").format(psr.getRequestTime());
        // The avatar is set only when the family map is loaded and has an entry for this request's
        // patient; otherwise patientDrawable stays null.
        if (activityRef.get().getPatientApplication().getFamily() != null && activityRef.get().getPatientApplication().getFamily().get(psr.getPatientId()) != null) {
            patientDrawable = UtilityImage.getPatientAvatarSvg(activityRef.get(), activityRef.get().getPatientApplication().getFamily().get(psr.getPatientId()).getPatientProfile());
        }
    }

    /**
     * Click handlers referenced by the row; each subclass supplies the behaviour.
     */
    public abstract void pay(View v);

    public abstract void openDetailedPage(View v);

    public abstract void deleteThis(View v);

    public PatientServiceRequest getPsr() {
        return psr;
    }
}
