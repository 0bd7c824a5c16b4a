/*
 * Type-test predicates for an Rx event stream: each static Func1 constant points at a matching
 * is... method, and filter builds the same kind of predicate for any class given at run time.
 * Every test compares the runtime class of the incoming event with one event class through
 * Class.isAssignableFrom and returns the outcome as a boxed Boolean. The class keeps no state
 * beyond the constants, so the predicates can be shared across subscriptions.
 */
package com.talmelor.rx;

import com.talmelor.base.event.FirstLaunchEvent;
import com.talmelor.base.event.ServerVersionMismatchEvent;
import com.talmelor.core.event.ArticleReadEvent;
import com.talmelor.core.event.ContentNotificationClickedEvent;
import com.talmelor.core.event.CreditsListEvent;
import com.talmelor.core.event.DoctorToMediumNavEvent;
import com.talmelor.core.event.EditProfileEvent;
import com.talmelor.core.event.EditServiceRequestEvent;
import com.talmelor.core.event.FiltersSelectedEvent;
import com.talmelor.core.event.FollowupConsultEvent;
import com.talmelor.core.event.ForceRefreshRecentInteractionsEvent;
import com.talmelor.core.event.FreeConsultEvent;
import com.talmelor.core.event.LaunchTandCEvent;
import com.talmelor.core.event.MediumToDetailsNavEvent;
import com.talmelor.core.event.OnGoingConsultsEvent;
import com.talmelor.core.event.PaymentRequestedEvent;
import com.talmelor.core.event.PaymentResultEvent;
import com.talmelor.core.event.PickDoctorEvent;
import com.talmelor.core.event.RequestConsultationEvent;
import com.talmelor.core.event.ServiceRequestCreatedEvent;
import com.talmelor.core.event.ServiceRequestFailureEvent;
import com.talmelor.core.event.ShowCaseEvent;
import com.talmelor.core.event.SpecialityToDoctorNavEvent;
import com.talmelor.core.event.SpecialityToMediumNavEvent;
import com.talmelor.core.event.SplashScreenFinishedEvent;
import com.talmelor.core.event.VerifyPhoneEvent;

import rx.functions.Func1;

/**
 * Holds only static members; nothing here needs an instance.
 */
public class EventFilter {

    /**
     * Raw Func1 constants built from method references; because each target takes Object and
     * returns Object, the references fit Func1's call signature and can be handed to an Observable
     * filter step.
     */
    public static Func1 SERVICE_REQUEST_CREATED = EventFilter::isServiceRequestCreated;
    /**
     * The constant name differs from the event it tests: SEARCH_DOCTOR matches
     * FiltersSelectedEvent.
     */
    public static Func1 SEARCH_DOCTOR = EventFilter::isFiltersSelected;
    public static Func1 PAYMENT_REQUEST = EventFilter::isPaymentRequested;
    public static Func1 PAYMENT_RESULT = EventFilter::isPaymentResult;
    public static Func1 REQUEST_CONSULTATION = EventFilter::isRequestConsultation;
    public static Func1 FOLLOW_UP_CONSULTATION = EventFilter::isFollowupConsult;
    public static Func1 SHOW_CASE = EventFilter::isShowCase;
    public static Func1 FIRST_LAUNCH = EventFilter::isFirstLaunch;
    public static Func1 EDIT_SERVICE_REQUEST = EventFilter::isEditServiceRequest;
    public static Func1 SPLASH_SCREEN_FINISH = EventFilter::isSplashScreenFinished;
    public static Func1 FORCE_REFRESH_RECENT_INTERACTIONS = EventFilter::isForceRefreshRecentInteractions;
    public static Func1 EDIT_PROFILE = EventFilter::isEditProfile;
    public static Func1 LAUNCH_T_AND_C = EventFilter::isLaunchTandC;
    public static Func1 VERIFY_PHONE = EventFilter::isVerifyPhone;
    public static Func1 LIST_OF_CREDITS = EventFilter::isCreditsList;
    public static Func1 LIST_OF_ON_GOING_CONSULTS = EventFilter::isOnGoingConsults;
    public static Func1 FREE_CONSULT = EventFilter::isFreeConsult;
    public static Func1 CONTENT_NOTIFICATION_CLICKED = EventFilter::isContentNotificationClicked;
    public static Func1 ARTICLE_READ_FINISH = EventFilter::isArticleRead;
    public static Func1 SERVICE_REQUEST_FAILURE = EventFilter::isServiceRequestFailure;
    /**
     * NAVIGATE_FROM_SPECIALITY tests only SpecialityToMediumNavEvent; SPECIALITY_TO_DOCTOR below
     * covers the doctor route separately.
     */
    public static Func1 NAVIGATE_FROM_SPECIALITY = EventFilter::isSpecialityToMediumNav;
    public static Func1 SPECIALITY_TO_DOCTOR = EventFilter::isSpecialityToDoctorNav;
    public static Func1 MEDIUM_TO_DETAILS = EventFilter::isMediumToDetailsNav;
    public static Func1 DOCTOR_TO_MEDIUM = EventFilter::isDoctorToMediumNav;
    public static Func1 PICK_A_DOCTOR = EventFilter::isPickDoctor;
    /**
     * ServerVersionMismatchEvent and FirstLaunchEvent come from the base event package, while
     * every other tested class comes from the core event package.
     */
    public static Func1 SERVER_VERSION_MISMATCH = EventFilter::isServerVersionMismatch;

    /**
     * Builds a predicate for an arbitrary class, for event types that have no ready-made constant;
     * the class is captured at creation and reused on every call.
     */
    public static Func1 filter(final Class<?> c) {
        return new Func1() {
            final Class eventClass = c;
            public final Object call(Object event) {
                // isAssignableFrom is called on the event's class with the stored class as
                // argument, so the result is true when eventClass is the event's own class or a
                // subtype of it; for example an event of exactly FreeConsultEvent tested with
                // filter(FreeConsultEvent.class) yields true, while a null event throws
                // NullPointerException from getClass().
                return event.getClass().isAssignableFrom(eventClass);
            }
        };
    }

    /**
     * Same test as filter with the class fixed; the boolean is autoboxed into the Object return
     * type, which is what lets the Func1 constants reference it.
     */
    public static Object isServiceRequestCreated(Object event) {
        return event.getClass().isAssignableFrom(ServiceRequestCreatedEvent.class);
    }

    public static Object isFiltersSelected(Object event) {
        return event.getClass().isAssignableFrom(FiltersSelectedEvent.class);
    }

    public static Object isPaymentRequested(Object event) {
        return event.getClass().isAssignableFrom(PaymentRequestedEvent.class);
    }

    public static Object isPaymentResult(Object event) {
        return event.getClass().isAssignableFrom(PaymentResultEvent.class);
    }

    public static Object isRequestConsultation(Object event) {
        return event.getClass().isAssignableFrom(RequestConsultationEvent.class);
    }

    public static Object isFollowupConsult(Object event) {
        return event.getClass().isAssignableFrom(FollowupConsultEvent.class);
    }

    public static Object isShowCase(Object event) {
        return event.getClass().isAssignableFrom(ShowCaseEvent.class);
    }

    /**
     * Like the other is... methods, an event whose class is unrelated to FirstLaunchEvent yields
     * false rather than an exception; only a null event throws.
     */
    public static Object isFirstLaunch(Object event) {
        return event.getClass().isAssignableFrom(FirstLaunchEvent.class);
    }

    public static Object isEditServiceRequest(Object event) {
        return event.getClass().isAssignableFrom(EditServiceRequestEvent.class);
    }

    public static Object isSplashScreenFinished(Object event) {
        return event.getClass().isAssignableFrom(SplashScreenFinishedEvent.class);
    }

    public static Object isForceRefreshRecentInteractions(Object event) {
        return event.getClass().isAssignableFrom(ForceRefreshRecentInteractionsEvent.class);
    }

    public static Object isEditProfile(Object event) {
        return event.getClass().isAssignableFrom(EditProfileEvent.class);
    }

    public static Object isLaunchTandC(Object event) {
        return event.getClass().isAssignableFrom(LaunchTandCEvent.class);
    }

    public static Object isVerifyPhone(Object event) {
        return event.getClass().isAssignableFrom(VerifyPhoneEvent.class);
    }

    public static Object isCreditsList(Object event) {
        return event.getClass().isAssignableFrom(CreditsListEvent.class);
    }

    public static Object isOnGoingConsults(Object event) {
        return event.getClass().isAssignableFrom(OnGoingConsultsEvent.class);
    }

    public static Object isFreeConsult(Object event) {
        return event.getClass().isAssignableFrom(FreeConsultEvent.class);
    }

    public static Object isContentNotificationClicked(Object event) {
        return event.getClass().isAssignableFrom(ContentNotificationClickedEvent.class);
    }

    public static Object isArticleRead(Object event) {
        return event.getClass().isAssignableFrom(ArticleReadEvent.class);
    }

    public static Object isServiceRequestFailure(Object event) {
        return event.getClass().isAssignableFrom(ServiceRequestFailureEvent.class);
    }

    public static Object isSpecialityToMediumNav(Object event) {
        return event.getClass().isAssignableFrom(SpecialityToMediumNavEvent.class);
    }

    public static Object isSpecialityToDoctorNav(Object event) {
        return event.getClass().isAssignableFrom(SpecialityToDoctorNavEvent.class);
    }

    public static Object isMediumToDetailsNav(Object event) {
        return event.getClass().isAssignableFrom(MediumToDetailsNavEvent.class);
    }

    public static Object isDoctorToMediumNav(Object event) {
        return event.getClass().isAssignableFrom(DoctorToMediumNavEvent.class);
    }

    public static Object isPickDoctor(Object event) {
        return event.getClass().isAssignableFrom(PickDoctorEvent.class);
    }

    /**
     * Last of the fixed-class tests; each new event type handled here needs both a method of this
     * shape and a constant that references it.
     */
    public static Object isServerVersionMismatch(Object event) {
        return event.getClass().isAssignableFrom(ServerVersionMismatchEvent.class);
    }
}
