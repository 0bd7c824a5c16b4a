/*
 * Turns navigation requests posted on the activity launcher bus into Android activity starts. The
 * constructor subscribes one filter and one handler per request kind. Each handler usually pushes
 * the request's payload onto a BehaviorSubject state bus and starts the target activity from the
 * activity that sent the request. Some handlers also push the payload onto the login event store
 * bus or finish the sender. One shared field holds a pending event: it is stored before the user
 * is sent to sign-in or home, and posted back onto the launcher bus once phone verification lands
 * on home.
 */
package com.talmelor.core.utils;

import android.content.Intent;
import android.net.Uri;

import com.talmelor.activity.AboutUsActivity;
import com.talmelor.activity.ActiveMedicationActivity;
import com.talmelor.activity.AddDependantActivity;
import com.talmelor.activity.ArticleDetailActivity;
import com.talmelor.activity.CaseViewActivity;
import com.talmelor.activity.ChatCaseViewActivity;
import com.talmelor.activity.ConsultMarketActivity;
import com.talmelor.activity.CreditsActivity;
import com.talmelor.activity.DoctorProfileActivity;
import com.talmelor.activity.DoctorSearchAndFilterActivity;
import com.talmelor.activity.EditMedicalHistoryActivity;
import com.talmelor.activity.EditProfileActivity;
import com.talmelor.activity.FilterSelectActivity;
import com.talmelor.activity.HelpActivity;
import com.talmelor.activity.HomeActivity;
import com.talmelor.activity.InternationalLoginActivity;
import com.talmelor.activity.MedicalHistoryActivity;
import com.talmelor.activity.OpenCasesActivity;
import com.talmelor.activity.OtpActivity;
import com.talmelor.activity.PatientChatActivity;
import com.talmelor.activity.PersonalInfoActivity;
import com.talmelor.activity.RequestConsultationActivity;
import com.talmelor.activity.SimpleChatActivity;
import com.talmelor.activity.SplashScreenActivity;
import com.talmelor.activity.VerifyPhoneActivity;
import com.talmelor.activity.VirtualClinicPinActivity;
import com.talmelor.activity.WebViewActivity;
import com.talmelor.application.PatientApplication;
import com.talmelor.base.core.BaseActivityLauncher;
import com.talmelor.base.event.ActivityLauncherEvent;
import com.talmelor.base.event.LaunchChat;
import com.talmelor.base.event.LaunchChatCaseDetail;
import com.talmelor.base.event.LaunchChatWithContextId;
import com.talmelor.base.event.LoginSuccessFullEvent;
import com.talmelor.base.event.RequestLogin;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.core.event.AddDependentEvent;
import com.talmelor.core.event.DoctorPublicProfileEvent;
import com.talmelor.core.event.EditFreeConsultEvent;
import com.talmelor.core.event.EditMedicalHistoryEvent;
import com.talmelor.core.event.EditProfileEvent;
import com.talmelor.core.event.EditServiceRequestEvent;
import com.talmelor.core.event.FillFiltersEvent;
import com.talmelor.core.event.FireFromHome;
import com.talmelor.core.event.FollowupConsultEvent;
import com.talmelor.core.event.ForceLoginEvent;
import com.talmelor.core.event.ForceRefreshAfterLoginEvent;
import com.talmelor.core.event.FreeConsultEvent;
import com.talmelor.core.event.GetAmountToPayEvent;
import com.talmelor.core.event.GetCaseEvent;
import com.talmelor.core.event.GotoDoctorSearchEvent;
import com.talmelor.core.event.LaunchAboutUsEvent;
import com.talmelor.core.event.LaunchCreditsActivityEvent;
import com.talmelor.core.event.LaunchDoctorListEvent;
import com.talmelor.core.event.LaunchHelpActivityEvent;
import com.talmelor.core.event.LaunchHelpEvent;
import com.talmelor.core.event.LaunchHomeActivity;
import com.talmelor.core.event.LaunchInternationalLogin;
import com.talmelor.core.event.LaunchLoginScreen;
import com.talmelor.core.event.LaunchMedicalHistoryEvent;
import com.talmelor.core.event.LaunchSplashScreenEvent;
import com.talmelor.core.event.LaunchSupportChatEvent;
import com.talmelor.core.event.LaunchTandCEvent;
import com.talmelor.core.event.LaunchVirtualPinActivity;
import com.talmelor.core.event.MediumToDetailsNavEvent;
import com.talmelor.core.event.NavigateAfterLoginEvent;
import com.talmelor.core.event.PaymentRequestedEvent;
import com.talmelor.core.event.PhoneVerifiedEvent;
import com.talmelor.core.event.PickDoctorEvent;
import com.talmelor.core.event.RequestConsultationEvent;
import com.talmelor.core.event.SelectFollowUpCaseEvent;
import com.talmelor.core.event.ShowArticleEvent;
import com.talmelor.core.event.ShowCaseEvent;
import com.talmelor.core.event.SplashScreenFinishedEvent;
import com.talmelor.core.event.VerifyPhoneEvent;
import com.talmelor.core.event.ViewActiveMedicationEvent;
import com.talmelor.event.Event;
import com.talmelor.model.Patient;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * Held as a single injected instance, so the subscriptions made in its constructor exist once and
 * the pending event field is shared by every route that reads or writes it.
 */
@Singleton
public class ActivityLauncher extends BaseActivityLauncher {

    private final String simpleName = getClass().getSimpleName();
    // Event replayed once the user has reached the home screen
    private Event eventToBeLaunched;

    /**
     * Builds the whole routing table at injection time. Every filter below sees each event posted
     * to activityLauncherBus, so one event runs every handler whose predicate accepts it. Most
     * predicates pair an event class with a check on the sender's activity class, so a screen does
     * not start another copy of itself. The subscriptions returned here are not stored.
     */
    @Inject
    public ActivityLauncher(BehaviorSubject<Event> activityLauncherBusState,
                            @Named("activityLauncherBus") PublishSubject<ActivityLauncherEvent> activityLauncherBus,
                            PatientApplication application, @Named("appPublishBus") PublishSubject<Event> publishSubject,
                            @Named("loginEventStoreBus") BehaviorSubject<Event> loginEventStoreBus, SubscriptionBuilder subscriptionBuilder) {

        // Handlers receive the ActivityLauncherEvent wrapper. event.data() is the request itself,
        // and event.getActivity() is the activity used both as the Intent context and to call
        // startActivity.
        activityLauncherBus.filter(ActivityLauncher::isSplashScreenLaunch)
                .subscribe(subscriptionBuilder
                        .<ActivityLauncherEvent>builder()
                        .onNext(ActivityLauncher::launchSplashScreen)
                        .build());

        // Handlers that touch the pending event capture this, so the static launchOtpFromLogin and
        // routeAfterPhoneVerified write and read the field of this same instance.
        activityLauncherBus.filter(ActivityLauncher::isRequestLogin)
                .subscribe(subscriptionBuilder
                        .<ActivityLauncherEvent>builder()
                        .onNext((event) -> launchOtpFromLogin(this, event))
                        .build());

        // launchHomeFromFire posts a new LaunchHomeActivity request back onto this same bus, where
        // it passes through the isLaunchHome filter below like any other request.
        activityLauncherBus.filter(ActivityLauncher::isFireFromHome)
                .subscribe(subscriptionBuilder
                        .<ActivityLauncherEvent>builder()
                        .onNext((event) -> launchHomeFromFire(this, activityLauncherBus, event))
                        .build());

        // Several routes lead into RequestConsultationActivity: this one, plus the market, pick,
        // payment, service-edit and free-edit routes. Each of their predicates rules out a sender
        // that is already that activity.
        activityLauncherBus.filter(ActivityLauncher::isMediumToDetailsNav)
                .subscribe(subscriptionBuilder
                        .<ActivityLauncherEvent>builder()
                        .onNext((event) -> launchRequestConsultationWithPayload(activityLauncherBusState,
                                loginEventStoreBus,
                                event))
                        .build());

        activityLauncherBus.filter(ActivityLauncher::isAddDependent)
                .subscribe(subscriptionBuilder
                        .<ActivityLauncherEvent>builder()
                        .onNext(ActivityLauncher::startAddDependant)
                        .build());

        // Requests from HomeActivity never reach this handler, so a LaunchHomeActivity posted
        // while home is showing opens nothing.
        activityLauncherBus.filter(ActivityLauncher::isLaunchHome)
                .subscribe(subscriptionBuilder
                        .<ActivityLauncherEvent>builder()
                        .onNext((event) -> launchHomeAndFinish(activityLauncherBusState, event))
                        .build());

        // Phone verification and login success both choose their screen from the Patient carried
        // in the payload. Only the phone-verified path may replay the pending event.
        activityLauncherBus.filter(ActivityLauncher::isPhoneVerified)
                .subscribe(subscriptionBuilder
                        .<ActivityLauncherEvent>builder()
                        .onNext((event) -> routeAfterPhoneVerified(this, activityLauncherBus, event))
                        .build());

        activityLauncherBus.filter(ActivityLauncher::isLoginSuccessful)
                .subscribe(subscriptionBuilder
                        .<ActivityLauncherEvent>builder()
                        .onNext(ActivityLauncher::routeAfterLogin)
                        .build());

        activityLauncherBus.filter(ActivityLauncher::isSelectFollowUpCase)
                .subscribe(subscriptionBuilder
                        .<ActivityLauncherEvent>builder()
                        .onNext((event) -> launchOpenCases(activityLauncherBusState, event))
                        .build());

        // FreeConsultEvent is split three ways by its sender. From ConsultMarketActivity it takes
        // the in-market route, from RequestConsultationActivity it takes the dialog-mode route,
        // and from any other screen it takes this route. Example: a FreeConsultEvent sent from
        // HomeActivity passes isFreeConsultOutsideMarket and isNotInRequestConsultation, but fails
        // isInRequestConsultation and isFreeConsultInMarket, so only this handler runs.
        activityLauncherBus.filter(ActivityLauncher::isFreeConsultOutsideMarket)
                .filter(ActivityLauncher::isNotInRequestConsultation)
                .subscribe(subscriptionBuilder
                        .<ActivityLauncherEvent>builder()
                        .onNext((event) -> launchConsultMarketFreeConsultMode(activityLauncherBusState,
                                loginEventStoreBus,
                                event))
                        .build());

        // Both first filters accept the same events, so the second filter alone separates this
        // route from the one above.
        activityLauncherBus.filter(ActivityLauncher::isFreeConsultOutsideMarketFromRequest)
                .filter(ActivityLauncher::isInRequestConsultation)
                .subscribe(subscriptionBuilder
                        .<ActivityLauncherEvent>builder()
                        .onNext((event) -> launchConsultMarketDialogMode(activityLauncherBusState, event))
                        .build());

        activityLauncherBus.filter(ActivityLauncher::isFreeConsultInMarket)
                .subscribe(subscriptionBuilder
                        .<ActivityLauncherEvent>builder()
                        .onNext((event) -> launchRequestConsultationFromMarket(activityLauncherBusState,
                                loginEventStoreBus,
                                event))
                        .build());

        // One route serves three request kinds (follow-up, request consultation and pick doctor).
        // All three reach RequestConsultationActivity with the payload on both buses.
        activityLauncherBus.filter(ActivityLauncher::isFollowupOrRequestConsult)
                .subscribe(subscriptionBuilder
                        .<ActivityLauncherEvent>builder()
                        .onNext((event) -> launchRequestConsultationFromPick(activityLauncherBusState,
                                loginEventStoreBus,
                                event))
                        .build());

        activityLauncherBus.filter(ActivityLauncher::isPaymentRequested)
                .subscribe(subscriptionBuilder
                        .<ActivityLauncherEvent>builder()
                        .onNext((event) -> launchRequestConsultationFromPayment(activityLauncherBusState,
                                loginEventStoreBus,
                                event))
                        .build());

        // The two edit routes pass only the state bus, so the login event store keeps whatever
        // value it held before.
        activityLauncherBus.filter(ActivityLauncher::isEditServiceRequest)
                .subscribe(subscriptionBuilder
                        .<ActivityLauncherEvent>builder()
                        .onNext((event) -> launchRequestConsultationForEdit(activityLauncherBusState,
                                event))
                        .build());

        activityLauncherBus.filter(ActivityLauncher::isEditFreeConsult)
                .subscribe(subscriptionBuilder
                        .<ActivityLauncherEvent>builder()
                        .onNext((event) -> launchRequestConsultationFree(activityLauncherBusState, event))
                        .build());

        activityLauncherBus.filter(ActivityLauncher::isShowCase)
                .subscribe(subscriptionBuilder
                        .<ActivityLauncherEvent>builder()
                        .onNext((event) -> launchCaseView(activityLauncherBusState, event))
                        .build());

        // This route moves no screen. A splash-finished event from HomeActivity only becomes the
        // latest state value.
        activityLauncherBus.filter(ActivityLauncher::isSplashScreenFinished)
                .subscribe(subscriptionBuilder
                        .<ActivityLauncherEvent>builder()
                        .onNext((event) -> forwardEvent(activityLauncherBusState, event))
                        .build());

        activityLauncherBus.filter(ActivityLauncher::isEditProfile)
                .subscribe(subscriptionBuilder
                        .<ActivityLauncherEvent>builder()
                        .onNext((event) -> launchEditProfile(activityLauncherBusState, loginEventStoreBus, event))
                        .build());

        // The terms route receives neither bus; its handler uses only the sender.
        activityLauncherBus.filter(ActivityLauncher::isTermsAndConditions)
                .subscribe(subscriptionBuilder
                        .<ActivityLauncherEvent>builder()
                        .onNext(ActivityLauncher::openTermsOfUse)
                        .build());

        activityLauncherBus.filter(ActivityLauncher::isVerifyPhone)
                .subscribe(subscriptionBuilder
                        .<ActivityLauncherEvent>builder()
                        .onNext((event) -> launchVerifyPhone(activityLauncherBusState, event))
                        .build());

        activityLauncherBus.filter(ActivityLauncher::isEditMedicalHistory)
                .subscribe(subscriptionBuilder
                        .<ActivityLauncherEvent>builder()
                        .onNext((event) -> launchEditMedicalHistory(activityLauncherBusState, event))
                        .build());

        activityLauncherBus.filter(ActivityLauncher::isDoctorPublicProfile)
                .subscribe(subscriptionBuilder
                        .<ActivityLauncherEvent>builder()
                        .onNext((event) -> launchDoctorProfile(activityLauncherBusState, event))
                        .build());

        activityLauncherBus.filter(ActivityLauncher::isFillFilters)
                .subscribe(subscriptionBuilder
                        .<ActivityLauncherEvent>builder()
                        .onNext((event) -> launchFilterSelect(activityLauncherBusState, event))
                        .build());

        activityLauncherBus.filter(ActivityLauncher::isGotoDoctorSearch)
                .subscribe(subscriptionBuilder
                        .<ActivityLauncherEvent>builder()
                        .onNext((event) -> launchDoctorSearch(activityLauncherBusState, event))
                        .build());

        activityLauncherBus.filter(ActivityLauncher::isLaunchHelpActivity)
                .subscribe(subscriptionBuilder
                        .<ActivityLauncherEvent>builder()
                        .onNext((event) -> launchHomeForHelp(activityLauncherBusState, event))
                        .build());

        activityLauncherBus.filter(ActivityLauncher::isShowArticle)
                .subscribe(subscriptionBuilder
                        .<ActivityLauncherEvent>builder()
                        .onNext((event) -> launchArticleDetail(activityLauncherBusState, event))
                        .build());

        activityLauncherBus.filter(ActivityLauncher::isViewActiveMedication)
                .subscribe(subscriptionBuilder
                        .<ActivityLauncherEvent>builder()
                        .onNext((event) -> launchActiveMedication(activityLauncherBusState, event))
                        .build());

        activityLauncherBus.filter(ActivityLauncher::isLaunchDoctorList)
                .subscribe(subscriptionBuilder
                        .<ActivityLauncherEvent>builder()
                        .onNext((event) -> launchHomeForDoctorList(activityLauncherBusState, event))
                        .build());

        // Forced login differs from RequestLogin: it stores no pending event and pushes its
        // payload to the state bus after the start.
        activityLauncherBus.filter(ActivityLauncher::isForceLogin)
                .subscribe(subscriptionBuilder
                        .<ActivityLauncherEvent>builder()
                        .onNext((event) -> launchOtpForceLogin(activityLauncherBusState, event))
                        .build());

        // Only this handler receives the application publish bus.
        activityLauncherBus.filter(ActivityLauncher::isNavigateAfterLogin)
                .subscribe(subscriptionBuilder
                        .<ActivityLauncherEvent>builder()
                        .onNext((event) -> navigateAfterLogin(publishSubject, activityLauncherBusState, event))
                        .build());

        activityLauncherBus.filter(ActivityLauncher::isForceRefreshAfterLogin)
                .subscribe(subscriptionBuilder
                        .<ActivityLauncherEvent>builder()
                        .onNext((event) -> finishNonHomeActivity(activityLauncherBusState, event))
                        .build());

        activityLauncherBus.filter(ActivityLauncher::isLaunchCredits)
                .subscribe(subscriptionBuilder
                        .<ActivityLauncherEvent>builder()
                        .onNext((event) -> launchCredits(activityLauncherBusState, loginEventStoreBus, event))
                        .build());

        activityLauncherBus.filter(ActivityLauncher::isLaunchMedicalHistory)
                .subscribe(subscriptionBuilder
                        .<ActivityLauncherEvent>builder()
                        .onNext((event) -> launchMedicalHistory(activityLauncherBusState,
                                loginEventStoreBus,
                                event))
                        .build());

        activityLauncherBus.filter(ActivityLauncher::isLaunchAboutUs)
                .subscribe(subscriptionBuilder
                        .<ActivityLauncherEvent>builder()
                        .onNext((event) -> launchAboutUs(activityLauncherBusState, event))
                        .build());

        activityLauncherBus.filter(ActivityLauncher::isLaunchHelp)
                .subscribe(subscriptionBuilder
                        .<ActivityLauncherEvent>builder()
                        .onNext((event) -> launchHelp(activityLauncherBusState, event))
                        .build());

        // The amount-to-pay and case lookups both open HomeActivity rather than a screen of their
        // own, carrying the payload on both buses.
        activityLauncherBus.filter(ActivityLauncher::isGetAmountToPay)
                .subscribe(subscriptionBuilder
                        .<ActivityLauncherEvent>builder()
                        .onNext((event) -> launchHomeForAmountToPay(activityLauncherBusState,
                                loginEventStoreBus,
                                event))
                        .build());

        activityLauncherBus.filter(ActivityLauncher::isGetCase)
                .subscribe(subscriptionBuilder
                        .<ActivityLauncherEvent>builder()
                        .onNext((event) -> launchHomeForCase(activityLauncherBusState, loginEventStoreBus, event))
                        .build());

        // The virtual clinic PIN route gets the login event store only, never the state bus.
        activityLauncherBus.filter(ActivityLauncher::isVirtualClinicPin)
                .subscribe(subscriptionBuilder
                        .<ActivityLauncherEvent>builder()
                        .onNext((event) -> launchVirtualClinicPin(loginEventStoreBus, event))
                        .build());

        activityLauncherBus.filter(ActivityLauncher::isLaunchLoginScreen)
                .subscribe(subscriptionBuilder
                        .<ActivityLauncherEvent>builder()
                        .onNext((event) -> launchOtpAndFinish(activityLauncherBusState, event))
                        .build());

        // Both chat request kinds open PatientChatActivity in the same way; only the payload type
        // placed on the state bus differs.
        activityLauncherBus.filter(ActivityLauncher::isLaunchChat)
                .subscribe(subscriptionBuilder
                        .<ActivityLauncherEvent>builder()
                        .onNext((event) -> launchPatientChat(activityLauncherBusState, event))
                        .build());

        activityLauncherBus.filter(ActivityLauncher::isLaunchChatWithContextId)
                .subscribe(subscriptionBuilder
                        .<ActivityLauncherEvent>builder()
                        .onNext((event) -> launchPatientChatWithContext(activityLauncherBusState, event))
                        .build());

        activityLauncherBus.filter(ActivityLauncher::isLaunchChatCaseDetail)
                .subscribe(subscriptionBuilder
                        .<ActivityLauncherEvent>builder()
                        .onNext((event) -> launchChatCaseView(activityLauncherBusState, event))
                        .build());

        activityLauncherBus.filter(ActivityLauncher::isLaunchInternationalLogin)
                .subscribe(subscriptionBuilder
                        .<ActivityLauncherEvent>builder()
                        .onNext((event) -> launchInternationalLogin(activityLauncherBusState, event))
                        .build());

        activityLauncherBus.filter(ActivityLauncher::isLaunchSupportChat)
                .subscribe(subscriptionBuilder
                        .<ActivityLauncherEvent>builder()
                        .onNext((event) -> launchSimpleChat(activityLauncherBusState, event))
                        .build());

    }

    /**
     * Set by launchOtpFromLogin and launchHomeFromFire (and by home's model for a case or payment
     * that waits for sign-in); consumed by routeAfterPhoneVerified and by HomeActivity.
     */
    public Event getEventToBeLaunched() {
        return eventToBeLaunched;
    }

    /**
     * A null argument clears the pending event, which routeAfterPhoneVerified does after replaying
     * it.
     */
    public void setEventToBeLaunched(Event eventToBeLaunched) {
        this.eventToBeLaunched = eventToBeLaunched;
    }

    /**
     * Skips a request that comes from the splash screen itself, so the splash does not start a
     * second copy of itself.
     */
    public static Boolean isSplashScreenLaunch(ActivityLauncherEvent event) {
        return event.matchEventClass(LaunchSplashScreenEvent.class)
                && !event.matchActivityClass(SplashScreenActivity.class);
    }

    /**
     * Starts the splash without finishing the sender, so the sender stays below it on the back
     * stack. No bus is touched.
     */
    public static void launchSplashScreen(ActivityLauncherEvent event) {
        Intent intent = new Intent(event.getActivity(), SplashScreenActivity.class);
        event.getActivity().startActivity(intent);
    }

    public static Boolean isRequestLogin(ActivityLauncherEvent event) {
        return event.matchEventClass(RequestLogin.class);
    }

    /**
     * Keeps the request's inner event as the pending event, when there is one, before opening
     * OtpActivity. A RequestLogin with a null inner event does not clear an earlier pending event.
     */
    public static void launchOtpFromLogin(ActivityLauncher launcher, ActivityLauncherEvent event) {
        // This route's filter admits only RequestLogin events, and the cast relies on that.
        RequestLogin login = (RequestLogin) event.data();
        if (login.data() != null) {
            launcher.setEventToBeLaunched(login.data());
        }
        Intent intent = new Intent(event.getActivity(), OtpActivity.class);
        event.getActivity().startActivity(intent);
    }

    public static Boolean isFireFromHome(ActivityLauncherEvent event) {
        return event.matchEventClass(FireFromHome.class);
    }

    /**
     * Stores the FireFromHome payload as the pending event, then asks for home by posting
     * LaunchHomeActivity with the same sender. If the sender is already HomeActivity, isLaunchHome
     * rejects that request and nothing opens, but the pending event is still stored.
     */
    public static void launchHomeFromFire(ActivityLauncher launcher, PublishSubject subject, ActivityLauncherEvent event) {
        launcher.setEventToBeLaunched(((FireFromHome) event.data()).data());
        subject.onNext(new ActivityLauncherEvent(new LaunchHomeActivity(), event.getActivity()));
    }

    public static Boolean isMediumToDetailsNav(ActivityLauncherEvent event) {
        return event.matchEventClass(MediumToDetailsNavEvent.class)
                && !event.matchActivityClass(RequestConsultationActivity.class);
    }

    /**
     * Pushes the payload to the state bus before starting RequestConsultationActivity, and to the
     * login event store after it. Both parameters are BehaviorSubjects, so a subscriber that
     * attaches later still gets this payload as the latest value.
     */
    public static void launchRequestConsultationWithPayload(BehaviorSubject eventSubject, BehaviorSubject loginEventSubject,
                                                            ActivityLauncherEvent event) {
        eventSubject.onNext(event.data());
        Intent intent = new Intent(event.getActivity(), RequestConsultationActivity.class);
        event.getActivity().startActivity(intent);
        loginEventSubject.onNext(event.data());
    }

    public static Boolean isAddDependent(ActivityLauncherEvent event) {
        // Keeps AddDependantActivity from reopening itself.
        return event.matchEventClass(AddDependentEvent.class) && !event.matchActivityClass(AddDependantActivity.class);
    }

    /**
     * Unlike most routes, nothing is pushed to a bus here; AddDependantActivity opens with no
     * payload from this request.
     */
    public static void startAddDependant(ActivityLauncherEvent event) {
        Intent intent = new Intent(event.getActivity(), AddDependantActivity.class);
        event.getActivity().startActivity(intent);
    }

    public static Boolean isLaunchHome(ActivityLauncherEvent event) {
        return event.matchEventClass(LaunchHomeActivity.class) && !event.matchActivityClass(HomeActivity.class);
    }

    /**
     * Opens home and finishes the sender so that Back does not return to it. The
     * LaunchHomeActivity request itself then reaches the state bus after the start, not before.
     */
    public static void launchHomeAndFinish(BehaviorSubject subject, ActivityLauncherEvent event) {
        Intent intent = new Intent(event.getActivity(), HomeActivity.class);
        event.getActivity().startActivity(intent);
        event.getActivity().finish();
        subject.onNext(event.data());
    }

    public static Boolean isPhoneVerified(ActivityLauncherEvent event) {
        // Excludes senders in HomeActivity or PersonalInfoActivity, which are the two screens
        // routeAfterPhoneVerified can open, so a verification event from either one does not start
        // another.
        return event.matchEventClass(PhoneVerifiedEvent.class) && (!event.matchActivityClass(HomeActivity.class)
                && !event.matchActivityClass(PersonalInfoActivity.class));
    }

    /**
     * Chooses home when the Patient has a profile and PersonalInfoActivity otherwise. Only the
     * home branch replays the pending event. Example: a ShowCaseEvent stored before sign-in, with
     * a profile present, opens HomeActivity and is then reposted; it passes isShowCase, so
     * CaseViewActivity opens next.
     */
    public static void routeAfterPhoneVerified(ActivityLauncher launcher, PublishSubject subject, ActivityLauncherEvent event) {
        Class<?> destination;
        // The payload's inner data is cast to Patient, so the verification event must carry one. A
        // null profile selects PersonalInfoActivity.
        if (((Patient) event.data().data()).getPatientProfile() != null) {
            destination = HomeActivity.class;
        } else {
            destination = PersonalInfoActivity.class;
        }
        Intent intent = new Intent(event.getActivity(), destination);
        event.getActivity().startActivity(intent);
        // Replay the pending event once home is reached
        if (HomeActivity.class.isAssignableFrom(destination) && launcher.eventToBeLaunched != null) {
            // The verifying activity is reused as the sender. The replayed event is therefore
            // filtered against that activity's class, not HomeActivity's, and its target is
            // started from it.
            subject.onNext(new ActivityLauncherEvent(launcher.eventToBeLaunched, event.getActivity()));
            // Cleared only after the repost returns, so this path hands out a stored event once.
            launcher.setEventToBeLaunched(null);
        }
    }

    public static Boolean isLoginSuccessful(ActivityLauncherEvent event) {
        return event.matchEventClass(LoginSuccessFullEvent.class);
    }

    /**
     * Picks one of three screens in order. An unverified phone goes to VerifyPhoneActivity
     * whatever the profile; a verified phone with no profile goes to PersonalInfoActivity;
     * otherwise the user goes to HomeActivity. Example: verified phone and a null profile gives
     * PersonalInfoActivity. The sender is not finished, and the pending event is left as it is.
     */
    public static void routeAfterLogin(ActivityLauncherEvent event) {
        Patient patient = (Patient) event.data().data();
        Class<?> destination = !patient.getContactInfo().isPhoneVerified() ? VerifyPhoneActivity.class
                : patient.getPatientProfile() == null ? PersonalInfoActivity.class : HomeActivity.class;
        Intent intent = new Intent(event.getActivity(), destination);
        event.getActivity().startActivity(intent);
    }

    public static Boolean isSelectFollowUpCase(ActivityLauncherEvent event) {
        return event.matchEventClass(SelectFollowUpCaseEvent.class)
                && !event.matchActivityClass(OpenCasesActivity.class);
    }

    /**
     * The state bus gets the payload before the start is requested, as in most routes here.
     */
    public static void launchOpenCases(BehaviorSubject subject, ActivityLauncherEvent event) {
        subject.onNext(event.data());
        Intent intent = new Intent(event.getActivity(), OpenCasesActivity.class);
        event.getActivity().startActivity(intent);
    }

    /**
     * Together with isNotInRequestConsultation, this admits a FreeConsultEvent from any sender
     * other than ConsultMarketActivity and RequestConsultationActivity.
     */
    public static Boolean isFreeConsultOutsideMarket(ActivityLauncherEvent event) {
        return event.matchEventClass(FreeConsultEvent.class) && !event.matchActivityClass(ConsultMarketActivity.class);
    }

    public static Boolean isNotInRequestConsultation(ActivityLauncherEvent event) {
        return !event.matchActivityClass(RequestConsultationActivity.class);
    }

    public static void launchConsultMarketFreeConsultMode(BehaviorSubject eventSubject, BehaviorSubject loginEventSubject,
                                                          ActivityLauncherEvent event) {
        eventSubject.onNext(event.data());
        Intent intent = new Intent(event.getActivity(), ConsultMarketActivity.class);
        // ConsultMarketActivity receives a "mode" extra. Entry from outside
        // RequestConsultationActivity passes this value, and entry from
        // RequestConsultationActivity passes the value set in launchConsultMarketDialogMode.
        intent.putExtra("mode", ConsultMarketActivity.MODE_FREE_CONSULT);
        event.getActivity().startActivity(intent);
        // On this route the login store receives the payload too; launchConsultMarketDialogMode
        // updates only the state subject.
        loginEventSubject.onNext(event.data());
    }

    /**
     * Makes the same test as isFreeConsultOutsideMarket. Paired with isInRequestConsultation, it
     * admits only a FreeConsultEvent sent from RequestConsultationActivity.
     */
    public static Boolean isFreeConsultOutsideMarketFromRequest(ActivityLauncherEvent event) {
        return event.matchEventClass(FreeConsultEvent.class) && !event.matchActivityClass(ConsultMarketActivity.class);
    }

    public static Boolean isInRequestConsultation(ActivityLauncherEvent event) {
        return event.matchActivityClass(RequestConsultationActivity.class);
    }

    /**
     * Chosen when the free consult comes from RequestConsultationActivity. The sender is not
     * finished, so it stays beneath ConsultMarketActivity.
     */
    public static void launchConsultMarketDialogMode(BehaviorSubject subject, ActivityLauncherEvent event) {
        subject.onNext(event.data());
        Intent intent = new Intent(event.getActivity(), ConsultMarketActivity.class);
        intent.putExtra("mode", ConsultMarketActivity.MODE_DIALOG);
        event.getActivity().startActivity(intent);
    }

    /**
     * Requires the sender to be ConsultMarketActivity, the one case the two routes above leave
     * out.
     */
    public static Boolean isFreeConsultInMarket(ActivityLauncherEvent event) {
        return event.matchEventClass(FreeConsultEvent.class) && event.matchActivityClass(ConsultMarketActivity.class);
    }

    /**
     * From the market, a FreeConsultEvent moves on to RequestConsultationActivity, with the buses
     * updated in the same order as the other request-consultation routes: state first, then the
     * start, then the login store.
     */
    public static void launchRequestConsultationFromMarket(BehaviorSubject eventSubject, BehaviorSubject loginEventSubject,
                                                            ActivityLauncherEvent event) {
        eventSubject.onNext(event.data());
        Intent intent = new Intent(event.getActivity(), RequestConsultationActivity.class);
        event.getActivity().startActivity(intent);
        loginEventSubject.onNext(event.data());
    }

    /**
     * True for any of the three event classes, but never when the sender is
     * RequestConsultationActivity. Example: a PickDoctorEvent from DoctorProfileActivity passes,
     * while the same event from RequestConsultationActivity does not.
     */
    public static Boolean isFollowupOrRequestConsult(ActivityLauncherEvent event) {
        return (event.matchEventClass(FollowupConsultEvent.class)
                || event.matchEventClass(RequestConsultationEvent.class) || event.matchEventClass(PickDoctorEvent.class))
                && !event.matchActivityClass(RequestConsultationActivity.class);
    }

    public static void launchRequestConsultationFromPick(BehaviorSubject eventSubject, BehaviorSubject loginEventSubject,
                                                         ActivityLauncherEvent event) {
        eventSubject.onNext(event.data());
        Intent intent = new Intent(event.getActivity(), RequestConsultationActivity.class);
        event.getActivity().startActivity(intent);
        loginEventSubject.onNext(event.data());
    }

    public static Boolean isPaymentRequested(ActivityLauncherEvent event) {
        return event.matchEventClass(PaymentRequestedEvent.class)
                && !event.matchActivityClass(RequestConsultationActivity.class);
    }

    /**
     * Payment requests put the payload on both buses: the state bus before the start, the login
     * store after it.
     */
    public static void launchRequestConsultationFromPayment(BehaviorSubject eventSubject, BehaviorSubject loginEventSubject,
                                                            ActivityLauncherEvent event) {
        eventSubject.onNext(event.data());
        Intent intent = new Intent(event.getActivity(), RequestConsultationActivity.class);
        event.getActivity().startActivity(intent);
        loginEventSubject.onNext(event.data());
    }

    public static Boolean isEditServiceRequest(ActivityLauncherEvent event) {
        return event.matchEventClass(EditServiceRequestEvent.class)
                && !event.matchActivityClass(RequestConsultationActivity.class);
    }

    /**
     * Edit routes update the state bus only; the login event store keeps its earlier value.
     */
    public static void launchRequestConsultationForEdit(BehaviorSubject subject, ActivityLauncherEvent event) {
        subject.onNext(event.data());
        Intent intent = new Intent(event.getActivity(), RequestConsultationActivity.class);
        event.getActivity().startActivity(intent);
    }

    public static Boolean isEditFreeConsult(ActivityLauncherEvent event) {
        return event.matchEventClass(EditFreeConsultEvent.class)
                && !event.matchActivityClass(RequestConsultationActivity.class);
    }

    /**
     * Same steps as the service-request edit: state bus only, then RequestConsultationActivity.
     */
    public static void launchRequestConsultationFree(BehaviorSubject subject, ActivityLauncherEvent event) {
        subject.onNext(event.data());
        Intent intent = new Intent(event.getActivity(), RequestConsultationActivity.class);
        event.getActivity().startActivity(intent);
    }

    /**
     * A ShowCaseEvent replayed by routeAfterPhoneVerified arrives here with the verifying activity
     * as sender, so it passes unless that activity is CaseViewActivity.
     */
    public static Boolean isShowCase(ActivityLauncherEvent event) {
        return event.matchEventClass(ShowCaseEvent.class) && !event.matchActivityClass(CaseViewActivity.class);
    }

    public static void launchCaseView(BehaviorSubject subject, ActivityLauncherEvent event) {
        subject.onNext(event.data());
        Intent intent = new Intent(event.getActivity(), CaseViewActivity.class);
        event.getActivity().startActivity(intent);
    }

    /**
     * Admits only a splash-finished event sent from HomeActivity. This is the reverse of most
     * predicates here, which exclude the sender rather than require it.
     */
    public static Boolean isSplashScreenFinished(ActivityLauncherEvent event) {
        return event.matchEventClass(SplashScreenFinishedEvent.class) && event.matchActivityClass(HomeActivity.class);
    }

    /**
     * Passes the payload through to the state bus with no screen change.
     */
    public static void forwardEvent(BehaviorSubject subject, ActivityLauncherEvent event) {
        subject.onNext(event.data());
    }

    public static Boolean isEditProfile(ActivityLauncherEvent event) {
        return event.matchEventClass(EditProfileEvent.class) && !event.matchActivityClass(EditProfileActivity.class);
    }

    /**
     * Profile editing pushes the payload onto both buses, in the same order as the
     * request-consultation routes.
     */
    public static void launchEditProfile(BehaviorSubject eventSubject, BehaviorSubject loginEventSubject,
                                         ActivityLauncherEvent event) {
        eventSubject.onNext(event.data());
        Intent intent = new Intent(event.getActivity(), EditProfileActivity.class);
        event.getActivity().startActivity(intent);
        loginEventSubject.onNext(event.data());
    }

    public static Boolean isTermsAndConditions(ActivityLauncherEvent event) {
        return event.matchEventClass(LaunchTandCEvent.class) && !event.matchActivityClass(WebViewActivity.class);
    }

    /**
     * Starts an implicit VIEW intent for a fixed URI with a custom scheme, so the system picks
     * whichever activity declares that scheme. The event payload is not read, and no bus is
     * touched.
     */
    public static void openTermsOfUse(ActivityLauncherEvent event) {
        // The action string is the value of Intent.ACTION_VIEW.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("talmelorScheme://www.telehealth.example/terms-of-use.html"));
        event.getActivity().startActivity(intent);
    }

    public static Boolean isVerifyPhone(ActivityLauncherEvent event) {
        return event.matchEventClass(VerifyPhoneEvent.class) && !event.matchActivityClass(VerifyPhoneActivity.class);
    }

    /**
     * VerifyPhoneActivity is also opened by routeAfterLogin for an unverified phone, but that path
     * does not touch the state bus.
     */
    public static void launchVerifyPhone(BehaviorSubject subject, ActivityLauncherEvent event) {
        subject.onNext(event.data());
        Intent intent = new Intent(event.getActivity(), VerifyPhoneActivity.class);
        event.getActivity().startActivity(intent);
    }

    public static Boolean isEditMedicalHistory(ActivityLauncherEvent event) {
        return event.matchEventClass(EditMedicalHistoryEvent.class)
                && !event.matchActivityClass(EditMedicalHistoryActivity.class);
    }

    public static void launchEditMedicalHistory(BehaviorSubject subject, ActivityLauncherEvent event) {
        subject.onNext(event.data());
        Intent intent = new Intent(event.getActivity(), EditMedicalHistoryActivity.class);
        // The "calling_activity" extra here is the sender's ComponentName, a Parcelable. Other
        // routes put a String under the same key, so each receiving screen must read the type its
        // own route writes.
        intent.putExtra("calling_activity", event.getActivity().getComponentName());
        event.getActivity().startActivity(intent);
    }

    public static Boolean isDoctorPublicProfile(ActivityLauncherEvent event) {
        return event.matchEventClass(DoctorPublicProfileEvent.class)
                && !event.matchActivityClass(DoctorProfileActivity.class);
    }

    public static void launchDoctorProfile(BehaviorSubject subject, ActivityLauncherEvent event) {
        subject.onNext(event.data());
        Intent intent = new Intent(event.getActivity(), DoctorProfileActivity.class);
        // Here "calling_activity" holds getLocalClassName(), which is the class name with the
        // app's package prefix removed when it has one, unlike the canonical name used by
        // launchMedicalHistory.
        intent.putExtra("calling_activity", event.getActivity().getLocalClassName());
        event.getActivity().startActivity(intent);
    }

    /**
     * Has no guard on the sender, so FilterSelectActivity can be opened from itself.
     */
    public static Boolean isFillFilters(ActivityLauncherEvent event) {
        return event.matchEventClass(FillFiltersEvent.class);
    }

    public static void launchFilterSelect(BehaviorSubject subject, ActivityLauncherEvent event) {
        subject.onNext(event.data());
        Intent intent = new Intent(event.getActivity(), FilterSelectActivity.class);
        event.getActivity().startActivity(intent);
    }

    public static Boolean isGotoDoctorSearch(ActivityLauncherEvent event) {
        return event.matchEventClass(GotoDoctorSearchEvent.class);
    }

    public static void launchDoctorSearch(BehaviorSubject subject, ActivityLauncherEvent event) {
        subject.onNext(event.data());
        Intent intent = new Intent(event.getActivity(), DoctorSearchAndFilterActivity.class);
        // The extra comes from the request's own inner data rather than from the sender, and that
        // inner data must be a String for the cast to hold.
        intent.putExtra("calling_activity", (String) event.data().data());
        event.getActivity().startActivity(intent);
    }

    /**
     * Help requests from outside home open HomeActivity with the request on the state bus.
     * LaunchHelpEvent, a separate class, opens HelpActivity instead and has no sender guard.
     */
    public static Boolean isLaunchHelpActivity(ActivityLauncherEvent event) {
        return event.matchEventClass(LaunchHelpActivityEvent.class) && !event.matchActivityClass(HomeActivity.class);
    }

    public static void launchHomeForHelp(BehaviorSubject subject, ActivityLauncherEvent event) {
        subject.onNext(event.data());
        Intent intent = new Intent(event.getActivity(), HomeActivity.class);
        event.getActivity().startActivity(intent);
    }

    /**
     * Has no sender guard, so an article request from ArticleDetailActivity opens another detail
     * screen on top.
     */
    public static Boolean isShowArticle(ActivityLauncherEvent event) {
        return event.matchEventClass(ShowArticleEvent.class);
    }

    public static void launchArticleDetail(BehaviorSubject subject, ActivityLauncherEvent event) {
        subject.onNext(event.data());
        Intent intent = new Intent(event.getActivity(), ArticleDetailActivity.class);
        event.getActivity().startActivity(intent);
    }

    /**
     * Has no sender guard, so ActiveMedicationActivity can be opened from itself.
     */
    public static Boolean isViewActiveMedication(ActivityLauncherEvent event) {
        return event.matchEventClass(ViewActiveMedicationEvent.class);
    }

    public static void launchActiveMedication(BehaviorSubject subject, ActivityLauncherEvent event) {
        subject.onNext(event.data());
        Intent intent = new Intent(event.getActivity(), ActiveMedicationActivity.class);
        event.getActivity().startActivity(intent);
    }

    /**
     * Accepts the request from any sender, HomeActivity included. The SINGLE_TOP flag below is
     * what keeps a running home from being duplicated.
     */
    public static Boolean isLaunchDoctorList(ActivityLauncherEvent event) {
        return event.matchEventClass(LaunchDoctorListEvent.class);
    }

    public static void launchHomeForDoctorList(BehaviorSubject subject, ActivityLauncherEvent event) {
        Intent intent = new Intent(event.getActivity(), HomeActivity.class);
        // A running home takes the list (and a banner's filter after it) instead of a new one
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // With CLEAR_TOP, screens above an existing HomeActivity in the task are finished,
        // including the sender when it sits above home.
        event.getActivity().startActivity(intent);
        // The request reaches the state bus only after the start.
        subject.onNext(event.data());
    }

    public static Boolean isForceLogin(ActivityLauncherEvent event) {
        return event.matchEventClass(ForceLoginEvent.class);
    }

    /**
     * Opens OtpActivity without storing a pending event, unlike launchOtpFromLogin, and pushes the
     * payload to state after the start.
     */
    public static void launchOtpForceLogin(BehaviorSubject subject, ActivityLauncherEvent event) {
        Intent intent = new Intent(event.getActivity(), OtpActivity.class);
        event.getActivity().startActivity(intent);
        subject.onNext(event.data());
    }

    public static Boolean isNavigateAfterLogin(ActivityLauncherEvent event) {
        return event.matchEventClass(NavigateAfterLoginEvent.class);
    }

    /**
     * Posts ForceRefreshAfterLoginEvent to the app bus first, so the refresh goes out even when no
     * destination follows. When a destination is present, its class is resolved by name. A payload
     * flagged for use goes to the state bus before the start, and the sender is finished. Example:
     * a destination name that does not load throws ClassNotFoundException, which is printed and
     * swallowed, leaving the sender open.
     */
    public static void navigateAfterLogin(PublishSubject publishSubject, BehaviorSubject subject, ActivityLauncherEvent event) {
        try {
            NavigateAfterLoginEvent navigateEvent = (NavigateAfterLoginEvent) event.data();
            publishSubject.onNext(new ForceRefreshAfterLoginEvent());
            if (navigateEvent.data() != null) {
                // Class.forName expects the fully qualified binary class name; a simple name does
                // not load.
                Intent intent = new Intent(event.getActivity(), Class.forName(navigateEvent.data().getDestination()));
                if (navigateEvent.data().isUsesPayload()) {
                    subject.onNext(navigateEvent.data().getPayload());
                }
                event.getActivity().startActivity(intent);
                event.getActivity().finish();
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static Boolean isForceRefreshAfterLogin(ActivityLauncherEvent event) {
        return event.matchEventClass(ForceRefreshAfterLoginEvent.class);
    }

    /**
     * Unlike the other handlers, this one pushes the whole ActivityLauncherEvent wrapper rather
     * than event.data(), so state subscribers also get the sender. Every sender that is not a
     * HomeActivity, including subclasses through instanceof, is then finished.
     */
    public static void finishNonHomeActivity(BehaviorSubject subject, ActivityLauncherEvent event) {
        subject.onNext(event);
        if (!(event.getActivity() instanceof HomeActivity)) {
            event.getActivity().finish();
        }
    }

    public static Boolean isLaunchCredits(ActivityLauncherEvent event) {
        return event.matchEventClass(LaunchCreditsActivityEvent.class);
    }

    /**
     * Credits requests reach both buses: state before the start, login store after it.
     */
    public static void launchCredits(BehaviorSubject eventSubject, BehaviorSubject loginEventSubject,
                                     ActivityLauncherEvent event) {
        eventSubject.onNext(event.data());
        Intent intent = new Intent(event.getActivity(), CreditsActivity.class);
        event.getActivity().startActivity(intent);
        loginEventSubject.onNext(event.data());
    }

    public static Boolean isLaunchMedicalHistory(ActivityLauncherEvent event) {
        return event.matchEventClass(LaunchMedicalHistoryEvent.class);
    }

    public static void launchMedicalHistory(BehaviorSubject eventSubject, BehaviorSubject loginEventSubject,
                                            ActivityLauncherEvent event) {
        eventSubject.onNext(event.data());
        Intent intent = new Intent(event.getActivity(), MedicalHistoryActivity.class);
        // Here "calling_activity" is the sender's canonical class name, package included.
        intent.putExtra("calling_activity", event.getActivity().getClass().getCanonicalName());
        event.getActivity().startActivity(intent);
        // The login store gets the payload last, after MedicalHistoryActivity has been requested.
        loginEventSubject.onNext(event.data());
    }

    public static Boolean isLaunchAboutUs(ActivityLauncherEvent event) {
        return event.matchEventClass(LaunchAboutUsEvent.class);
    }

    /**
     * State bus first, then AboutUsActivity. The sender is not finished.
     */
    public static void launchAboutUs(BehaviorSubject subject, ActivityLauncherEvent event) {
        subject.onNext(event.data());
        Intent intent = new Intent(event.getActivity(), AboutUsActivity.class);
        event.getActivity().startActivity(intent);
    }

    public static Boolean isLaunchHelp(ActivityLauncherEvent event) {
        return event.matchEventClass(LaunchHelpEvent.class);
    }

    /**
     * Opens HelpActivity directly from any sender, unlike LaunchHelpActivityEvent, which routes
     * through home.
     */
    public static void launchHelp(BehaviorSubject subject, ActivityLauncherEvent event) {
        subject.onNext(event.data());
        Intent intent = new Intent(event.getActivity(), HelpActivity.class);
        event.getActivity().startActivity(intent);
    }

    /**
     * Skipped when the sender is RequestConsultationActivity. From any other screen, the request
     * opens HomeActivity rather than a consultation screen.
     */
    public static Boolean isGetAmountToPay(ActivityLauncherEvent event) {
        return event.matchEventClass(GetAmountToPayEvent.class)
                && !event.matchActivityClass(RequestConsultationActivity.class);
    }

    public static void launchHomeForAmountToPay(BehaviorSubject eventSubject, BehaviorSubject loginEventSubject,
                                                ActivityLauncherEvent event) {
        eventSubject.onNext(event.data());
        Intent intent = new Intent(event.getActivity(), HomeActivity.class);
        event.getActivity().startActivity(intent);
        loginEventSubject.onNext(event.data());
    }

    /**
     * Same guard as the amount-to-pay route: a case lookup from RequestConsultationActivity is not
     * routed here.
     */
    public static Boolean isGetCase(ActivityLauncherEvent event) {
        return event.matchEventClass(GetCaseEvent.class) && !event.matchActivityClass(RequestConsultationActivity.class);
    }

    public static void launchHomeForCase(BehaviorSubject eventSubject, BehaviorSubject loginEventSubject,
                                         ActivityLauncherEvent event) {
        eventSubject.onNext(event.data());
        Intent intent = new Intent(event.getActivity(), HomeActivity.class);
        event.getActivity().startActivity(intent);
        loginEventSubject.onNext(event.data());
    }

    public static Boolean isVirtualClinicPin(ActivityLauncherEvent event) {
        return event.matchEventClass(LaunchVirtualPinActivity.class)
                && !event.matchActivityClass(VirtualClinicPinActivity.class);
    }

    /**
     * Only the login event store gets the payload, and only after the start; the state bus is not
     * used.
     */
    public static void launchVirtualClinicPin(BehaviorSubject subject, ActivityLauncherEvent event) {
        Intent intent = new Intent(event.getActivity(), VirtualClinicPinActivity.class);
        event.getActivity().startActivity(intent);
        subject.onNext(event.data());
    }

    public static Boolean isLaunchLoginScreen(ActivityLauncherEvent event) {
        return event.matchEventClass(LaunchLoginScreen.class);
    }

    /**
     * The payload goes to state before the start, and the sender is finished after OtpActivity is
     * requested, so Back does not return to it.
     */
    public static void launchOtpAndFinish(BehaviorSubject subject, ActivityLauncherEvent event) {
        subject.onNext(event.data());
        Intent intent = new Intent(event.getActivity(), OtpActivity.class);
        event.getActivity().startActivity(intent);
        event.getActivity().finish();
    }

    public static Boolean isLaunchChat(ActivityLauncherEvent event) {
        return event.matchEventClass(LaunchChat.class);
    }

    public static void launchPatientChat(BehaviorSubject subject, ActivityLauncherEvent event) {
        subject.onNext(event.data());
        Intent intent = new Intent(event.getActivity(), PatientChatActivity.class);
        event.getActivity().startActivity(intent);
    }

    public static Boolean isLaunchChatWithContextId(ActivityLauncherEvent event) {
        return event.matchEventClass(LaunchChatWithContextId.class);
    }

    /**
     * Same steps as launchPatientChat. The two differ only in the request class their filters
     * admit.
     */
    public static void launchPatientChatWithContext(BehaviorSubject subject, ActivityLauncherEvent event) {
        subject.onNext(event.data());
        Intent intent = new Intent(event.getActivity(), PatientChatActivity.class);
        event.getActivity().startActivity(intent);
    }

    public static Boolean isLaunchChatCaseDetail(ActivityLauncherEvent event) {
        return event.matchEventClass(LaunchChatCaseDetail.class);
    }

    /**
     * State bus first, then ChatCaseViewActivity. Any sender, including that activity itself, is
     * accepted.
     */
    public static void launchChatCaseView(BehaviorSubject subject, ActivityLauncherEvent event) {
        subject.onNext(event.data());
        Intent intent = new Intent(event.getActivity(), ChatCaseViewActivity.class);
        event.getActivity().startActivity(intent);
    }

    public static Boolean isLaunchInternationalLogin(ActivityLauncherEvent event) {
        return event.matchEventClass(LaunchInternationalLogin.class);
    }

    /**
     * International login replaces the sender: finish() after the start removes it from the back
     * stack.
     */
    public static void launchInternationalLogin(BehaviorSubject subject, ActivityLauncherEvent event) {
        subject.onNext(event.data());
        Intent intent = new Intent(event.getActivity(), InternationalLoginActivity.class);
        event.getActivity().startActivity(intent);
        event.getActivity().finish();
    }

    public static Boolean isLaunchSupportChat(ActivityLauncherEvent event) {
        return event.matchEventClass(LaunchSupportChatEvent.class);
    }

    public static void launchSimpleChat(BehaviorSubject subject, ActivityLauncherEvent event) {
        subject.onNext(event.data());
        Intent intent = new Intent(event.getActivity(), SimpleChatActivity.class);
        // Copies the LaunchSupportChatEvent's inner data into the intent extras. The cast relies
        // on isLaunchSupportChat admitting only that class.
        intent.putExtras(((LaunchSupportChatEvent) event.data()).data());
        // The fixed action string lets SimpleChatActivity read this request's kind with
        // getAction().
        intent.setAction("com.talmelor.activity.SimpleChatActivity.REQUEST_SUPPORT_CHAT");
        event.getActivity().startActivity(intent);
    }
}
