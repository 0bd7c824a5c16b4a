/*
 * Listens to an application-wide analytics event stream and turns selected event types into
 * Firebase Analytics events. The constructor prepares Firebase through initAnalytics.
 * registerAnalytics then attaches one filtered subscription per event type, each delivering on
 * analyticsThread to a static handler that receives this logger explicitly. Several handlers also
 * log a copy prefixed with "first_action_" when UtilityAnalytics.isTodaysEvent() returns true. The
 * fields firebaseAnalytics, analyticsBus, context and analyticsThread are inherited from
 * BaseAnalyticsLogger.
 */
package com.talmelor.core.analytics;

import android.os.Bundle;
import android.util.Log;

import com.talmelor.application.PatientApplication;
import com.talmelor.base.analytics.BaseAnalyticsLogger;
import com.talmelor.base.core.util.UtilityAnalytics;
import com.talmelor.base.event.ActivityLaunched;
import com.talmelor.base.event.IncorrectCountryPreSelected;
import com.talmelor.core.event.FiltersSelectedEvent;
import com.talmelor.core.event.PaymentResultEvent;
import com.talmelor.core.event.ServiceRequestCreatedEvent;
import com.talmelor.core.viewmodel.PaymentViewModel;
import com.talmelor.event.Event;
import com.talmelor.event.RegistrationSuccessEvent;
import com.talmelor.model.AbstractDoctorFilter;
import com.talmelor.rx.EventFilter;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import rx.Observable;

/**
 * Performs analytics logging for various analytics event.
 */
@Singleton
public class AnalyticsLogger extends BaseAnalyticsLogger  {
    private final String source = "self";
    private PatientApplication application;
    /**
     * Uses the runtime class's simple name as the log tag.
     */
    private String logTag = getClass().getSimpleName();

    @Inject
    public AnalyticsLogger(@Named("analyticsObservable") Observable<Event> analyticsBus, PatientApplication context) {
        super(analyticsBus, context);
        // application must be assigned before initAnalytics runs, because that method reads it to
        // set the user id.
        this.application = context;
        initAnalytics();
    }

    /**
     * Initializes analytics logger.
     */
    @Override
    protected void initAnalytics() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(this.context);
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        if (application != null) {
            // The Firebase user id is the self profile's id as a string, or null when getSelf()
            // returns null.
            firebaseAnalytics.setUserId(application.getSelf() != null ? application.getSelf().getId().toString() : null);
        }
    }

    /**
     * Register the method for various analytics events.
     */
    @Override
    public void registerAnalytics() {
        // The base class registrations are kept, and these subscriptions are added on top of them.
        super.registerAnalytics();
        // Each subscription filters the shared bus for one event kind and handles it on
        // analyticsThread rather than on the thread that published the event.
        analyticsBus.filter(event -> isActivityLaunched(event))
                .observeOn(analyticsThread)
                .subscribe(event -> logFirstDayAction(this, event));
        analyticsBus.filter(event -> isIncorrectCountryPreSelected(event))
                .observeOn(analyticsThread)
                .subscribe(event -> logIncorrectCountryPreselect(this, event));
        analyticsBus.filter(event -> isRegistrationSuccess(event))
                .observeOn(analyticsThread)
                .subscribe(event -> logRegistrationSuccess(this, event));
        //on payment result
        analyticsBus.filter(EventFilter.PAYMENT_RESULT)
                .observeOn(analyticsThread)
                .subscribe(event -> logPaymentResult(this, event));
        //on service request created
        analyticsBus.filter(EventFilter.SERVICE_REQUEST_CREATED)
                .observeOn(analyticsThread)
                .subscribe(event -> logServiceRequestCreated(this, event));

        analyticsBus.filter(EventFilter.SEARCH_DOCTOR)
                .observeOn(analyticsThread)
                .subscribe(event -> logDoctorFilterSearch(this, event));
    }


    /**
     * Defines whether the event is ActivityLaunched or not
     */
    public static Boolean isActivityLaunched(Event event) {
        return event instanceof ActivityLaunched;
    }

    /**
     * Logs the launched activity to firebase as a first action when it happens on the first day.
     *
     * @param analyticsLogger the logger to log with
     * @param event           the ActivityLaunched event
     */
    public static void logFirstDayAction(AnalyticsLogger analyticsLogger, Event event) {
        // Logs only when UtilityAnalytics reports a first-day event; the event name is
        // "first_action_" plus the activity name, so launching "Home" logs "first_action_Home"
        // with item name "Home".
        if (UtilityAnalytics.isTodaysEvent()) {
            Log.d(analyticsLogger.logTag, "logging first day actions");
            ActivityLaunched activityLaunched = (ActivityLaunched) event;
            String name = activityLaunched.data();
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
            analyticsLogger.firebaseAnalytics.logEvent("first_action_" + name, params);
        }
    }

    public static Boolean isIncorrectCountryPreSelected(Event event){
        return event instanceof IncorrectCountryPreSelected;
    }

    public static void logIncorrectCountryPreselect(AnalyticsLogger analyticsLogger, Event event){
        IncorrectCountryPreSelected incCountry = (IncorrectCountryPreSelected)event;
        // Both the preselected country code and the final country code are logged locally and sent
        // to Firebase as separate params.
        Log.d(analyticsLogger.logTag, "Incorrect CountryCode preselected = " + incCountry.data().getInitialCountryCode() + " final country code = " + incCountry.data().getFinalCountryCode());
        Bundle params = new Bundle();
        params.putString("PreSelected Country", incCountry.data().getInitialCountryCode());
        params.putString("Correct Country", incCountry.data().getFinalCountryCode());
        analyticsLogger.firebaseAnalytics.logEvent("incorrect_country_preselect",params);
    }

    public static Boolean isRegistrationSuccess(Event event){
        return event instanceof RegistrationSuccessEvent;
    }
    public static void logRegistrationSuccess(AnalyticsLogger analyticsLogger, Event event){
        RegistrationSuccessEvent registrationEvent = (RegistrationSuccessEvent)event;
        Log.d(analyticsLogger.logTag, "RegistrationSuccess with source = " + registrationEvent.data().toString());
        Bundle params = new Bundle();
        // The sign-up method is the string form of the event's data, logged under Firebase's
        // standard SIGN_UP event.
        params.putString(FirebaseAnalytics.Param.SIGN_UP_METHOD, registrationEvent.data().toString());
        analyticsLogger.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, params);

    }
    public static void logPaymentResult(AnalyticsLogger analyticsLogger, Object object){
        PaymentResultEvent paymentResultEvent = (PaymentResultEvent)object;
        // A CAPTURED status logs nothing. SUCCESS maps to ECOMMERCE_PURCHASE, CAPTURE_FAIL maps to
        // "payment_capture_failure", and FAILURE maps to "payment_failure_" plus the failure code,
        // so code 2 gives "payment_failure_2". Any other status leaves paymentEvent null, and
        // nothing is sent.
        if(paymentResultEvent.data().status != PaymentViewModel.PaymentStatus.CAPTURED){
            Bundle params = new Bundle();
            String paymentEvent = null;
            // Both payment events share this bundle, which holds the amount from getPayment and a
            // fixed currency name.
            params.putInt("value",paymentResultEvent.getPayment());
            params.putString("virtual_currency_name", "INR");
            if(paymentResultEvent.data().status == PaymentViewModel.PaymentStatus.SUCCESS){
                paymentEvent = FirebaseAnalytics.Event.ECOMMERCE_PURCHASE;
            }
            else if(paymentResultEvent.data().status == PaymentViewModel.PaymentStatus.CAPTURE_FAIL){
                paymentEvent = "payment_capture_failure";
            }
            else if(paymentResultEvent.data().status == PaymentViewModel.PaymentStatus.FAILURE){
                paymentEvent = "payment_failure_" + paymentResultEvent.data().failureCode;
                params.putString("failure_response", paymentResultEvent.data().failureResponse);
            }
            if(paymentEvent != null){
                if(UtilityAnalytics.isTodaysEvent()){
                    // The first-day copy uses the same bundle, so both events carry identical
                    // params.
                    analyticsLogger.firebaseAnalytics.logEvent("first_action_" + paymentEvent, params);
                }
                analyticsLogger.firebaseAnalytics.logEvent(paymentEvent, params);
            }
        }


    }
    public static void logServiceRequestCreated(AnalyticsLogger analyticsLogger, Object object){
        ((ServiceRequestCreatedEvent)object).data().getRequest();
        // Both service-request events are sent with an empty bundle.
        Bundle params = new Bundle();
        if(UtilityAnalytics.isTodaysEvent()){
            analyticsLogger.firebaseAnalytics.logEvent("first_action_new_service_request",params);
        }
        analyticsLogger.firebaseAnalytics.logEvent("new_service_request",params);
    }


    public static void logDoctorFilterSearch(AnalyticsLogger analyticsLogger, Object object){
        Log.d(analyticsLogger.logTag,"Logging doctor filter search");
        List<AbstractDoctorFilter> filters = ((FiltersSelectedEvent)object).data();
        // A null filter list logs locally and returns without sending anything.
        if(filters == null){
            Log.d(analyticsLogger.logTag,"No filters found");
            return;
        }
        // One SEARCH event is sent per filter value; for example, filters with 2 and 3 values send
        // 5 SEARCH events, plus 5 first-day events named by filter type and value.
        for(AbstractDoctorFilter filter : filters){
            for(Object value : filter.getValues()){
                Bundle params = new Bundle();
                params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, filter.getFilterType().toString());
                params.putString(FirebaseAnalytics.Param.ITEM_NAME, value.toString());
                if(UtilityAnalytics.isTodaysEvent()){
                    analyticsLogger.firebaseAnalytics.logEvent("first_action_doctor_search_" + filter.getFilterType().toString() + "_" +  value.toString(), params);
                }
                analyticsLogger.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SEARCH, params);
            }
        }
    }
}
