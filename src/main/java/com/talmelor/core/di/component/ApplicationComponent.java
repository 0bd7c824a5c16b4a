/*
 * Dagger generates this application-wide graph from the patient application, base, notification
 * and tittle-tattle modules, and it also implements every method of the two interfaces it extends.
 * Its provision methods expose the repository, event buses, permission manager, context and other
 * shared objects. A dependent component such as the activity component sees only what is exposed
 * here. The inject methods fill @Inject fields of activities, receivers and services, and a
 * target's fields stay unset until its matching method has been called with it.
 */
package com.talmelor.core.di.component;

import android.content.Context;

import com.talmelor.activity.AboutUsActivity;
import com.talmelor.activity.ActiveMedicationActivity;
import com.talmelor.activity.AddDependantActivity;
import com.talmelor.activity.ArticleDetailActivity;
import com.talmelor.activity.BasePatientActivity;
import com.talmelor.activity.CaseViewActivity;
import com.talmelor.activity.ChatCaseViewActivity;
import com.talmelor.activity.ConsultMarketActivity;
import com.talmelor.activity.CreditsActivity;
import com.talmelor.activity.DeepLinkWebViewActivity;
import com.talmelor.activity.DoctorFilterActivity;
import com.talmelor.activity.DoctorProfileActivity;
import com.talmelor.activity.DoctorSearchAndFilterActivity;
import com.talmelor.activity.EditMedicalHistoryActivity;
import com.talmelor.activity.EditProfileActivity;
import com.talmelor.activity.FilterSelectActivity;
import com.talmelor.activity.HelpActivity;
import com.talmelor.activity.HomeActivity;
import com.talmelor.activity.IntentResolverActivity;
import com.talmelor.activity.InternationalLoginActivity;
import com.talmelor.activity.MedicalHistoryActivity;
import com.talmelor.activity.OpenCasesActivity;
import com.talmelor.activity.OtpActivity;
import com.talmelor.activity.PatientChatActivity;
import com.talmelor.activity.PersonalInfoActivity;
import com.talmelor.activity.RequestConsultationActivity;
import com.talmelor.activity.ShowAttachmentActivity;
import com.talmelor.activity.SplashScreenActivity;
import com.talmelor.activity.VerifyPhoneActivity;
import com.talmelor.activity.VirtualClinicPinActivity;
import com.talmelor.activity.WebViewActivity;
import com.talmelor.application.PatientApplication;
import com.talmelor.base.core.PermissionManager;
import com.talmelor.base.di.component.BaseApplicationComponent;
import com.talmelor.base.di.module.BaseModule;
import com.talmelor.base.receiver.BaseChatNotificationReceiver;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.base.util.FileUploadBuilder;
import com.talmelor.core.di.module.NotificationModule;
import com.talmelor.core.di.module.PatientApplicationModule;
import com.talmelor.core.viewmodel.BasePatientActivityViewModel;
import com.talmelor.event.Event;
import com.talmelor.repository.UserRepository;
import com.talmelor.service.PatientGcmTaskService;
import com.talmelor.service.PatientMessagingService;
import com.talmelor.service.listener.ChatAcceptedNotificationReceiver;
import com.talmelor.service.listener.ChatClosedNotificationReceiver;
import com.talmelor.service.listener.ContentReceiver;
import com.talmelor.service.listener.PaymentNotificationActionReceiver;
import com.talmelor.tittletattle.di.TittleTattleComponent;
import com.talmelor.tittletattle.di.TittleTattleModule;

import dagger.Component;

import javax.inject.Named;
import javax.inject.Singleton;

import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

@Singleton
@Component(modules = {PatientApplicationModule.class, BaseModule.class, NotificationModule.class, TittleTattleModule.class})
public interface ApplicationComponent extends BaseApplicationComponent, TittleTattleComponent {

    // Provision methods like this one are the only route by which a dependent component can obtain
    // a binding; removing one breaks any dependent graph that injects that type.
    UserRepository userRepository();

    // The qualifier must match the name on the module binding exactly, because an unqualified
    // PublishSubject<Event> request is a different key and would not resolve to this bus. A
    // PublishSubject delivers only events sent after a subscriber joins.
    @Named("appPublishBus")
    PublishSubject<Event> systemPublishBus();

    // This subject carries no qualifier, unlike the publish bus. A BehaviorSubject replays its
    // latest event to each new subscriber, so a late subscriber still sees the most recent state.
    BehaviorSubject<Event> systemBehaviorSubject();

    PermissionManager permissionManager();

    Context context();

    SubscriptionBuilder defaultActivitySubscription();

    PatientApplication patientApplication();

    BasePatientActivityViewModel basePatientActivityViewModel();

    // Injection is keyed by the declared type, so any subclass passed here without its own
    // overload gets only the fields declared on BasePatientActivity and its superclasses.
    void inject(BasePatientActivity patientActivity);

    void inject(PatientApplication patientApplication);

    void inject(PaymentNotificationActionReceiver paymentNotificationActionReceiver);

    void inject(ShowAttachmentActivity showAttachmentActivity);

    void inject(ArticleDetailActivity articleDetailActivity);

    void inject(CaseViewActivity caseViewActivity);

    void inject(IntentResolverActivity intentResolverActivity);

    void inject(ActiveMedicationActivity activeMedicationActivity);

    void inject(HomeActivity homeActivity);

    void inject(WebViewActivity webViewActivity);

    void inject(RequestConsultationActivity requestConsultationActivity);

    void inject(VirtualClinicPinActivity virtualClinicPinActivity);

    void inject(ChatCaseViewActivity chatCaseViewActivity);

    void inject(PatientChatActivity chatActivity);

    void inject(MedicalHistoryActivity medicalHistoryActivity);

    void inject(CreditsActivity creditsActivity);

    void inject(SplashScreenActivity splashScreenActivity);

    void inject(AboutUsActivity aboutUsActivity);

    void inject(HelpActivity helpActivity);

    void inject(AddDependantActivity addDependantActivity);

    void inject(EditProfileActivity editProfileActivity);

    void inject(ChatClosedNotificationReceiver chatClosedNotificationReceiver);

    void inject(ChatAcceptedNotificationReceiver chatAcceptedNotificationReceiver);

    void inject(ConsultMarketActivity consultMarketActivity);

    void inject(EditMedicalHistoryActivity editMedicalHistoryActivity);

    void inject(PersonalInfoActivity personalInfoActivity);

    void inject(InternationalLoginActivity internationalLoginActivity);

    void inject(DoctorSearchAndFilterActivity doctorSearchAndFilterActivity);

    void inject(DoctorFilterActivity doctorFilterActivity);

    void inject(FilterSelectActivity filterSelectActivity);

    void inject(OtpActivity otpActivity);

    void inject(ContentReceiver contentReceiver);

    void inject(OpenCasesActivity openCasesActivity);

    void inject(VerifyPhoneActivity verifyPhoneActivity);

    void inject(DoctorProfileActivity doctorProfileActivity);

    // @Override marks a method already declared by one of the two extended interfaces; deleting
    // this redeclaration would leave the inherited one in force, so injection would still be
    // generated.
    @Override
    void inject(DeepLinkWebViewActivity deepLinkWebViewActivity);

    void inject(PatientGcmTaskService patientGcmTaskService);

    // This method is also inherited, and its parameter type stays FileUploadBuilder, so any
    // subclass passed in receives only the fields declared on FileUploadBuilder and its
    // superclasses.
    @Override
    void inject(FileUploadBuilder patientFileUploadBuilder);

    @Override
    void inject(BaseChatNotificationReceiver baseChatNotificationReceiver);

    // Android creates services and receivers itself, so Dagger cannot build them through an
    // @Inject constructor; their fields are filled only when this method is called with the
    // running instance.
    void inject(PatientMessagingService patientMessagingService);

}
