/*
 * Holds the application's dependency graph. The constructor reads the modules from a
 * DaggerApplicationComponent$Builder and links each provider and members injector to the providers
 * it depends on, in dependency order. Objects the platform creates, such as activities, services
 * and receivers, are filled in later through the inject overloads, each of which delegates to one
 * MembersInjector field. The accessor methods hand out instances straight from providers.
 * Providers wrapped with DoubleCheck keep one instance for the life of this component, so injected
 * screens share the same buses, repository and chat services, while unwrapped providers build a
 * new object on every request.
 */
package com.talmelor.core.di.component;

import android.content.Context;

import com.talmelor.activity.AboutUsActivity;
import com.talmelor.activity.AboutUsActivity_MembersInjector;
import com.talmelor.activity.ActiveMedicationActivity;
import com.talmelor.activity.ActiveMedicationActivity_MembersInjector;
import com.talmelor.activity.AddDependantActivity;
import com.talmelor.activity.AddDependantActivity_MembersInjector;
import com.talmelor.activity.ArticleDetailActivity;
import com.talmelor.activity.ArticleDetailActivity_MembersInjector;
import com.talmelor.activity.BasePatientActivity;
import com.talmelor.activity.BasePatientActivity_MembersInjector;
import com.talmelor.activity.CaseViewActivity;
import com.talmelor.activity.CaseViewActivity_MembersInjector;
import com.talmelor.activity.ChatCaseViewActivity;
import com.talmelor.activity.ChatCaseViewActivity_MembersInjector;
import com.talmelor.activity.ConsultMarketActivity;
import com.talmelor.activity.ConsultMarketActivity_MembersInjector;
import com.talmelor.activity.CreditsActivity;
import com.talmelor.activity.CreditsActivity_MembersInjector;
import com.talmelor.activity.DeepLinkWebViewActivity;
import com.talmelor.activity.DeepLinkWebViewActivity_MembersInjector;
import com.talmelor.activity.DoctorFilterActivity;
import com.talmelor.activity.DoctorFilterActivity_MembersInjector;
import com.talmelor.activity.DoctorProfileActivity;
import com.talmelor.activity.DoctorProfileActivity_MembersInjector;
import com.talmelor.activity.DoctorSearchAndFilterActivity;
import com.talmelor.activity.DoctorSearchAndFilterActivity_MembersInjector;
import com.talmelor.activity.EditMedicalHistoryActivity;
import com.talmelor.activity.EditMedicalHistoryActivity_MembersInjector;
import com.talmelor.activity.EditProfileActivity;
import com.talmelor.activity.EditProfileActivity_MembersInjector;
import com.talmelor.activity.FilterSelectActivity;
import com.talmelor.activity.FilterSelectActivity_MembersInjector;
import com.talmelor.activity.HelpActivity;
import com.talmelor.activity.HelpActivity_MembersInjector;
import com.talmelor.activity.HomeActivity;
import com.talmelor.activity.HomeActivity_MembersInjector;
import com.talmelor.activity.IntentResolverActivity;
import com.talmelor.activity.IntentResolverActivity_MembersInjector;
import com.talmelor.activity.InternationalLoginActivity;
import com.talmelor.activity.InternationalLoginActivity_MembersInjector;
import com.talmelor.activity.MedicalHistoryActivity;
import com.talmelor.activity.MedicalHistoryActivity_MembersInjector;
import com.talmelor.activity.OpenCasesActivity;
import com.talmelor.activity.OpenCasesActivity_MembersInjector;
import com.talmelor.activity.OtpActivity;
import com.talmelor.activity.OtpActivity_MembersInjector;
import com.talmelor.activity.PatientChatActivity;
import com.talmelor.activity.PatientChatActivity_MembersInjector;
import com.talmelor.activity.PersonalInfoActivity;
import com.talmelor.activity.PersonalInfoActivity_MembersInjector;
import com.talmelor.activity.RequestConsultationActivity;
import com.talmelor.activity.RequestConsultationActivity_MembersInjector;
import com.talmelor.activity.ShowAttachmentActivity;
import com.talmelor.activity.ShowAttachmentActivity_MembersInjector;
import com.talmelor.activity.SimpleChatActivity;
import com.talmelor.activity.SimpleChatActivity_MembersInjector;
import com.talmelor.activity.SplashScreenActivity;
import com.talmelor.activity.SplashScreenActivity_MembersInjector;
import com.talmelor.activity.VerifyPhoneActivity;
import com.talmelor.activity.VerifyPhoneActivity_MembersInjector;
import com.talmelor.activity.VirtualClinicPinActivity;
import com.talmelor.activity.VirtualClinicPinActivity_MembersInjector;
import com.talmelor.activity.WebViewActivity;
import com.talmelor.activity.WebViewActivity_MembersInjector;
import com.talmelor.application.PatientAppIdentity;
import com.talmelor.application.PatientAppIdentity_Factory;
import com.talmelor.application.PatientAppIdentity_MembersInjector;
import com.talmelor.application.PatientApplication;
import com.talmelor.application.PatientApplication_MembersInjector;
import com.talmelor.base.application.BaseApplication;
import com.talmelor.base.core.PermissionManager;
import com.talmelor.base.core.PermissionManager_Factory;
import com.talmelor.base.core.PermissionManager_MembersInjector;
import com.talmelor.base.di.module.BaseModule_ProvideActivityLauncherBusFactory;
import com.talmelor.base.di.module.BaseModule_ProvideAnalyticsBusFactory;
import com.talmelor.base.di.module.BaseModule_ProvideAnalyticsPublishObservableFactory;
import com.talmelor.base.di.module.BaseModule_ProvideAppPublishObservableFactory;
import com.talmelor.base.di.module.BaseModule_ProvideApplicationContextFactory;
import com.talmelor.base.di.module.BaseModule_ProvideBehaviorSubjectFactory;
import com.talmelor.base.di.module.BaseModule_ProvideCloudDataStoreFactory;
import com.talmelor.base.di.module.BaseModule_ProvideEventObservableFactory;
import com.talmelor.base.di.module.BaseModule_ProvideLoginEventStoreBusFactory;
import com.talmelor.base.di.module.BaseModule_ProvideLoginEventStoreObservableFactory;
import com.talmelor.base.di.module.BaseModule_ProvidePatientApplicationFactory;
import com.talmelor.base.di.module.BaseModule_ProvidePublishEventObservableFactory;
import com.talmelor.base.di.module.BaseModule_ProvideReconnectChatNotificationHandlerFactory;
import com.talmelor.base.di.module.BaseModule_ProvideTrustedCertsFactory;
import com.talmelor.base.di.module.BaseModule_ProvideUserRepositoryFactory;
import com.talmelor.base.di.module.BaseModule_ProvideUtilityServiceFactory;
import com.talmelor.base.event.ActivityLauncherEvent;
import com.talmelor.base.notification.GcmNotificationHandler;
import com.talmelor.base.notification.NotificationType;
import com.talmelor.base.notification.ReconnectChatNotificationHandler;
import com.talmelor.base.notification.ReconnectChatNotificationHandler_Factory;
import com.talmelor.base.notification.ReconnectChatNotificationHandler_MembersInjector;
import com.talmelor.base.receiver.BaseChatNotificationReceiver;
import com.talmelor.base.receiver.BaseChatNotificationReceiver_MembersInjector;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.base.rx.SubscriptionBuilder_Factory;
import com.talmelor.base.rx.SubscriptionBuilder_MembersInjector;
import com.talmelor.base.service.DeviceRegistrationService;
import com.talmelor.base.service.DeviceRegistrationService_MembersInjector;
import com.talmelor.base.service.FileUploadService;
import com.talmelor.base.service.FileUploadService_MembersInjector;
import com.talmelor.base.service.SaveDeviceInfoJob;
import com.talmelor.base.service.SaveDeviceInfoJob_MembersInjector;
import com.talmelor.base.util.FileUploadBuilder;
import com.talmelor.base.util.FileUploadBuilder_MembersInjector;
import com.talmelor.base.util.UtilityService;
import com.talmelor.base.util.UtilityServiceImpl;
import com.talmelor.base.util.UtilityServiceImpl_Factory;
import com.talmelor.base.util.UtilityServiceImpl_MembersInjector;
import com.talmelor.core.analytics.AnalyticsLogger;
import com.talmelor.core.analytics.AnalyticsLogger_Factory;
import com.talmelor.core.di.module.NotificationModule_ProvideAutoCreditNotificationhandlerFactory;
import com.talmelor.core.di.module.NotificationModule_ProvideCaseResponseHandlerFactory;
import com.talmelor.core.di.module.NotificationModule_ProvideContentHandlerFactory;
import com.talmelor.core.di.module.NotificationModule_ProvideDelayedAssignedNotificationHandlerFactory;
import com.talmelor.core.di.module.NotificationModule_ProvideDelayedUnAssignedNotificationHandlerFactory;
import com.talmelor.core.di.module.NotificationModule_ProvideFollowupPaymentNotificationHandlerFactory;
import com.talmelor.core.di.module.NotificationModule_ProvideGenericHandlerFactory;
import com.talmelor.core.di.module.NotificationModule_ProvideSRAssignedNotificationHandlerFactory;
import com.talmelor.core.di.module.NotificationModule_ProvideSRRejectedNotificationHandlerFactory;
import com.talmelor.core.di.module.NotificationModule_ProvideVideoNotificationHandlerFactory;
import com.talmelor.core.di.module.PatientApplicationModule_ProvidePatientApplicationFactory;
import com.talmelor.core.notification.AutoCreditNotificationHandler;
import com.talmelor.core.notification.AutoCreditNotificationHandler_Factory;
import com.talmelor.core.notification.AutoCreditNotificationHandler_MembersInjector;
import com.talmelor.core.notification.ContentNotificationHandler;
import com.talmelor.core.notification.ContentNotificationHandler_Factory;
import com.talmelor.core.notification.ContentNotificationHandler_MembersInjector;
import com.talmelor.core.notification.DelayedAssignedNotificationHandler;
import com.talmelor.core.notification.DelayedAssignedNotificationHandler_Factory;
import com.talmelor.core.notification.DelayedAssignedNotificationHandler_MembersInjector;
import com.talmelor.core.notification.DelayedUnassignedNotificationHandler;
import com.talmelor.core.notification.DelayedUnassignedNotificationHandler_Factory;
import com.talmelor.core.notification.DelayedUnassignedNotificationHandler_MembersInjector;
import com.talmelor.core.notification.FollowUpNotificationHandler;
import com.talmelor.core.notification.FollowUpNotificationHandler_Factory;
import com.talmelor.core.notification.FollowUpNotificationHandler_MembersInjector;
import com.talmelor.core.notification.GenericNotificationHandler;
import com.talmelor.core.notification.GenericNotificationHandler_Factory;
import com.talmelor.core.notification.GenericNotificationHandler_MembersInjector;
import com.talmelor.core.notification.SRAssignedNotificationHandler;
import com.talmelor.core.notification.SRAssignedNotificationHandler_Factory;
import com.talmelor.core.notification.SRAssignedNotificationHandler_MembersInjector;
import com.talmelor.core.notification.SRRejectedNotificationHandler;
import com.talmelor.core.notification.SRRejectedNotificationHandler_Factory;
import com.talmelor.core.notification.SRRejectedNotificationHandler_MembersInjector;
import com.talmelor.core.notification.ServiceRequestResponseNotificationHandler;
import com.talmelor.core.notification.ServiceRequestResponseNotificationHandler_Factory;
import com.talmelor.core.notification.ServiceRequestResponseNotificationHandler_MembersInjector;
import com.talmelor.core.notification.VideoNotificationHandler;
import com.talmelor.core.notification.VideoNotificationHandler_Factory;
import com.talmelor.core.notification.VideoNotificationHandler_MembersInjector;
import com.talmelor.core.utils.ActivityLauncher;
import com.talmelor.core.utils.ActivityLauncher_Factory;
import com.talmelor.core.viewmodel.ActiveMedicationViewModel;
import com.talmelor.core.viewmodel.ActiveMedicationViewModel_Factory;
import com.talmelor.core.viewmodel.ActiveMedicationViewModel_MembersInjector;
import com.talmelor.core.viewmodel.AddDependentViewModelPatient;
import com.talmelor.core.viewmodel.AddDependentViewModelPatient_Factory;
import com.talmelor.core.viewmodel.AddDependentViewModelPatient_MembersInjector;
import com.talmelor.core.viewmodel.ArticleDetailViewModel;
import com.talmelor.core.viewmodel.ArticleDetailViewModel_Factory;
import com.talmelor.core.viewmodel.ArticleDetailViewModel_MembersInjector;
import com.talmelor.core.viewmodel.BasePatientActivityViewModel;
import com.talmelor.core.viewmodel.BasePatientActivityViewModel_Factory;
import com.talmelor.core.viewmodel.BasePatientActivityViewModel_MembersInjector;
import com.talmelor.core.viewmodel.CaseViewPatientActivityViewModel;
import com.talmelor.core.viewmodel.CaseViewPatientActivityViewModel_Factory;
import com.talmelor.core.viewmodel.CaseViewPatientActivityViewModel_MembersInjector;
import com.talmelor.core.viewmodel.ChatCaseViewActivityViewModel;
import com.talmelor.core.viewmodel.ChatCaseViewActivityViewModel_Factory;
import com.talmelor.core.viewmodel.ChatCaseViewActivityViewModel_MembersInjector;
import com.talmelor.core.viewmodel.CreditsViewModel;
import com.talmelor.core.viewmodel.CreditsViewModel_Factory;
import com.talmelor.core.viewmodel.CreditsViewModel_MembersInjector;
import com.talmelor.core.viewmodel.DisplayHistoryViewModel;
import com.talmelor.core.viewmodel.DisplayHistoryViewModel_Factory;
import com.talmelor.core.viewmodel.DisplayHistoryViewModel_MembersInjector;
import com.talmelor.core.viewmodel.DoctorFilterPatientActivityViewModel;
import com.talmelor.core.viewmodel.DoctorFilterPatientActivityViewModel_Factory;
import com.talmelor.core.viewmodel.DoctorFilterPatientActivityViewModel_MembersInjector;
import com.talmelor.core.viewmodel.DoctorProfileViewModelPatient;
import com.talmelor.core.viewmodel.DoctorProfileViewModelPatient_Factory;
import com.talmelor.core.viewmodel.DoctorProfileViewModelPatient_MembersInjector;
import com.talmelor.core.viewmodel.DoctorSearchAndFilterPatientActivityViewModel;
import com.talmelor.core.viewmodel.DoctorSearchAndFilterPatientActivityViewModel_Factory;
import com.talmelor.core.viewmodel.DoctorSearchAndFilterPatientActivityViewModel_MembersInjector;
import com.talmelor.core.viewmodel.EditMedicalHistoryViewModelPatient;
import com.talmelor.core.viewmodel.EditMedicalHistoryViewModelPatient_Factory;
import com.talmelor.core.viewmodel.EditMedicalHistoryViewModelPatient_MembersInjector;
import com.talmelor.core.viewmodel.EditProfileViewModelPatient;
import com.talmelor.core.viewmodel.EditProfileViewModelPatient_Factory;
import com.talmelor.core.viewmodel.EditProfileViewModelPatient_MembersInjector;
import com.talmelor.core.viewmodel.FilterSelectPatientActivityViewModel;
import com.talmelor.core.viewmodel.FilterSelectPatientActivityViewModel_Factory;
import com.talmelor.core.viewmodel.FilterSelectPatientActivityViewModel_MembersInjector;
import com.talmelor.core.viewmodel.HomePatientActivityViewModel;
import com.talmelor.core.viewmodel.HomePatientActivityViewModel_Factory;
import com.talmelor.core.viewmodel.HomePatientActivityViewModel_MembersInjector;
import com.talmelor.core.viewmodel.InternationalLoginViewModel;
import com.talmelor.core.viewmodel.InternationalLoginViewModel_Factory;
import com.talmelor.core.viewmodel.InternationalLoginViewModel_MembersInjector;
import com.talmelor.core.viewmodel.OpenCasesPatientActivityViewModel;
import com.talmelor.core.viewmodel.OpenCasesPatientActivityViewModel_Factory;
import com.talmelor.core.viewmodel.OpenCasesPatientActivityViewModel_MembersInjector;
import com.talmelor.core.viewmodel.OtpActivityViewModel;
import com.talmelor.core.viewmodel.OtpActivityViewModel_Factory;
import com.talmelor.core.viewmodel.OtpActivityViewModel_MembersInjector;
import com.talmelor.core.viewmodel.PatientChatActivityViewModel;
import com.talmelor.core.viewmodel.PatientChatActivityViewModel_Factory;
import com.talmelor.core.viewmodel.PatientChatActivityViewModel_MembersInjector;
import com.talmelor.core.viewmodel.PaymentViewModel;
import com.talmelor.core.viewmodel.PaymentViewModel_Factory;
import com.talmelor.core.viewmodel.PaymentViewModel_MembersInjector;
import com.talmelor.core.viewmodel.PersonalInformationViewModelPatient;
import com.talmelor.core.viewmodel.PersonalInformationViewModelPatient_Factory;
import com.talmelor.core.viewmodel.PersonalInformationViewModelPatient_MembersInjector;
import com.talmelor.core.viewmodel.RequestConsultationPatientActivityViewModel;
import com.talmelor.core.viewmodel.RequestConsultationPatientActivityViewModel_Factory;
import com.talmelor.core.viewmodel.RequestConsultationPatientActivityViewModel_MembersInjector;
import com.talmelor.core.viewmodel.SimpleChatViewModel;
import com.talmelor.core.viewmodel.SimpleChatViewModel_Factory;
import com.talmelor.core.viewmodel.SimpleChatViewModel_MembersInjector;
import com.talmelor.core.viewmodel.SplashScreenViewModelPatient;
import com.talmelor.core.viewmodel.SplashScreenViewModelPatient_Factory;
import com.talmelor.core.viewmodel.SplashScreenViewModelPatient_MembersInjector;
import com.talmelor.core.viewmodel.VerifyPhoneViewModelPatient;
import com.talmelor.core.viewmodel.VerifyPhoneViewModelPatient_Factory;
import com.talmelor.core.viewmodel.VerifyPhoneViewModelPatient_MembersInjector;
import com.talmelor.core.viewmodel.VirtualClinicPinActivityViewModel;
import com.talmelor.core.viewmodel.VirtualClinicPinActivityViewModel_Factory;
import com.talmelor.core.viewmodel.VirtualClinicPinActivityViewModel_MembersInjector;
import com.talmelor.event.Event;
import com.talmelor.mapper.CustomObjectMapper;
import com.talmelor.mapper.CustomObjectMapper_Factory;
import com.talmelor.repository.UserRepository;
import com.talmelor.repository.UserRepositoryImpl;
import com.talmelor.repository.UserRepositoryImpl_Factory;
import com.talmelor.repository.UserRepositoryImpl_MembersInjector;
import com.talmelor.service.PatientGcmTaskService;
import com.talmelor.service.PatientMessagingService;
import com.talmelor.service.PatientMessagingService_MembersInjector;
import com.talmelor.service.listener.ChatAcceptedNotificationReceiver;
import com.talmelor.service.listener.ChatAcceptedNotificationReceiver_MembersInjector;
import com.talmelor.service.listener.ChatClosedNotificationReceiver;
import com.talmelor.service.listener.ChatClosedNotificationReceiver_MembersInjector;
import com.talmelor.service.listener.ContentReceiver;
import com.talmelor.service.listener.ContentReceiver_MembersInjector;
import com.talmelor.service.listener.PaymentNotificationActionReceiver;
import com.talmelor.service.listener.PaymentNotificationActionReceiver_MembersInjector;
import com.talmelor.store.CloudDataStore;
import com.talmelor.store.CloudDataStore_Factory;
import com.talmelor.store.CustomCookieJar;
import com.talmelor.store.CustomCookieJar_Factory;
import com.talmelor.tittletattle.db.TittleTattleDbHelper;
import com.talmelor.tittletattle.di.TittleTattleModule_ProvideAcknowledgmentMsgReceiverFactory;
import com.talmelor.tittletattle.di.TittleTattleModule_ProvideChatBusFactory;
import com.talmelor.tittletattle.di.TittleTattleModule_ProvideChatMessageReceiverFactory;
import com.talmelor.tittletattle.di.TittleTattleModule_ProvideClientActionMsgReceiverFactory;
import com.talmelor.tittletattle.di.TittleTattleModule_ProvideControlBusFactory;
import com.talmelor.tittletattle.di.TittleTattleModule_ProvideDbHelperFactory;
import com.talmelor.tittletattle.di.TittleTattleModule_ProvideDeliveredMsgReceiverFactory;
import com.talmelor.tittletattle.di.TittleTattleModule_ProvideLocalPublishBusFactory;
import com.talmelor.tittletattle.di.TittleTattleModule_ProvideMessageArchiverFactory;
import com.talmelor.tittletattle.di.TittleTattleModule_ProvideMessagePublisherFactory;
import com.talmelor.tittletattle.di.TittleTattleModule_ProvideTittleTattleSchedulerFactory;
import com.talmelor.tittletattle.di.TittleTattleModule_ProvideUnAcknowledgedMsgSenderFactory;
import com.talmelor.tittletattle.model.ControlMessage;
import com.talmelor.tittletattle.model.TittleTattleMessage;
import com.talmelor.tittletattle.service.AcknowledgmentMessageReceiver;
import com.talmelor.tittletattle.service.ChatMessageReceiver;
import com.talmelor.tittletattle.service.ClientActionMessageReceiver;
import com.talmelor.tittletattle.service.DeliveredMessageReceiver;
import com.talmelor.tittletattle.service.TittleTattleMessageArchiver;
import com.talmelor.tittletattle.service.TittleTattleMessagePublisher;
import com.talmelor.tittletattle.service.TittleTattleService;
import com.talmelor.tittletattle.service.TittleTattleService_MembersInjector;
import com.talmelor.tittletattle.service.UnAcknowledgedMessageSender;
import com.talmelor.util.HttpRequestLogger;
import com.talmelor.util.HttpRequestLogger_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;

import java.util.Map;

import javax.inject.Provider;
import javax.net.ssl.TrustManager;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * Instances come only through builder().build(), because the constructor takes the builder and is
 * package-private. Each build() yields a separate graph whose DoubleCheck providers hold their own
 * single instances, so two components never share buses or repositories.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Providers for the chat messaging pieces from TittleTattleModule, running from the control
     * bus down to the scheduler. The constructor wraps each one in DoubleCheck: the first get()
     * asks the module and every later get() returns that same object. The control bus carries
     * ControlMessage values and the chat bus carries TittleTattleMessage values. The chat bus is
     * also handed to most activity injectors, the chat view models and FileUploadService, so they
     * all see one stream.
     */
    private Provider<PublishSubject<ControlMessage>> controlBusProvider;

    private Provider<PublishSubject<TittleTattleMessage>> chatBusProvider;

    private Provider<PublishSubject<Object>> localPublishBusProvider;

    /**
     * The publisher, the archiver, the four message receivers and the unacknowledged-message
     * sender have one consumer in this class: TittleTattleService's members injector.
     */
    private Provider<TittleTattleMessagePublisher> messagePublisherProvider;

    private Provider<TittleTattleMessageArchiver> messageArchiverProvider;

    private Provider<ClientActionMessageReceiver> clientActionMessageReceiverProvider;

    private Provider<AcknowledgmentMessageReceiver> acknowledgmentMessageReceiverProvider;

    private Provider<UnAcknowledgedMessageSender> unAcknowledgedMessageSenderProvider;

    private Provider<ChatMessageReceiver> chatMessageReceiverProvider;

    private Provider<DeliveredMessageReceiver> deliveredMessageReceiverProvider;

    /**
     * The chat scheduler is used beyond the chat service. Each activity injector here receives it,
     * and so do SimpleChatViewModel and PatientChatActivityViewModel.
     */
    private Provider<Scheduler> tittleTattleSchedulerProvider;

    /**
     * Holds the eleven chat providers that inject(TittleTattleService) writes into a service the
     * platform already created. The injector sets fields and does not build the service itself.
     */
    private MembersInjector<TittleTattleService>
            tittleTattleServiceMembersInjector;

    /**
     * One CustomObjectMapper serves the whole component. Its factory gets a no-op members
     * injector, so no fields are set on it after construction. CloudDataStore, several view
     * models, notification handlers, receivers and the file upload code all capture this same
     * provider.
     */
    private Provider<CustomObjectMapper> customObjectMapperProvider;

    /**
     * The Event BehaviorSubject that systemBehaviorSubject() returns. As a BehaviorSubject it
     * replays the latest event to each new subscriber. loginEventStoreBusProvider has the
     * identical type BehaviorSubject<Event>, so the compiler cannot catch the two being swapped in
     * a create(...) argument list.
     */
    private Provider<BehaviorSubject<Event>> eventBehaviorSubjectProvider;

    private Provider<CustomCookieJar> customCookieJarProvider;

    /**
     * The Event PublishSubject that systemPublishBus() returns. Unlike the BehaviorSubject, it
     * delivers only events emitted after a subscriber joins. analyticsBusProvider has the same
     * type PublishSubject<Event>, so only argument position keeps the two apart when they are
     * passed to factories.
     */
    private Provider<PublishSubject<Event>> publishEventSubjectProvider;

    /**
     * A TrustManager array from BaseModule, used in this class only by CloudDataStore's factory.
     * The DoubleCheck wrapper means the module builds the array at most once.
     */
    private Provider<TrustManager[]> trustManagersProvider;

    /**
     * The application Context from BaseModule. It is returned by context() and captured by
     * CloudDataStore and by SubscriptionBuilder's members injector.
     */
    private Provider<Context> applicationContextProvider;

    /**
     * Analytics event bus. HttpRequestLogger, SubscriptionBuilder,
     * PaymentNotificationActionReceiver and each activity injector receive this one subject.
     */
    private Provider<PublishSubject<Event>> analyticsBusProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() builds a new HttpRequestLogger. Its only consumer
     * in this class is CloudDataStore's factory, whose own result is memoised.
     */
    private Provider<HttpRequestLogger> httpRequestLoggerProvider;

    /**
     * The network data store, built once from the object mapper, event subject, cookie jar,
     * publish bus, TrustManager array, context and request logger.
     */
    private Provider<CloudDataStore> cloudDataStoreProvider;

    /**
     * An inner UserRepository that BaseModule builds from CloudDataStore. Its only consumer here
     * is UserRepositoryImpl's members injector; the rest of the app receives
     * userRepositoryProvider instead. The two fields bind the same interface, so they must not be
     * confused when wiring new code.
     */
    private Provider<UserRepository> cloudUserRepositoryProvider;

    /**
     * UserRepositoryImpl is created by its factory and then field-injected with the cloud-backed
     * inner repository. DoubleCheck keeps one instance of it.
     */
    private MembersInjector<UserRepositoryImpl> userRepositoryImplMembersInjector;

    private Provider<UserRepositoryImpl> userRepositoryImplProvider;

    /**
     * The UserRepository handed to view models, services and userRepository(). BaseModule receives
     * the single UserRepositoryImpl and returns it as the interface, and DoubleCheck memoises that
     * result again.
     */
    private Provider<UserRepository> userRepositoryProvider;

    /**
     * BaseApplication as supplied by BaseModule. It feeds UtilityServiceImpl, PermissionManager
     * and BaseChatNotificationReceiver. The separate PatientApplication binding in
     * patientApplicationProvider2 comes from PatientApplicationModule; each binding is memoised on
     * its own.
     */
    private Provider<BaseApplication> patientApplicationProvider;

    /**
     * SubscriptionBuilder is built by its factory and then field-injected with the context and the
     * analytics bus. The DoubleCheck wrapper makes it the single instance that
     * defaultActivitySubscription() returns and that is passed to nearly every view model and
     * activity injector.
     */
    private MembersInjector<SubscriptionBuilder> subscriptionBuilderMembersInjector;

    private Provider<SubscriptionBuilder> subscriptionBuilderProvider;

    /**
     * UtilityServiceImpl gets the repository, BaseApplication and SubscriptionBuilder by field
     * injection. Its own provider is unscoped, but the only reader is the DoubleCheck-wrapped
     * utilityServiceProvider, so one implementation is created per component.
     */
    private MembersInjector<UtilityServiceImpl>
            utilityServiceImplMembersInjector;

    private Provider<UtilityServiceImpl> utilityServiceImplProvider;

    private Provider<UtilityService> utilityServiceProvider;

    /**
     * Injectors for background work created by the platform. DeviceRegistrationService and
     * SaveDeviceInfoJob need only UtilityService, while FileUploadService also takes the
     * repository, the publish bus, the chat bus and the object mapper.
     */
    private MembersInjector<DeviceRegistrationService>
            deviceRegistrationServiceMembersInjector;

    private MembersInjector<SaveDeviceInfoJob> saveDeviceInfoJobMembersInjector;

    private MembersInjector<FileUploadService> fileUploadServiceMembersInjector;

    /**
     * Event streams from BaseModule that each activity injector receives. eventObservableProvider,
     * appPublishObservableProvider, loginEventStoreObservableProvider and
     * analyticsPublishObservableProvider all share the type Observable<Event>. Only an argument's
     * position decides which stream a field gets, and a swap still compiles.
     */
    private Provider<Observable<Event>> eventObservableProvider;

    private Provider<Observable<Event>> appPublishObservableProvider;

    /**
     * Bus of ActivityLauncherEvent values. Activity injectors receive it and ActivityLauncher is
     * constructed with it, so both hold the same subject.
     */
    private Provider<PublishSubject<ActivityLauncherEvent>>
            activityLauncherBusProvider;

    private Provider<Observable<Event>> loginEventStoreObservableProvider;

    /**
     * Chat database helper from TittleTattleModule, shared by the activity injectors and the two
     * chat view models.
     */
    private Provider<TittleTattleDbHelper> tittleTattleDbHelperProvider;

    /**
     * PermissionManager takes BaseApplication and the publish bus by field injection. It is
     * memoised, exposed by permissionManager(), and injected into each activity and into the
     * VerifyPhone and ActiveMedication view models.
     */
    private MembersInjector<PermissionManager> permissionManagerMembersInjector;

    private Provider<PermissionManager> permissionManagerProvider;

    /**
     * The SimpleChatViewModel provider is unscoped. Each get() makes a new view model and runs its
     * members injection with the shared subscription builder, chat bus, database helper and
     * scheduler.
     */
    private MembersInjector<SimpleChatViewModel> simpleChatViewModelMembersInjector;

    private Provider<SimpleChatViewModel> simpleChatViewModelProvider;

    private MembersInjector<SimpleChatActivity> simpleChatActivityMembersInjector;

    /**
     * Unlike the screen-specific view models, BasePatientActivityViewModel is DoubleCheck-wrapped.
     * Every activity injector that receives it, and basePatientActivityViewModel(), share one
     * instance.
     */
    private MembersInjector<BasePatientActivityViewModel> basePatientActivityViewModelMembersInjector;

    private Provider<BasePatientActivityViewModel> basePatientActivityViewModelProvider;

    private MembersInjector<BasePatientActivity> basePatientActivityMembersInjector;

    /**
     * Screen view-model pairs follow this pattern: the MembersInjector fills a view model's fields
     * and the matching unscoped Provider creates a fresh view model on each get(). Two injections
     * of the same activity therefore get two separate view models, while the subscription builder
     * and repository inside them are shared.
     */
    private MembersInjector<PersonalInformationViewModelPatient> personalInformationViewModelMembersInjector;

    private Provider<PersonalInformationViewModelPatient> personalInformationViewModelProvider;

    private MembersInjector<PersonalInfoActivity>
            personalInfoActivityMembersInjector;

    private MembersInjector<VerifyPhoneViewModelPatient> verifyPhoneViewModelMembersInjector;

    private Provider<VerifyPhoneViewModelPatient> verifyPhoneViewModelProvider;

    private MembersInjector<VerifyPhoneActivity>
            verifyPhoneActivityMembersInjector;

    private MembersInjector<SplashScreenViewModelPatient>
            splashScreenViewModelMembersInjector;

    private Provider<SplashScreenViewModelPatient>
            splashScreenViewModelProvider;

    private MembersInjector<SplashScreenActivity>
            splashScreenActivityMembersInjector;

    private MembersInjector<HomePatientActivityViewModel>
            homePatientViewModelMembersInjector;

    private Provider<HomePatientActivityViewModel>
            homePatientViewModelProvider;

    /**
     * PatientApplication from PatientApplicationModule, the module that build() requires. The
     * notification handlers, AnalyticsLogger, ActivityLauncher, PatientMessagingService, the chat
     * accepted/closed receivers and patientApplication() all read this binding rather than the
     * BaseModule one.
     */
    private Provider<PatientApplication> patientApplicationProvider2;

    /**
     * The content and auto-credit handler providers are unscoped, and HomeActivity's injector
     * takes them directly, so each get() through them builds a new handler. The notification map
     * reaches the same classes through DoubleCheck-wrapped NotificationModule providers, which
     * hold their own separate instances.
     */
    private MembersInjector<ContentNotificationHandler>
            contentNotificationHandlerMembersInjector;

    private Provider<ContentNotificationHandler>
            contentNotificationHandlerProvider;

    private MembersInjector<AutoCreditNotificationHandler>
            autoCreditNotificationHandlerMembersInjector;

    private Provider<AutoCreditNotificationHandler>
            autoCreditNotificationHandlerProvider;

    private MembersInjector<HomeActivity> homeActivityMembersInjector;

    private MembersInjector<AddDependentViewModelPatient>
            addDependentViewModelMembersInjector;

    private Provider<AddDependentViewModelPatient>
            addDependentViewModelProvider;

    private MembersInjector<AddDependantActivity>
            addDependantActivityMembersInjector;

    /**
     * PatientAppIdentity is memoised because both PatientApplication and IntentResolverActivity
     * take it, and they must see the same identity object.
     */
    private MembersInjector<PatientAppIdentity>
            patientAppIdentityMembersInjector;

    private Provider<PatientAppIdentity> patientAppIdentityProvider;

    /**
     * Analytics publish observable from BaseModule. AnalyticsLogger is constructed with it, not
     * with the analytics bus, together with the PatientApplication binding.
     */
    private Provider<Observable<Event>> analyticsPublishObservableProvider;

    private Provider<AnalyticsLogger> analyticsLoggerProvider;

    /**
     * Login event BehaviorSubject, used in this class only to construct ActivityLauncher.
     * Activities receive the separate Observable form, loginEventStoreObservableProvider.
     */
    private Provider<BehaviorSubject<Event>> loginEventStoreBusProvider;

    /**
     * ActivityLauncher receives all its inputs through its constructor, since its members injector
     * is a no-op. It is memoised, and PatientApplication receives it at injection.
     */
    private Provider<ActivityLauncher> activityLauncherProvider;

    /**
     * Injector for the application object. It captures the cookie jar, event subject, publish bus,
     * app identity, analytics logger and activity launcher, all of them memoised, so the
     * application shares these instances with every other consumer.
     */
    private MembersInjector<PatientApplication>
            patientApplicationMembersInjector;

    private MembersInjector<CaseViewPatientActivityViewModel>
            caseViewViewModelMembersInjector;

    private Provider<CaseViewPatientActivityViewModel>
            caseViewViewModelProvider;

    private MembersInjector<CaseViewActivity> caseViewActivityMembersInjector;

    /**
     * Reconnect-chat handler. Its members injector uses only the control bus, and BaseModule, not
     * NotificationModule, adapts it to GcmNotificationHandler.
     */
    private MembersInjector<ReconnectChatNotificationHandler>
            reconnectChatNotificationHandlerMembersInjector;

    private Provider<ReconnectChatNotificationHandler>
            reconnectChatNotificationHandlerProvider;

    /**
     * Each provide...Provider of type GcmNotificationHandler is a DoubleCheck-wrapped module
     * method. It takes a concrete handler provider and exposes the handler as the common
     * interface. The eleven such fields are exactly the values of the notification map.
     */
    private Provider<GcmNotificationHandler>
            provideReconnectChatNotificationHandlerProvider;

    private MembersInjector<VideoNotificationHandler>
            videoNotificationHandlerMembersInjector;

    /**
     * The video and generic handler providers are DoubleCheck-wrapped themselves, unlike the other
     * concrete handler providers, so those two handlers are memoised at both levels.
     */
    private Provider<VideoNotificationHandler> videoNotificationHandlerProvider;

    private Provider<GcmNotificationHandler>
            provideVideoNotificationHandlerProvider;

    private MembersInjector<GenericNotificationHandler>
            genericNotificationHandlerMembersInjector;

    private Provider<GenericNotificationHandler>
            genericNotificationHandlerProvider;

    private Provider<GcmNotificationHandler>
            provideGenericHandlerProvider;

    private Provider<GcmNotificationHandler>
            provideContentHandlerProvider;

    private MembersInjector<ServiceRequestResponseNotificationHandler>
            serviceRequestResponseHandlerMembersInjector;

    /**
     * Service-request-response handler. In the map it sits under SR_RESOLVED through
     * provideCaseResponseHandlerProvider, so the key, the handler and the module method carry
     * three different names.
     */
    private Provider<ServiceRequestResponseNotificationHandler>
            serviceRequestResponseHandlerProvider;

    private Provider<GcmNotificationHandler>
            provideCaseResponseHandlerProvider;

    private MembersInjector<SRAssignedNotificationHandler>
            srAssignedHandlerMembersInjector;

    private Provider<SRAssignedNotificationHandler>
            srAssignedHandlerProvider;

    private Provider<GcmNotificationHandler>
            provideSRAssignedNotificationHandlerProvider;

    private MembersInjector<SRRejectedNotificationHandler>
            srRejectedHandlerMembersInjector;

    private Provider<SRRejectedNotificationHandler>
            srRejectedHandlerProvider;

    private Provider<GcmNotificationHandler>
            provideSRRejectedNotificationHandlerProvider;

    private MembersInjector<DelayedAssignedNotificationHandler>
            delayedAssignedHandlerMembersInjector;

    private Provider<DelayedAssignedNotificationHandler>
            delayedAssignedHandlerProvider;

    private Provider<GcmNotificationHandler>
            provideDelayedAssignedNotificationHandlerProvider;

    private MembersInjector<DelayedUnassignedNotificationHandler>
            delayedUnassignedHandlerMembersInjector;

    private Provider<DelayedUnassignedNotificationHandler>
            delayedUnassignedHandlerProvider;

    private Provider<GcmNotificationHandler>
            provideDelayedUnAssignedNotificationHandlerProvider;

    private Provider<GcmNotificationHandler>
            provideAutoCreditNotificationhandlerProvider;

    private MembersInjector<FollowUpNotificationHandler>
            followUpHandlerMembersInjector;

    private Provider<FollowUpNotificationHandler> followUpHandlerProvider;

    private Provider<GcmNotificationHandler>
            provideFollowupPaymentNotificationHandlerProvider;

    /**
     * Map from NotificationType to handler provider, holding the eleven entries registered in the
     * constructor. Looking up a type with no entry returns null from the map.
     */
    private Provider<Map<NotificationType, Provider<GcmNotificationHandler>>>
            mapOfNotificationTypeAndProviderOfGcmNotificationHandlerProvider;

    /**
     * The same map with its providers resolved. MapFactory builds the map on get() by calling
     * get() on each entry provider. Because those providers are DoubleCheck-wrapped, repeated
     * builds hold the same handler objects.
     */
    private Provider<Map<NotificationType, GcmNotificationHandler>>
            mapOfNotificationTypeAndGcmNotificationHandlerProvider;

    /**
     * PatientMessagingService receives the event subject, the resolved handler map and
     * PatientApplication.
     */
    private MembersInjector<PatientMessagingService>
            patientMessagingServiceMembersInjector;

    private MembersInjector<RequestConsultationPatientActivityViewModel> requestConsultationViewModelMembersInjector;

    private Provider<RequestConsultationPatientActivityViewModel> requestConsultationViewModelProvider;

    /**
     * Payment view model. Only RequestConsultationActivity uses it, next to that screen's own view
     * model.
     */
    private MembersInjector<PaymentViewModel> paymentViewModelMembersInjector;

    private Provider<PaymentViewModel> paymentViewModelProvider;

    private MembersInjector<RequestConsultationActivity>
            requestConsultationActivityMembersInjector;

    private MembersInjector<EditProfileViewModelPatient> editProfileViewModelMembersInjector;

    private Provider<EditProfileViewModelPatient>
            editProfileViewModelProvider;

    private MembersInjector<EditProfileActivity>
            editProfileActivityMembersInjector;

    /**
     * ConsultMarketActivity has no view model field pair of its own; its injector adds
     * UserRepository instead.
     */
    private MembersInjector<ConsultMarketActivity>
            consultMarketActivityMembersInjector;

    private MembersInjector<EditMedicalHistoryViewModelPatient>
            editMedicalHistoryViewModelMembersInjector;

    private Provider<EditMedicalHistoryViewModelPatient>
            editMedicalHistoryViewModelProvider;

    private MembersInjector<EditMedicalHistoryActivity>
            editMedicalHistoryActivityMembersInjector;

    private MembersInjector<OpenCasesPatientActivityViewModel> openCasesViewModelMembersInjector;

    private Provider<OpenCasesPatientActivityViewModel>
            openCasesViewModelProvider;

    private MembersInjector<OpenCasesActivity>
            openCasesActivityMembersInjector;

    private MembersInjector<FilterSelectPatientActivityViewModel> filterSelectViewModelMembersInjector;

    private Provider<FilterSelectPatientActivityViewModel>
            filterSelectViewModelProvider;

    private MembersInjector<FilterSelectActivity>
            filterSelectActivityMembersInjector;

    private MembersInjector<DoctorFilterPatientActivityViewModel> doctorFilterViewModelMembersInjector;

    private Provider<DoctorFilterPatientActivityViewModel>
            doctorFilterViewModelProvider;

    private MembersInjector<DoctorFilterActivity>
            doctorFilterActivityMembersInjector;

    private MembersInjector<DoctorProfileViewModelPatient> doctorProfileViewModelMembersInjector;

    private Provider<DoctorProfileViewModelPatient>
            doctorProfileViewModelProvider;

    private MembersInjector<DoctorProfileActivity>
            doctorProfileActivityMembersInjector;

    private MembersInjector<DoctorSearchAndFilterPatientActivityViewModel> doctorSearchViewModelMembersInjector;

    private Provider<DoctorSearchAndFilterPatientActivityViewModel>
            doctorSearchViewModelProvider;

    private MembersInjector<DoctorSearchAndFilterActivity>
            doctorSearchActivityMembersInjector;

    private MembersInjector<WebViewActivity>
            webViewActivityMembersInjector;

    private MembersInjector<ArticleDetailViewModel>
            articleDetailViewModelMembersInjector;

    private Provider<ArticleDetailViewModel>
            articleDetailViewModelProvider;

    private MembersInjector<ArticleDetailActivity>
            articleDetailActivityMembersInjector;

    private MembersInjector<IntentResolverActivity>
            intentResolverActivityMembersInjector;

    private MembersInjector<ActiveMedicationViewModel> activeMedicationViewModelMembersInjector;

    private Provider<ActiveMedicationViewModel>
            activeMedicationViewModelProvider;

    private MembersInjector<ActiveMedicationActivity>
            activeMedicationActivityMembersInjector;

    /**
     * Receiver injectors take only a few providers. ContentReceiver gets the event subject and the
     * mapper, and PaymentNotificationActionReceiver gets the event subject and the analytics bus.
     */
    private MembersInjector<ContentReceiver> contentReceiverMembersInjector;

    private MembersInjector<PaymentNotificationActionReceiver> paymentNotificationReceiverMembersInjector;

    private MembersInjector<OtpActivityViewModel> otpViewModelMembersInjector;

    private Provider<OtpActivityViewModel> otpViewModelProvider;

    private MembersInjector<OtpActivity> otpActivityMembersInjector;

    private MembersInjector<CreditsViewModel> creditsViewModelMembersInjector;

    private Provider<CreditsViewModel> creditsViewModelProvider;

    private MembersInjector<CreditsActivity>
            creditsActivityMembersInjector;

    private MembersInjector<DisplayHistoryViewModel>
            displayHistoryViewModelMembersInjector;

    private Provider<DisplayHistoryViewModel> displayHistoryViewModelProvider;

    private MembersInjector<MedicalHistoryActivity>
            medicalHistoryActivityMembersInjector;

    private MembersInjector<AboutUsActivity>
            aboutUsActivityMembersInjector;

    private MembersInjector<HelpActivity> helpActivityMembersInjector;

    private MembersInjector<DeepLinkWebViewActivity> deepLinkWebViewActivityMembersInjector;

    private MembersInjector<VirtualClinicPinActivityViewModel> virtualClinicPinViewModelMembersInjector;

    private Provider<VirtualClinicPinActivityViewModel>
            virtualClinicPinViewModelProvider;

    private MembersInjector<VirtualClinicPinActivity>
            virtualClinicPinActivityMembersInjector;

    private MembersInjector<InternationalLoginViewModel> internationalLoginViewModelMembersInjector;

    private Provider<InternationalLoginViewModel>
            internationalLoginViewModelProvider;

    private MembersInjector<InternationalLoginActivity>
            internationalLoginActivityMembersInjector;

    private MembersInjector<PatientChatActivityViewModel> patientChatViewModelMembersInjector;

    private Provider<PatientChatActivityViewModel>
            patientChatViewModelProvider;

    private MembersInjector<PatientChatActivity>
            patientChatActivityMembersInjector;

    private MembersInjector<ChatCaseViewActivityViewModel> chatCaseViewViewModelMembersInjector;

    private Provider<ChatCaseViewActivityViewModel>
            chatCaseViewViewModelProvider;

    private MembersInjector<ChatCaseViewActivity> chatCaseViewActivityMembersInjector;

    /**
     * FileUploadBuilder takes the app publish observable, the publish bus, the repository and the
     * mapper. inject(FileUploadBuilder) fills an instance created elsewhere.
     */
    private MembersInjector<FileUploadBuilder> fileUploadBuilderMembersInjector;

    private MembersInjector<ShowAttachmentActivity> showAttachmentActivityMembersInjector;

    /**
     * The base chat receiver gets BaseApplication from BaseModule, while the accepted and closed
     * receivers get PatientApplication from PatientApplicationModule.
     */
    private MembersInjector<BaseChatNotificationReceiver> baseChatNotificationReceiverMembersInjector;

    private MembersInjector<ChatAcceptedNotificationReceiver> chatAcceptedReceiverMembersInjector;

    private MembersInjector<ChatClosedNotificationReceiver> chatClosedReceiverMembersInjector;

    /**
     * Only builds the wiring: factory, wrapper and injector objects are created here, while the
     * objects they produce appear on the first get() or injectMembers(). Steps run in dependency
     * order because each create(...) call captures a field's current value. If an assignment moved
     * below its first use, the earlier factory would hold null.
     */
    DaggerApplicationComponent(
            DaggerApplicationComponent$Builder builder) {
        // The assert runs only when the runtime has assertions enabled. Without them, a null
        // builder fails at the first builder.tittleTattleModule read with NullPointerException.
        assert builder != null;
            // The chat plumbing comes first, all from TittleTattleModule, because
            // TittleTattleService's injector, the chat view models and the activity injectors
            // later capture these providers.
            controlBusProvider =
                DoubleCheck.provider(
                        TittleTattleModule_ProvideControlBusFactory.create(builder.tittleTattleModule));
            chatBusProvider =
                DoubleCheck.provider(
                        TittleTattleModule_ProvideChatBusFactory.create(builder.tittleTattleModule));
            localPublishBusProvider =
                DoubleCheck.provider(
                        TittleTattleModule_ProvideLocalPublishBusFactory.create(
                                builder.tittleTattleModule));
            messagePublisherProvider =
                DoubleCheck.provider(
                        TittleTattleModule_ProvideMessagePublisherFactory.create(
                                builder.tittleTattleModule));
            messageArchiverProvider =
                DoubleCheck.provider(
                        TittleTattleModule_ProvideMessageArchiverFactory.create(
                                builder.tittleTattleModule));
            clientActionMessageReceiverProvider =
                DoubleCheck.provider(
                        TittleTattleModule_ProvideClientActionMsgReceiverFactory.create(
                                builder.tittleTattleModule));
            acknowledgmentMessageReceiverProvider =
                DoubleCheck.provider(
                        TittleTattleModule_ProvideAcknowledgmentMsgReceiverFactory.create(
                                builder.tittleTattleModule));
            unAcknowledgedMessageSenderProvider =
                DoubleCheck.provider(
                        TittleTattleModule_ProvideUnAcknowledgedMsgSenderFactory.create(
                                builder.tittleTattleModule));
            chatMessageReceiverProvider =
                DoubleCheck.provider(
                        TittleTattleModule_ProvideChatMessageReceiverFactory.create(
                                builder.tittleTattleModule));
            deliveredMessageReceiverProvider =
                DoubleCheck.provider(
                        TittleTattleModule_ProvideDeliveredMsgReceiverFactory.create(
                                builder.tittleTattleModule));
            tittleTattleSchedulerProvider =
                DoubleCheck.provider(
                        TittleTattleModule_ProvideTittleTattleSchedulerFactory.create(
                                builder.tittleTattleModule));
            // The eleven arguments are positional. The three bus providers differ in generic type,
            // so swapping two of them fails to compile, but the order of the remaining providers
            // must match TittleTattleService_MembersInjector.create exactly.
            tittleTattleServiceMembersInjector =
                TittleTattleService_MembersInjector.create(
                        controlBusProvider,
                        chatBusProvider,
                        localPublishBusProvider,
                        messagePublisherProvider,
                        messageArchiverProvider,
                        clientActionMessageReceiverProvider,
                        acknowledgmentMessageReceiverProvider,
                        unAcknowledgedMessageSenderProvider,
                        chatMessageReceiverProvider,
                        deliveredMessageReceiverProvider,
                        tittleTattleSchedulerProvider);
            // The object mapper comes next because CloudDataStore, the repository path and many
            // injectors below capture it. The no-op members injector means nothing is
            // field-injected after construction.
            customObjectMapperProvider =
                    DoubleCheck.provider(
                            CustomObjectMapper_Factory.create(MembersInjectors.<CustomObjectMapper>noOp()));
            // BaseModule values follow. builder.baseModule is non-null here because build()
            // refuses to return without it.
            eventBehaviorSubjectProvider =
                DoubleCheck.provider(
                        BaseModule_ProvideBehaviorSubjectFactory.create(builder.baseModule));
            customCookieJarProvider =
                DoubleCheck.provider(CustomCookieJar_Factory.create());
            publishEventSubjectProvider =
                DoubleCheck.provider(
                        BaseModule_ProvidePublishEventObservableFactory.create(builder.baseModule));
            trustManagersProvider =
                DoubleCheck.provider(BaseModule_ProvideTrustedCertsFactory.create(builder.baseModule));
            applicationContextProvider =
                DoubleCheck.provider(
                        BaseModule_ProvideApplicationContextFactory.create(builder.baseModule));
            analyticsBusProvider =
                DoubleCheck.provider(BaseModule_ProvideAnalyticsBusFactory.create(builder.baseModule));
            // The logger captures analyticsBusProvider, which is why the analytics bus is assigned
            // on the step before.
            httpRequestLoggerProvider =
                HttpRequestLogger_Factory.create(analyticsBusProvider);
            // Worked order for the first userRepository() call: userRepositoryProvider asks the
            // memoised UserRepositoryImpl. Creating that runs its members injector, which asks
            // cloudUserRepositoryProvider, which asks CloudDataStore, which in turn pulls the
            // mapper, subjects, cookie jar, TrustManager array, context and a new
            // HttpRequestLogger. Each field below captures the one above it, so this block must
            // stay in this order.
            cloudDataStoreProvider =
                DoubleCheck.provider(
                        CloudDataStore_Factory.create(
                                customObjectMapperProvider,
                                eventBehaviorSubjectProvider,
                                customCookieJarProvider,
                                publishEventSubjectProvider,
                                trustManagersProvider,
                                applicationContextProvider,
                                httpRequestLoggerProvider));
            // BaseModule converts the data store into the inner UserRepository. The result is
            // memoised, so UserRepositoryImpl and any later reader share one instance.
            cloudUserRepositoryProvider =
                DoubleCheck.provider(
                        BaseModule_ProvideCloudDataStoreFactory.create(
                                builder.baseModule, cloudDataStoreProvider));
            userRepositoryImplMembersInjector =
                    UserRepositoryImpl_MembersInjector.create(cloudUserRepositoryProvider);
            userRepositoryImplProvider =
                    DoubleCheck.provider(UserRepositoryImpl_Factory.create(userRepositoryImplMembersInjector));
            // BaseModule takes the memoised implementation and returns it as the public
            // UserRepository.
            userRepositoryProvider =
                    DoubleCheck.provider(
                            BaseModule_ProvideUserRepositoryFactory.create(
                                    builder.baseModule, userRepositoryImplProvider));
            // BaseApplication is wired here because UtilityServiceImpl and PermissionManager
            // capture it below.
            patientApplicationProvider =
                    DoubleCheck.provider(
                            BaseModule_ProvidePatientApplicationFactory.create(builder.baseModule));
            // SubscriptionBuilder is field-injected with the context and the analytics bus, both
            // assigned above. It must precede every view model and activity injector, since nearly
            // all of them capture it.
            subscriptionBuilderMembersInjector =
                    SubscriptionBuilder_MembersInjector.create(
                            applicationContextProvider, analyticsBusProvider);
            subscriptionBuilderProvider =
                    DoubleCheck.provider(SubscriptionBuilder_Factory.create(subscriptionBuilderMembersInjector));
            // UtilityServiceImpl needs the repository, BaseApplication and SubscriptionBuilder,
            // the three fields assigned just above.
            utilityServiceImplMembersInjector =
                UtilityServiceImpl_MembersInjector.create(
                    userRepositoryProvider,
                        patientApplicationProvider,
                    subscriptionBuilderProvider);
            // Left unscoped, because its only consumer is the DoubleCheck wrapper on the next
            // step, which calls it at most once.
            utilityServiceImplProvider =
                    UtilityServiceImpl_Factory.create(utilityServiceImplMembersInjector);
            utilityServiceProvider =
                    DoubleCheck.provider(
                            BaseModule_ProvideUtilityServiceFactory.create(
                                    builder.baseModule, utilityServiceImplProvider));
            // The background injectors come right after UtilityService, their shared need.
            deviceRegistrationServiceMembersInjector =
                    DeviceRegistrationService_MembersInjector.create(utilityServiceProvider);
            saveDeviceInfoJobMembersInjector =
                    SaveDeviceInfoJob_MembersInjector.create(utilityServiceProvider);
            // FileUploadService reaches the chat bus created in the chat block at the top of the
            // constructor.
            fileUploadServiceMembersInjector =
                    FileUploadService_MembersInjector.create(
                            userRepositoryProvider,
                            publishEventSubjectProvider,
                            chatBusProvider,
                            customObjectMapperProvider);
            // Activity-facing streams from BaseModule. They must exist before the first activity
            // injector below captures them.
            eventObservableProvider =
                    DoubleCheck.provider(BaseModule_ProvideEventObservableFactory.create(builder.baseModule));
            appPublishObservableProvider =
                    DoubleCheck.provider(
                            BaseModule_ProvideAppPublishObservableFactory.create(builder.baseModule));
            activityLauncherBusProvider =
                    DoubleCheck.provider(
                            BaseModule_ProvideActivityLauncherBusFactory.create(builder.baseModule));
            loginEventStoreObservableProvider =
                    DoubleCheck.provider(
                            BaseModule_ProvideLoginEventStoreObservableFactory.create(
                                    builder.baseModule));
            // The chat database helper is assigned late, but still before SimpleChatViewModel, its
            // first consumer.
            tittleTattleDbHelperProvider =
                    DoubleCheck.provider(
                            TittleTattleModule_ProvideDbHelperFactory.create(builder.tittleTattleModule));
            // PermissionManager must come before the first activity injector, since each activity
            // injector takes it.
            permissionManagerMembersInjector =
                    PermissionManager_MembersInjector.create(
                            patientApplicationProvider, publishEventSubjectProvider);
            permissionManagerProvider =
                    DoubleCheck.provider(PermissionManager_Factory.create(permissionManagerMembersInjector));
            // The chat view model gets the shared chat bus, database helper and scheduler, so
            // messages it reads come from the same stream TittleTattleService uses.
            simpleChatViewModelMembersInjector =
                    SimpleChatViewModel_MembersInjector.create(
                            subscriptionBuilderProvider,
                            chatBusProvider,
                            tittleTattleDbHelperProvider,
                            tittleTattleSchedulerProvider);
            simpleChatViewModelProvider =
                    SimpleChatViewModel_Factory.create(simpleChatViewModelMembersInjector);
            // SimpleChatActivity gets the ten leading activity providers followed by its own view
            // model. It does not take BasePatientActivityViewModel or the chat bus, which most
            // later activity injectors add.
            simpleChatActivityMembersInjector =
                    SimpleChatActivity_MembersInjector.create(
                            subscriptionBuilderProvider,
                            eventObservableProvider,
                            appPublishObservableProvider,
                            eventBehaviorSubjectProvider,
                            analyticsBusProvider,
                            activityLauncherBusProvider,
                            loginEventStoreObservableProvider,
                            tittleTattleSchedulerProvider,
                            tittleTattleDbHelperProvider,
                            permissionManagerProvider,
                            simpleChatViewModelProvider);
            // BasePatientActivityViewModel needs the subscription builder, the repository and the
            // cookie jar. It is created before BasePatientActivity's injector, the first consumer.
            basePatientActivityViewModelMembersInjector =
                    BasePatientActivityViewModel_MembersInjector.create(
                            subscriptionBuilderProvider, userRepositoryProvider, customCookieJarProvider);
            basePatientActivityViewModelProvider =
                    DoubleCheck.provider(
                            BasePatientActivityViewModel_Factory.create(
                                    basePatientActivityViewModelMembersInjector));
            // Common shape from here on: ten shared providers, then BasePatientActivityViewModel
            // and the chat bus, then any screen-specific providers. Positions matter, because the
            // three Observable<Event> providers in the shared run have the same type and a swap
            // still compiles.
            basePatientActivityMembersInjector =
                    BasePatientActivity_MembersInjector.create(
                            subscriptionBuilderProvider,
                            eventObservableProvider,
                            appPublishObservableProvider,
                            eventBehaviorSubjectProvider,
                            analyticsBusProvider,
                            activityLauncherBusProvider,
                            loginEventStoreObservableProvider,
                            tittleTattleSchedulerProvider,
                            tittleTattleDbHelperProvider,
                            permissionManagerProvider,
                            basePatientActivityViewModelProvider,
                            chatBusProvider);
            // Personal information view model. It needs the subscription builder, the mapper and
            // the repository.
            personalInformationViewModelMembersInjector =
                    PersonalInformationViewModelPatient_MembersInjector.create(
                            subscriptionBuilderProvider,
                            customObjectMapperProvider,
                            userRepositoryProvider);
            personalInformationViewModelProvider =
                    PersonalInformationViewModelPatient_Factory.create(
                            personalInformationViewModelMembersInjector);
            // PersonalInfoActivity appends its own unscoped view model as the thirteenth argument.
            personalInfoActivityMembersInjector =
                    PersonalInfoActivity_MembersInjector.create(
                            subscriptionBuilderProvider,
                            eventObservableProvider,
                            appPublishObservableProvider,
                            eventBehaviorSubjectProvider,
                            analyticsBusProvider,
                            activityLauncherBusProvider,
                            loginEventStoreObservableProvider,
                            tittleTattleSchedulerProvider,
                            tittleTattleDbHelperProvider,
                            permissionManagerProvider,
                            basePatientActivityViewModelProvider,
                            chatBusProvider,
                            personalInformationViewModelProvider);
            // The VerifyPhone view model also takes PermissionManager, alongside the subscription
            // builder and repository.
            verifyPhoneViewModelMembersInjector =
                    VerifyPhoneViewModelPatient_MembersInjector.create(
                            subscriptionBuilderProvider, userRepositoryProvider, permissionManagerProvider);
            verifyPhoneViewModelProvider =
                    VerifyPhoneViewModelPatient_Factory.create(verifyPhoneViewModelMembersInjector);
            verifyPhoneActivityMembersInjector =
                    VerifyPhoneActivity_MembersInjector.create(
                            subscriptionBuilderProvider,
                            eventObservableProvider,
                            appPublishObservableProvider,
                            eventBehaviorSubjectProvider,
                            analyticsBusProvider,
                            activityLauncherBusProvider,
                            loginEventStoreObservableProvider,
                            tittleTattleSchedulerProvider,
                            tittleTattleDbHelperProvider,
                            permissionManagerProvider,
                            basePatientActivityViewModelProvider,
                            chatBusProvider,
                            verifyPhoneViewModelProvider);
            // The splash view model reads the event BehaviorSubject as well as the repository.
            splashScreenViewModelMembersInjector =
                    SplashScreenViewModelPatient_MembersInjector.create(
                            subscriptionBuilderProvider,
                            userRepositoryProvider,
                        eventBehaviorSubjectProvider);
            splashScreenViewModelProvider =
                    SplashScreenViewModelPatient_Factory.create(splashScreenViewModelMembersInjector);
            // SplashScreenActivity takes one more provider than the usual screen: the cookie jar,
            // after its view model.
            splashScreenActivityMembersInjector =
                    SplashScreenActivity_MembersInjector.create(
                            subscriptionBuilderProvider,
                            eventObservableProvider,
                            appPublishObservableProvider,
                            eventBehaviorSubjectProvider,
                            analyticsBusProvider,
                            activityLauncherBusProvider,
                            loginEventStoreObservableProvider,
                            tittleTattleSchedulerProvider,
                            tittleTattleDbHelperProvider,
                            permissionManagerProvider,
                            basePatientActivityViewModelProvider,
                            chatBusProvider,
                            splashScreenViewModelProvider,
                            customCookieJarProvider);
            // The home view model needs only the subscription builder and the repository.
            homePatientViewModelMembersInjector =
                    HomePatientActivityViewModel_MembersInjector.create(
                            subscriptionBuilderProvider, userRepositoryProvider);
            homePatientViewModelProvider =
                    HomePatientActivityViewModel_Factory.create(homePatientViewModelMembersInjector);
            // PatientApplication from PatientApplicationModule is wired here, before the first
            // notification handler captures it.
            patientApplicationProvider2 =
                    DoubleCheck.provider(
                            PatientApplicationModule_ProvidePatientApplicationFactory.create(
                                    builder.patientApplicationModule));
            // The content handler takes the application, repository, subscription builder and
            // mapper.
            contentNotificationHandlerMembersInjector =
                    ContentNotificationHandler_MembersInjector.create(
                            patientApplicationProvider2,
                            userRepositoryProvider,
                            subscriptionBuilderProvider,
                            customObjectMapperProvider);
            contentNotificationHandlerProvider =
                    ContentNotificationHandler_Factory.create(contentNotificationHandlerMembersInjector);
            // The auto-credit handler needs only PatientApplication.
            autoCreditNotificationHandlerMembersInjector =
                    AutoCreditNotificationHandler_MembersInjector.create(patientApplicationProvider2);
            autoCreditNotificationHandlerProvider =
                    AutoCreditNotificationHandler_Factory.create(
                            autoCreditNotificationHandlerMembersInjector);
            // HomeActivity appends its view model, then the content handler and auto-credit
            // handler providers. These two handler providers are unscoped, so they produce
            // instances separate from the handlers held in the notification map.
            homeActivityMembersInjector =
                    HomeActivity_MembersInjector.create(
                            subscriptionBuilderProvider,
                            eventObservableProvider,
                            appPublishObservableProvider,
                            eventBehaviorSubjectProvider,
                            analyticsBusProvider,
                            activityLauncherBusProvider,
                            loginEventStoreObservableProvider,
                            tittleTattleSchedulerProvider,
                            tittleTattleDbHelperProvider,
                            permissionManagerProvider,
                            basePatientActivityViewModelProvider,
                            chatBusProvider,
                            homePatientViewModelProvider,
                            contentNotificationHandlerProvider,
                            autoCreditNotificationHandlerProvider);
            // The add-dependent view model needs the subscription builder and the repository.
            addDependentViewModelMembersInjector =
                    AddDependentViewModelPatient_MembersInjector.create(
                            subscriptionBuilderProvider, userRepositoryProvider);
            addDependentViewModelProvider =
                    AddDependentViewModelPatient_Factory.create(addDependentViewModelMembersInjector);
            addDependantActivityMembersInjector =
                    AddDependantActivity_MembersInjector.create(
                            subscriptionBuilderProvider,
                            eventObservableProvider,
                            appPublishObservableProvider,
                            eventBehaviorSubjectProvider,
                            analyticsBusProvider,
                            activityLauncherBusProvider,
                            loginEventStoreObservableProvider,
                            tittleTattleSchedulerProvider,
                            tittleTattleDbHelperProvider,
                            permissionManagerProvider,
                            basePatientActivityViewModelProvider,
                            chatBusProvider,
                            addDependentViewModelProvider);
            // PatientAppIdentity needs only the mapper. It is memoised because PatientApplication
            // and IntentResolverActivity both take it.
            patientAppIdentityMembersInjector =
                    PatientAppIdentity_MembersInjector.create(customObjectMapperProvider);
            patientAppIdentityProvider =
                    DoubleCheck.provider(PatientAppIdentity_Factory.create(patientAppIdentityMembersInjector));
            analyticsPublishObservableProvider =
                    DoubleCheck.provider(
                            BaseModule_ProvideAnalyticsPublishObservableFactory.create(builder.baseModule));
            // AnalyticsLogger gets its inputs through its constructor. It reads the analytics
            // publish observable, not the analytics bus, and the PatientApplication binding.
            analyticsLoggerProvider =
                    DoubleCheck.provider(
                            AnalyticsLogger_Factory.create(
                                    MembersInjectors.<AnalyticsLogger>noOp(),
                                    analyticsPublishObservableProvider,
                                    patientApplicationProvider2));
            // The login event BehaviorSubject is wired just before ActivityLauncher, its only
            // consumer.
            loginEventStoreBusProvider =
                    DoubleCheck.provider(
                            BaseModule_ProvideLoginEventStoreBusFactory.create(builder.baseModule));
            // ActivityLauncher takes six providers through its constructor, including the
            // ActivityLauncherEvent bus that the activity injectors also hold.
            activityLauncherProvider =
                    DoubleCheck.provider(
                            ActivityLauncher_Factory.create(
                                    MembersInjectors.<ActivityLauncher>noOp(),
                                    eventBehaviorSubjectProvider,
                                    activityLauncherBusProvider,
                                    patientApplicationProvider2,
                                    publishEventSubjectProvider,
                                    loginEventStoreBusProvider,
                                    subscriptionBuilderProvider));
            // Placed after the identity, logger and launcher, because this injector captures all
            // three along with the cookie jar and the two event subjects.
            patientApplicationMembersInjector =
                    PatientApplication_MembersInjector.create(
                            customCookieJarProvider,
                            eventBehaviorSubjectProvider,
                            publishEventSubjectProvider,
                            patientAppIdentityProvider,
                            analyticsLoggerProvider,
                            activityLauncherProvider);
            // The case view model needs the subscription builder and the repository.
            caseViewViewModelMembersInjector =
                    CaseViewPatientActivityViewModel_MembersInjector.create(
                            subscriptionBuilderProvider, userRepositoryProvider);
            caseViewViewModelProvider =
                    CaseViewPatientActivityViewModel_Factory.create(caseViewViewModelMembersInjector);
            caseViewActivityMembersInjector =
                    CaseViewActivity_MembersInjector.create(
                            subscriptionBuilderProvider,
                            eventObservableProvider,
                            appPublishObservableProvider,
                            eventBehaviorSubjectProvider,
                            analyticsBusProvider,
                            activityLauncherBusProvider,
                            loginEventStoreObservableProvider,
                            tittleTattleSchedulerProvider,
                            tittleTattleDbHelperProvider,
                            permissionManagerProvider,
                            basePatientActivityViewModelProvider,
                            chatBusProvider,
                            caseViewViewModelProvider);
            // Notification handlers start here. Each concrete handler gets field injection from
            // its own injector, then a DoubleCheck-wrapped module method turns it into a
            // GcmNotificationHandler for the map.
            reconnectChatNotificationHandlerMembersInjector =
                    ReconnectChatNotificationHandler_MembersInjector.create(controlBusProvider);
            reconnectChatNotificationHandlerProvider =
                    ReconnectChatNotificationHandler_Factory.create(
                            reconnectChatNotificationHandlerMembersInjector);
            // The reconnect handler is adapted by BaseModule rather than NotificationModule. It is
            // the one map value that does not depend on builder.notificationModule.
            provideReconnectChatNotificationHandlerProvider =
                    DoubleCheck.provider(
                    BaseModule_ProvideReconnectChatNotificationHandlerFactory.create(
                            builder.baseModule, reconnectChatNotificationHandlerProvider));
            // The video handler needs only PatientApplication.
            videoNotificationHandlerMembersInjector =
                    VideoNotificationHandler_MembersInjector.create(patientApplicationProvider2);
            videoNotificationHandlerProvider =
                    DoubleCheck.provider(
                    VideoNotificationHandler_Factory.create(videoNotificationHandlerMembersInjector));
            provideVideoNotificationHandlerProvider =
                    DoubleCheck.provider(
                NotificationModule_ProvideVideoNotificationHandlerFactory.create(
                    builder.notificationModule, videoNotificationHandlerProvider));
            genericNotificationHandlerMembersInjector =
            GenericNotificationHandler_MembersInjector.create(patientApplicationProvider2);
            genericNotificationHandlerProvider =
            DoubleCheck.provider(
                   GenericNotificationHandler_Factory.create(genericNotificationHandlerMembersInjector));
            provideGenericHandlerProvider =
            DoubleCheck.provider(
                NotificationModule_ProvideGenericHandlerFactory.create(
                    builder.notificationModule, genericNotificationHandlerProvider));
            // The map's content handler reuses contentNotificationHandlerProvider, the one
            // HomeActivity also gets. The DoubleCheck wrapper here keeps the map's instance apart
            // from the ones HomeActivity obtains directly.
            provideContentHandlerProvider =
            DoubleCheck.provider(
                NotificationModule_ProvideContentHandlerFactory.create(
                    builder.notificationModule, contentNotificationHandlerProvider));
            // The service-request-response handler takes PatientApplication and the mapper.
            serviceRequestResponseHandlerMembersInjector =
            ServiceRequestResponseNotificationHandler_MembersInjector.create(patientApplicationProvider2, customObjectMapperProvider);
            serviceRequestResponseHandlerProvider =
            ServiceRequestResponseNotificationHandler_Factory.create(serviceRequestResponseHandlerMembersInjector);
            provideCaseResponseHandlerProvider =
            DoubleCheck.provider(
                NotificationModule_ProvideCaseResponseHandlerFactory.create(
                    builder.notificationModule, serviceRequestResponseHandlerProvider));
            // The SR assigned, SR rejected, delayed assigned, delayed unassigned and follow-up
            // handlers each need only PatientApplication.
            srAssignedHandlerMembersInjector =
            SRAssignedNotificationHandler_MembersInjector.create(patientApplicationProvider2);
            srAssignedHandlerProvider =
            SRAssignedNotificationHandler_Factory.create(srAssignedHandlerMembersInjector);
            provideSRAssignedNotificationHandlerProvider =
            DoubleCheck.provider(
                NotificationModule_ProvideSRAssignedNotificationHandlerFactory.create(
                    builder.notificationModule, srAssignedHandlerProvider));
            srRejectedHandlerMembersInjector =
            SRRejectedNotificationHandler_MembersInjector.create(patientApplicationProvider2);
            srRejectedHandlerProvider =
            SRRejectedNotificationHandler_Factory.create(srRejectedHandlerMembersInjector);
            provideSRRejectedNotificationHandlerProvider =
            DoubleCheck.provider(
                NotificationModule_ProvideSRRejectedNotificationHandlerFactory.create(
                    builder.notificationModule, srRejectedHandlerProvider));
            delayedAssignedHandlerMembersInjector =
            DelayedAssignedNotificationHandler_MembersInjector.create(patientApplicationProvider2);
            delayedAssignedHandlerProvider =
            DelayedAssignedNotificationHandler_Factory.create(delayedAssignedHandlerMembersInjector);
            provideDelayedAssignedNotificationHandlerProvider =
            DoubleCheck.provider(
                NotificationModule_ProvideDelayedAssignedNotificationHandlerFactory.create(
                    builder.notificationModule, delayedAssignedHandlerProvider));
            delayedUnassignedHandlerMembersInjector =
            DelayedUnassignedNotificationHandler_MembersInjector.create(patientApplicationProvider2);
            delayedUnassignedHandlerProvider =
            DelayedUnassignedNotificationHandler_Factory.create(delayedUnassignedHandlerMembersInjector);
            provideDelayedUnAssignedNotificationHandlerProvider =
            DoubleCheck.provider(
                NotificationModule_ProvideDelayedUnAssignedNotificationHandlerFactory.create(
                    builder.notificationModule, delayedUnassignedHandlerProvider));
            // Auto-credit in the map wraps the same unscoped provider HomeActivity receives, with
            // its own DoubleCheck.
            provideAutoCreditNotificationhandlerProvider =
        DoubleCheck.provider(
                NotificationModule_ProvideAutoCreditNotificationhandlerFactory.create(
                    builder.notificationModule, autoCreditNotificationHandlerProvider));
            followUpHandlerMembersInjector =
            FollowUpNotificationHandler_MembersInjector.create(patientApplicationProvider2);
            followUpHandlerProvider =
            FollowUpNotificationHandler_Factory.create(followUpHandlerMembersInjector);
            provideFollowupPaymentNotificationHandlerProvider =
            DoubleCheck.provider(
                NotificationModule_ProvideFollowupPaymentNotificationHandlerFactory.create(
                    builder.notificationModule, followUpHandlerProvider));
            // Eleven puts, matching the capacity passed to builder. Some keys differ from their
            // handler names: HEALTH_BLOG goes to the content handler, SR_RESOLVED to the
            // service-request-response handler, and FOLLOWUP_PAYMENT to
            // FollowUpNotificationHandler. Supporting another type takes a provider above plus a
            // put here; otherwise the type has no entry.
            mapOfNotificationTypeAndProviderOfGcmNotificationHandlerProvider =
                    MapProviderFactory.<NotificationType, GcmNotificationHandler>builder(11)
                                    .put(NotificationType.RECONNECT_CHAT, provideReconnectChatNotificationHandlerProvider)
                    .put(NotificationType.VIDEO_REQUEST, provideVideoNotificationHandlerProvider)
                    .put(NotificationType.PATIENT_GENERIC, provideGenericHandlerProvider)
                    .put(NotificationType.HEALTH_BLOG, provideContentHandlerProvider)
                    .put(NotificationType.SR_RESOLVED, provideCaseResponseHandlerProvider)
                    .put(NotificationType.SR_ASSIGNED, provideSRAssignedNotificationHandlerProvider)
                    .put(NotificationType.SR_REJECTED, provideSRRejectedNotificationHandlerProvider)
                    .put(NotificationType.DELAYED_ASSIGNED, provideDelayedAssignedNotificationHandlerProvider)
                    .put(NotificationType.DELAYED_UNASSIGNED, provideDelayedUnAssignedNotificationHandlerProvider)
                    .put(NotificationType.AUTO_CREDIT, provideAutoCreditNotificationhandlerProvider)
                    .put(NotificationType.FOLLOWUP_PAYMENT, provideFollowupPaymentNotificationHandlerProvider).build();
        // The resolved map is what PatientMessagingService receives.
        mapOfNotificationTypeAndGcmNotificationHandlerProvider =
                    MapFactory.<NotificationType, GcmNotificationHandler>create(
                                mapOfNotificationTypeAndProviderOfGcmNotificationHandlerProvider);
        // The messaging service captures the resolved map and both event-facing values it needs.
        // The map's providers must all be assigned before this step.
        patientMessagingServiceMembersInjector =
                    PatientMessagingService_MembersInjector.create(
                                eventBehaviorSubjectProvider,
                                mapOfNotificationTypeAndGcmNotificationHandlerProvider,
                                patientApplicationProvider2);
        // The consultation-request view model takes the subscription builder, repository, mapper
        // and event subject.
        requestConsultationViewModelMembersInjector =
                    RequestConsultationPatientActivityViewModel_MembersInjector.create(
                                subscriptionBuilderProvider,
                                userRepositoryProvider,
                                customObjectMapperProvider,
                                eventBehaviorSubjectProvider);
        requestConsultationViewModelProvider =
                    RequestConsultationPatientActivityViewModel_Factory.create(
                                requestConsultationViewModelMembersInjector);
        // The payment view model takes the subscription builder, the mapper and the repository.
        paymentViewModelMembersInjector =
                    PaymentViewModel_MembersInjector.create(
                                subscriptionBuilderProvider,
                                customObjectMapperProvider,
                                userRepositoryProvider);
        paymentViewModelProvider =
                    PaymentViewModel_Factory.create(paymentViewModelMembersInjector);
        // RequestConsultationActivity takes two view models after the chat bus: its own, then
        // PaymentViewModel, both unscoped.
        requestConsultationActivityMembersInjector =
                    RequestConsultationActivity_MembersInjector.create(
                                subscriptionBuilderProvider,
                                eventObservableProvider,
                                appPublishObservableProvider,
                                eventBehaviorSubjectProvider,
                                analyticsBusProvider,
                                activityLauncherBusProvider,
                                loginEventStoreObservableProvider,
                                tittleTattleSchedulerProvider,
                                tittleTattleDbHelperProvider,
                                permissionManagerProvider,
                                basePatientActivityViewModelProvider,
                                chatBusProvider,
                                requestConsultationViewModelProvider,
                                paymentViewModelProvider);
        // The edit-profile view model takes the subscription builder, the mapper and the
        // repository.
        editProfileViewModelMembersInjector =
                    EditProfileViewModelPatient_MembersInjector.create(subscriptionBuilderProvider, customObjectMapperProvider, userRepositoryProvider);
            editProfileViewModelProvider =
                    EditProfileViewModelPatient_Factory.create(editProfileViewModelMembersInjector);
            editProfileActivityMembersInjector =
                    EditProfileActivity_MembersInjector.create(
                                subscriptionBuilderProvider,
                                eventObservableProvider,
                                appPublishObservableProvider,
                                eventBehaviorSubjectProvider,
                                analyticsBusProvider,
                                activityLauncherBusProvider,
                                loginEventStoreObservableProvider,
                                tittleTattleSchedulerProvider,
                                tittleTattleDbHelperProvider,
                                permissionManagerProvider,
                                basePatientActivityViewModelProvider,
                                chatBusProvider,
                                editProfileViewModelProvider);
        // ConsultMarketActivity has no view model; its extra provider is UserRepository.
        consultMarketActivityMembersInjector = ConsultMarketActivity_MembersInjector.create(
                    subscriptionBuilderProvider,
                    eventObservableProvider,
                    appPublishObservableProvider,
                    eventBehaviorSubjectProvider,
                    analyticsBusProvider,
                    activityLauncherBusProvider,
                    loginEventStoreObservableProvider,
                    tittleTattleSchedulerProvider,
                    tittleTattleDbHelperProvider,
                    permissionManagerProvider,
                    basePatientActivityViewModelProvider,
                    chatBusProvider,
                    userRepositoryProvider);
        // The edit-medical-history view model needs the subscription builder and the repository.
        editMedicalHistoryViewModelMembersInjector =
                    EditMedicalHistoryViewModelPatient_MembersInjector.create(
                                subscriptionBuilderProvider, userRepositoryProvider);
        editMedicalHistoryViewModelProvider =
                    EditMedicalHistoryViewModelPatient_Factory.create(editMedicalHistoryViewModelMembersInjector);
        editMedicalHistoryActivityMembersInjector =
                    EditMedicalHistoryActivity_MembersInjector.create(
                                subscriptionBuilderProvider,
                                eventObservableProvider,
                                appPublishObservableProvider,
                                eventBehaviorSubjectProvider,
                                analyticsBusProvider,
                                activityLauncherBusProvider,
                                loginEventStoreObservableProvider,
                                tittleTattleSchedulerProvider,
                                tittleTattleDbHelperProvider,
                                permissionManagerProvider,
                                basePatientActivityViewModelProvider,
                                chatBusProvider,
                                editMedicalHistoryViewModelProvider);
        // The open-cases view model needs the subscription builder and the repository.
        openCasesViewModelMembersInjector =
                    OpenCasesPatientActivityViewModel_MembersInjector.create(
                                subscriptionBuilderProvider, userRepositoryProvider);
        openCasesViewModelProvider =
                    OpenCasesPatientActivityViewModel_Factory.create(openCasesViewModelMembersInjector);
        openCasesActivityMembersInjector =
                    OpenCasesActivity_MembersInjector.create(
                                subscriptionBuilderProvider,
                                eventObservableProvider,
                                appPublishObservableProvider,
                                eventBehaviorSubjectProvider,
                                analyticsBusProvider,
                                activityLauncherBusProvider,
                                loginEventStoreObservableProvider,
                                tittleTattleSchedulerProvider,
                                tittleTattleDbHelperProvider,
                                permissionManagerProvider,
                                basePatientActivityViewModelProvider,
                                chatBusProvider,
                                openCasesViewModelProvider);
        // The filter-select view model needs the subscription builder and the repository.
        filterSelectViewModelMembersInjector =
                    FilterSelectPatientActivityViewModel_MembersInjector.create(
                                subscriptionBuilderProvider, userRepositoryProvider);
         filterSelectViewModelProvider =
                    FilterSelectPatientActivityViewModel_Factory.create(filterSelectViewModelMembersInjector);
        filterSelectActivityMembersInjector =
                    FilterSelectActivity_MembersInjector.create(
                                subscriptionBuilderProvider,
                                eventObservableProvider,
                                appPublishObservableProvider,
                                eventBehaviorSubjectProvider,
                                analyticsBusProvider,
                                activityLauncherBusProvider,
                                loginEventStoreObservableProvider,
                                tittleTattleSchedulerProvider,
                                tittleTattleDbHelperProvider,
                                permissionManagerProvider,
                                basePatientActivityViewModelProvider,
                                chatBusProvider,
                                filterSelectViewModelProvider);
        // The doctor-filter view model needs the subscription builder and the repository.
        doctorFilterViewModelMembersInjector =
                    DoctorFilterPatientActivityViewModel_MembersInjector.create(
                                subscriptionBuilderProvider, userRepositoryProvider);
        doctorFilterViewModelProvider =
                    DoctorFilterPatientActivityViewModel_Factory.create(doctorFilterViewModelMembersInjector);
        doctorFilterActivityMembersInjector =
                    DoctorFilterActivity_MembersInjector.create(
                                subscriptionBuilderProvider,
                                eventObservableProvider,
                                appPublishObservableProvider,
                                eventBehaviorSubjectProvider,
                                analyticsBusProvider,
                                activityLauncherBusProvider,
                                loginEventStoreObservableProvider,
                                tittleTattleSchedulerProvider,
                                tittleTattleDbHelperProvider,
                                permissionManagerProvider,
                                basePatientActivityViewModelProvider,
                                chatBusProvider,
                                doctorFilterViewModelProvider);
        // The doctor-profile view model needs only SubscriptionBuilder.
        doctorProfileViewModelMembersInjector =
                    DoctorProfileViewModelPatient_MembersInjector.create(subscriptionBuilderProvider);
            doctorProfileViewModelProvider =
                    DoctorProfileViewModelPatient_Factory.create(doctorProfileViewModelMembersInjector);
            doctorProfileActivityMembersInjector =
                    DoctorProfileActivity_MembersInjector.create(
                                subscriptionBuilderProvider,
                                eventObservableProvider,
                                appPublishObservableProvider,
                                eventBehaviorSubjectProvider,
                                analyticsBusProvider,
                                activityLauncherBusProvider,
                                loginEventStoreObservableProvider,
                                tittleTattleSchedulerProvider,
                                tittleTattleDbHelperProvider,
                                permissionManagerProvider,
                                basePatientActivityViewModelProvider,
                                chatBusProvider,
                                doctorProfileViewModelProvider);
        // The doctor-search view model needs the subscription builder and the repository.
        doctorSearchViewModelMembersInjector =
                    DoctorSearchAndFilterPatientActivityViewModel_MembersInjector.create(
                                subscriptionBuilderProvider, userRepositoryProvider);
        doctorSearchViewModelProvider =
                    DoctorSearchAndFilterPatientActivityViewModel_Factory.create(doctorSearchViewModelMembersInjector);
        doctorSearchActivityMembersInjector =
                    DoctorSearchAndFilterActivity_MembersInjector.create(
                                subscriptionBuilderProvider,
                                eventObservableProvider,
                                appPublishObservableProvider,
                                eventBehaviorSubjectProvider,
                                analyticsBusProvider,
                                activityLauncherBusProvider,
                                loginEventStoreObservableProvider,
                                tittleTattleSchedulerProvider,
                                tittleTattleDbHelperProvider,
                                permissionManagerProvider,
                                basePatientActivityViewModelProvider,
                                chatBusProvider,
                                doctorSearchViewModelProvider);
        // WebViewActivity, AboutUsActivity, HelpActivity and ShowAttachmentActivity take just the
        // twelve common providers, with no screen-specific extras.
        webViewActivityMembersInjector =
                    WebViewActivity_MembersInjector.create(
                                subscriptionBuilderProvider,
                                eventObservableProvider,
                                appPublishObservableProvider,
                                eventBehaviorSubjectProvider,
                                analyticsBusProvider,
                                activityLauncherBusProvider,
                                loginEventStoreObservableProvider,
                                tittleTattleSchedulerProvider,
                                tittleTattleDbHelperProvider,
                                permissionManagerProvider,
                                basePatientActivityViewModelProvider,
                                chatBusProvider);
        // The article-detail view model needs the subscription builder and the repository.
        articleDetailViewModelMembersInjector =
                    ArticleDetailViewModel_MembersInjector.create(
                                subscriptionBuilderProvider, userRepositoryProvider);
        articleDetailViewModelProvider =
                    ArticleDetailViewModel_Factory.create(articleDetailViewModelMembersInjector);
        articleDetailActivityMembersInjector =
                    ArticleDetailActivity_MembersInjector.create(
                                subscriptionBuilderProvider,
                                eventObservableProvider,
                                appPublishObservableProvider,
                                eventBehaviorSubjectProvider,
                                analyticsBusProvider,
                                activityLauncherBusProvider,
                                loginEventStoreObservableProvider,
                                tittleTattleSchedulerProvider,
                                tittleTattleDbHelperProvider,
                                permissionManagerProvider,
                                basePatientActivityViewModelProvider,
                                chatBusProvider,
                                articleDetailViewModelProvider);
        // IntentResolverActivity has no view model but adds three extras: the repository, the
        // cookie jar and the memoised app identity.
        intentResolverActivityMembersInjector =
                    IntentResolverActivity_MembersInjector.create(
                                subscriptionBuilderProvider,
                                eventObservableProvider,
                                appPublishObservableProvider,
                                eventBehaviorSubjectProvider,
                                analyticsBusProvider,
                                activityLauncherBusProvider,
                                loginEventStoreObservableProvider,
                                tittleTattleSchedulerProvider,
                                tittleTattleDbHelperProvider,
                                permissionManagerProvider,
                                basePatientActivityViewModelProvider,
                                chatBusProvider,
                                userRepositoryProvider,
                                customCookieJarProvider,
                                patientAppIdentityProvider);
        // The ActiveMedication view model takes PermissionManager in place of the repository.
        activeMedicationViewModelMembersInjector =
                    ActiveMedicationViewModel_MembersInjector.create(
                                subscriptionBuilderProvider, permissionManagerProvider);
        activeMedicationViewModelProvider =
                    ActiveMedicationViewModel_Factory.create(activeMedicationViewModelMembersInjector);
        activeMedicationActivityMembersInjector =
                    ActiveMedicationActivity_MembersInjector.create(
                                subscriptionBuilderProvider,
                                eventObservableProvider,
                                appPublishObservableProvider,
                                eventBehaviorSubjectProvider,
                                analyticsBusProvider,
                                activityLauncherBusProvider,
                                loginEventStoreObservableProvider,
                                tittleTattleSchedulerProvider,
                                tittleTattleDbHelperProvider,
                                permissionManagerProvider,
                                basePatientActivityViewModelProvider,
                                chatBusProvider,
                                activeMedicationViewModelProvider);
        // These two receivers need neither BaseApplication nor PatientApplication, only event
        // subjects and, for content, the mapper.
        contentReceiverMembersInjector =
                    ContentReceiver_MembersInjector.create(
                                eventBehaviorSubjectProvider, customObjectMapperProvider);
        paymentNotificationReceiverMembersInjector =
                    PaymentNotificationActionReceiver_MembersInjector.create(
                                eventBehaviorSubjectProvider, analyticsBusProvider);
        // The OTP view model needs the subscription builder and the repository.
        otpViewModelMembersInjector =
                    OtpActivityViewModel_MembersInjector.create(
                                subscriptionBuilderProvider, userRepositoryProvider);
        otpViewModelProvider = OtpActivityViewModel_Factory.create(otpViewModelMembersInjector);
        // OtpActivity, like InternationalLoginActivity, adds UtilityService after its view model.
        otpActivityMembersInjector =
                    OtpActivity_MembersInjector.create(
                                subscriptionBuilderProvider,
                                eventObservableProvider,
                                appPublishObservableProvider,
                                eventBehaviorSubjectProvider,
                                analyticsBusProvider,
                                activityLauncherBusProvider,
                                loginEventStoreObservableProvider,
                                tittleTattleSchedulerProvider,
                                tittleTattleDbHelperProvider,
                                permissionManagerProvider,
                                basePatientActivityViewModelProvider,
                                chatBusProvider,
                                otpViewModelProvider,
                                utilityServiceProvider);
        // The credits view model needs the subscription builder and the repository.
        creditsViewModelMembersInjector =
                    CreditsViewModel_MembersInjector.create(
                                subscriptionBuilderProvider, userRepositoryProvider);
        creditsViewModelProvider = CreditsViewModel_Factory.create(creditsViewModelMembersInjector);
         creditsActivityMembersInjector =
                    CreditsActivity_MembersInjector.create(
                                subscriptionBuilderProvider,
                                eventObservableProvider,
                                appPublishObservableProvider,
                                eventBehaviorSubjectProvider,
                                analyticsBusProvider,
                                activityLauncherBusProvider,
                                loginEventStoreObservableProvider,
                                tittleTattleSchedulerProvider,
                                tittleTattleDbHelperProvider,
                                permissionManagerProvider,
                                basePatientActivityViewModelProvider,
                                chatBusProvider,
                                creditsViewModelProvider);
        // MedicalHistoryActivity is paired with DisplayHistoryViewModel rather than a view model
        // named after the screen.
        displayHistoryViewModelMembersInjector =
                    DisplayHistoryViewModel_MembersInjector.create(
                                subscriptionBuilderProvider, userRepositoryProvider);
        displayHistoryViewModelProvider =
                    DisplayHistoryViewModel_Factory.create(displayHistoryViewModelMembersInjector);
        medicalHistoryActivityMembersInjector =
                    MedicalHistoryActivity_MembersInjector.create(
                                subscriptionBuilderProvider,
                                eventObservableProvider,
                                appPublishObservableProvider,
                                eventBehaviorSubjectProvider,
                                analyticsBusProvider,
                                activityLauncherBusProvider,
                                loginEventStoreObservableProvider,
                                tittleTattleSchedulerProvider,
                                tittleTattleDbHelperProvider,
                                permissionManagerProvider,
                                basePatientActivityViewModelProvider,
                                chatBusProvider,
                                displayHistoryViewModelProvider);
        aboutUsActivityMembersInjector =
                    AboutUsActivity_MembersInjector.create(
                                subscriptionBuilderProvider,
                                eventObservableProvider,
                                appPublishObservableProvider,
                                eventBehaviorSubjectProvider,
                                analyticsBusProvider,
                                activityLauncherBusProvider,
                                loginEventStoreObservableProvider,
                                tittleTattleSchedulerProvider,
                                tittleTattleDbHelperProvider,
                                permissionManagerProvider,
                                basePatientActivityViewModelProvider,
                                chatBusProvider);
        helpActivityMembersInjector =
                    HelpActivity_MembersInjector.create(
                                subscriptionBuilderProvider,
                                eventObservableProvider,
                                appPublishObservableProvider,
                                eventBehaviorSubjectProvider,
                                analyticsBusProvider,
                                activityLauncherBusProvider,
                                loginEventStoreObservableProvider,
                                tittleTattleSchedulerProvider,
                                tittleTattleDbHelperProvider,
                                permissionManagerProvider,
                                basePatientActivityViewModelProvider,
                                chatBusProvider);
        // DeepLinkWebViewActivity takes only the ten leading providers, without
        // BasePatientActivityViewModel or the chat bus.
        deepLinkWebViewActivityMembersInjector =
                    DeepLinkWebViewActivity_MembersInjector.create(
                                subscriptionBuilderProvider,
                                eventObservableProvider,
                                appPublishObservableProvider,
                                eventBehaviorSubjectProvider,
                                analyticsBusProvider,
                                activityLauncherBusProvider,
                                loginEventStoreObservableProvider,
                                tittleTattleSchedulerProvider,
                                tittleTattleDbHelperProvider,
                                permissionManagerProvider);
        // The virtual-clinic PIN view model needs the subscription builder and the repository.
        virtualClinicPinViewModelMembersInjector =
                    VirtualClinicPinActivityViewModel_MembersInjector.create(
                                subscriptionBuilderProvider, userRepositoryProvider);
        virtualClinicPinViewModelProvider =
                    VirtualClinicPinActivityViewModel_Factory.create(virtualClinicPinViewModelMembersInjector);
        virtualClinicPinActivityMembersInjector =
                    VirtualClinicPinActivity_MembersInjector.create(
                                subscriptionBuilderProvider,
                                eventObservableProvider,
                                appPublishObservableProvider,
                                eventBehaviorSubjectProvider,
                                analyticsBusProvider,
                                activityLauncherBusProvider,
                                loginEventStoreObservableProvider,
                                tittleTattleSchedulerProvider,
                                tittleTattleDbHelperProvider,
                                permissionManagerProvider,
                                basePatientActivityViewModelProvider,
                                chatBusProvider,
                                virtualClinicPinViewModelProvider);
        // The international-login view model needs the subscription builder and the repository.
        internationalLoginViewModelMembersInjector =
                    InternationalLoginViewModel_MembersInjector.create(
                                subscriptionBuilderProvider, userRepositoryProvider);
        internationalLoginViewModelProvider =
                    InternationalLoginViewModel_Factory.create(internationalLoginViewModelMembersInjector);
        internationalLoginActivityMembersInjector =
                    InternationalLoginActivity_MembersInjector.create(
                                subscriptionBuilderProvider,
                                eventObservableProvider,
                                appPublishObservableProvider,
                                eventBehaviorSubjectProvider,
                                analyticsBusProvider,
                                activityLauncherBusProvider,
                                loginEventStoreObservableProvider,
                                tittleTattleSchedulerProvider,
                                tittleTattleDbHelperProvider,
                                permissionManagerProvider,
                                basePatientActivityViewModelProvider,
                                chatBusProvider,
                                internationalLoginViewModelProvider,
                                utilityServiceProvider);
        // The patient chat view model has the most inputs: the chat bus, database helper,
        // scheduler, repository, publish bus and mapper.
        patientChatViewModelMembersInjector =
                    PatientChatActivityViewModel_MembersInjector.create(
                                subscriptionBuilderProvider,
                                chatBusProvider,
                                tittleTattleDbHelperProvider,
                                tittleTattleSchedulerProvider,
                                userRepositoryProvider,
                                publishEventSubjectProvider,
                                customObjectMapperProvider);
        patientChatViewModelProvider =
                    PatientChatActivityViewModel_Factory.create(patientChatViewModelMembersInjector);
        // PatientChatActivity also receives the control bus, the only activity injector here that
        // does.
        patientChatActivityMembersInjector =
                    PatientChatActivity_MembersInjector.create(
                                subscriptionBuilderProvider,
                                eventObservableProvider,
                                appPublishObservableProvider,
                                eventBehaviorSubjectProvider,
                                analyticsBusProvider,
                                activityLauncherBusProvider,
                                loginEventStoreObservableProvider,
                                tittleTattleSchedulerProvider,
                                tittleTattleDbHelperProvider,
                                permissionManagerProvider,
                                basePatientActivityViewModelProvider,
                                chatBusProvider,
                                patientChatViewModelProvider,
                                controlBusProvider);
        // The chat case view model also takes the publish bus, after the subscription builder and
        // repository.
        chatCaseViewViewModelMembersInjector =
                    ChatCaseViewActivityViewModel_MembersInjector.create(
                                subscriptionBuilderProvider, userRepositoryProvider,
                                publishEventSubjectProvider);
        chatCaseViewViewModelProvider =
                    ChatCaseViewActivityViewModel_Factory.create(chatCaseViewViewModelMembersInjector);
        chatCaseViewActivityMembersInjector =
                    ChatCaseViewActivity_MembersInjector.create(
                                subscriptionBuilderProvider,
                                eventObservableProvider,
                                appPublishObservableProvider,
                                eventBehaviorSubjectProvider,
                                analyticsBusProvider,
                                activityLauncherBusProvider,
                                loginEventStoreObservableProvider,
                                tittleTattleSchedulerProvider,
                                tittleTattleDbHelperProvider,
                                permissionManagerProvider,
                                basePatientActivityViewModelProvider,
                                chatBusProvider,
                                chatCaseViewViewModelProvider);
        // The upload builder reads the app publish observable and writes through the publish bus,
        // repository and mapper captured here.
        fileUploadBuilderMembersInjector =
                    FileUploadBuilder_MembersInjector.create(
                                appPublishObservableProvider, publishEventSubjectProvider,
                                userRepositoryProvider, customObjectMapperProvider);
        showAttachmentActivityMembersInjector =
                    ShowAttachmentActivity_MembersInjector.create(
                                subscriptionBuilderProvider,
                                eventObservableProvider,
                                appPublishObservableProvider,
                                eventBehaviorSubjectProvider,
                                analyticsBusProvider,
                                activityLauncherBusProvider,
                                loginEventStoreObservableProvider,
                                tittleTattleSchedulerProvider,
                                tittleTattleDbHelperProvider,
                                permissionManagerProvider,
                                basePatientActivityViewModelProvider,
                                chatBusProvider);
        // The chat receivers come last. The base receiver uses the BaseModule application binding,
        // while the accepted and closed receivers use the PatientApplicationModule binding.
        baseChatNotificationReceiverMembersInjector =
                    BaseChatNotificationReceiver_MembersInjector.create(
                                eventBehaviorSubjectProvider, patientApplicationProvider);
        chatAcceptedReceiverMembersInjector =
                    ChatAcceptedNotificationReceiver_MembersInjector.create(
                                eventBehaviorSubjectProvider, patientApplicationProvider2);
        chatClosedReceiverMembersInjector =
                    ChatClosedNotificationReceiver_MembersInjector.create(
                                eventBehaviorSubjectProvider, patientApplicationProvider2);
    }

    /**
     * Returns a fresh builder; nothing is shared between builders or between the components they
     * build.
     */
    public static DaggerApplicationComponent$Builder builder() {
        return new DaggerApplicationComponent$Builder();
    }

    /**
     * Each inject overload forwards an instance the platform already created to the injector built
     * in the constructor, which sets its fields without constructing it.
     */
    @Override
    public final void inject(TittleTattleService tittleTattleService) {
        tittleTattleServiceMembersInjector.injectMembers(tittleTattleService);
    }

    /**
     * DeviceRegistrationService receives only UtilityService.
     */
    @Override
    public final void inject(DeviceRegistrationService deviceRegistrationService) {
        deviceRegistrationServiceMembersInjector.injectMembers(deviceRegistrationService);
    }

    @Override
    public final void inject(SaveDeviceInfoJob saveDeviceInfoJob) {
        saveDeviceInfoJobMembersInjector.injectMembers(saveDeviceInfoJob);
    }

    /**
     * FileUploadService receives the shared chat bus, so uploads and chat screens use one message
     * stream.
     */
    @Override
    public final void inject(FileUploadService fileUploadService) {
        fileUploadServiceMembersInjector.injectMembers(fileUploadService);
    }

    /**
     * Any view model this injection obtains comes from an unscoped provider, so it is new per
     * call, while the buses and helpers inside it are shared.
     */
    @Override
    public final void inject(SimpleChatActivity simpleChatActivity) {
        simpleChatActivityMembersInjector.injectMembers(simpleChatActivity);
    }

    /**
     * BasePatientActivity receives the twelve common providers, including the shared
     * BasePatientActivityViewModel.
     */
    @Override
    public final void inject(BasePatientActivity basePatientActivity) {
        basePatientActivityMembersInjector.injectMembers(basePatientActivity);
    }

    @Override
    public final void inject(PersonalInfoActivity personalInfoActivity) {
        personalInfoActivityMembersInjector.injectMembers(personalInfoActivity);
    }

    @Override
    public final void inject(VerifyPhoneActivity verifyPhoneActivity) {
        verifyPhoneActivityMembersInjector.injectMembers(verifyPhoneActivity);
    }

    @Override
    public final void inject(SplashScreenActivity splashScreenActivity) {
        splashScreenActivityMembersInjector.injectMembers(splashScreenActivity);
    }

    /**
     * HomeActivity's extras include two unscoped handler providers, distinct from those in the
     * notification map.
     */
    @Override
    public final void inject(HomeActivity homeActivity) {
        homeActivityMembersInjector.injectMembers(homeActivity);
    }

    @Override
    public final void inject(AddDependantActivity addDependantActivity) {
        addDependantActivityMembersInjector.injectMembers(addDependantActivity);
    }

    /**
     * Fills the application object with the cookie jar, subjects, identity, analytics logger and
     * launcher. The PatientApplication binding that handlers use comes separately from
     * PatientApplicationModule.
     */
    @Override
    public final void inject(PatientApplication patientApplication) {
        patientApplicationMembersInjector.injectMembers(patientApplication);
    }

    @Override
    public final void inject(CaseViewActivity caseViewActivity) {
        caseViewActivityMembersInjector.injectMembers(caseViewActivity);
    }

    /**
     * Gives the messaging service the NotificationType-to-handler map and the event subject.
     */
    @Override
    public final void inject(PatientMessagingService patientMessagingService) {
        patientMessagingServiceMembersInjector.injectMembers(patientMessagingService);
    }

    /**
     * Receives both the consultation-request view model and PaymentViewModel.
     */
    @Override
    public final void inject(RequestConsultationActivity requestConsultationActivity) {
        requestConsultationActivityMembersInjector.injectMembers(
                requestConsultationActivity);
    }

    @Override
    public final void inject(EditProfileActivity editProfileActivity) {
        editProfileActivityMembersInjector.injectMembers(editProfileActivity);
    }

    /**
     * ConsultMarketActivity receives UserRepository as its extra provider.
     */
    @Override
    public final void inject(ConsultMarketActivity consultMarketActivity) {
        consultMarketActivityMembersInjector.injectMembers(consultMarketActivity);
    }

    @Override
    public final void inject(EditMedicalHistoryActivity editMedicalHistoryActivity) {
        editMedicalHistoryActivityMembersInjector.injectMembers(
                editMedicalHistoryActivity);
    }

    @Override
    public final void inject(OpenCasesActivity openCasesActivity) {
        openCasesActivityMembersInjector.injectMembers(openCasesActivity);
    }

    @Override
    public final void inject(FilterSelectActivity filterSelectActivity) {
        filterSelectActivityMembersInjector.injectMembers(filterSelectActivity);
    }

    @Override
    public final void inject(DoctorFilterActivity doctorFilterActivity) {
        doctorFilterActivityMembersInjector.injectMembers(doctorFilterActivity);
    }

    @Override
    public final void inject(DoctorProfileActivity doctorProfileActivity) {
        doctorProfileActivityMembersInjector.injectMembers(doctorProfileActivity);
    }

    @Override
    public final void inject(DoctorSearchAndFilterActivity doctorSearchAndFilterActivity) {
        doctorSearchActivityMembersInjector.injectMembers(doctorSearchAndFilterActivity);
    }

    @Override
    public final void inject(WebViewActivity webViewActivity) {
        webViewActivityMembersInjector.injectMembers(webViewActivity);
    }

    @Override
    public final void inject(ArticleDetailActivity articleDetailActivity) {
        articleDetailActivityMembersInjector.injectMembers(articleDetailActivity);
    }

    @Override
    public final void inject(IntentResolverActivity intentResolverActivity) {
        // IntentResolverActivity receives the repository, the cookie jar and the memoised app
        // identity.
        intentResolverActivityMembersInjector.injectMembers(intentResolverActivity);
    }

    @Override
    public final void inject(ActiveMedicationActivity activeMedicationActivity) {
        activeMedicationActivityMembersInjector.injectMembers(activeMedicationActivity);
    }

    /**
     * ContentReceiver receives the event subject and the mapper.
     */
    @Override
    public final void inject(ContentReceiver contentReceiver) {
        contentReceiverMembersInjector.injectMembers(contentReceiver);
    }

    /**
     * Nothing is injected into PatientGcmTaskService; the no-op injector ignores the instance.
     */
    @Override
    public final void inject(PatientGcmTaskService patientGcmTaskService) {
        MembersInjectors.noOp().injectMembers(patientGcmTaskService);
    }

    /**
     * PaymentNotificationActionReceiver receives the event subject and the analytics bus.
     */
    @Override
    public final void inject(PaymentNotificationActionReceiver paymentNotificationActionReceiver) {
        paymentNotificationReceiverMembersInjector.injectMembers(paymentNotificationActionReceiver);
    }

    @Override
    public final void inject(OtpActivity otpActivity) {
        otpActivityMembersInjector.injectMembers(otpActivity);
    }

    @Override
    public final void inject(CreditsActivity creditsActivity) {
        creditsActivityMembersInjector.injectMembers(creditsActivity);
    }

    @Override
    public final void inject(MedicalHistoryActivity medicalHistoryActivity) {
        medicalHistoryActivityMembersInjector.injectMembers(medicalHistoryActivity);
    }

    @Override
    public final void inject(AboutUsActivity aboutUsActivity) {
        aboutUsActivityMembersInjector.injectMembers(aboutUsActivity);
    }

    @Override
    public final void inject(HelpActivity helpActivity) {
        helpActivityMembersInjector.injectMembers(helpActivity);
    }

    @Override
    public final void inject(DeepLinkWebViewActivity deepLinkWebViewActivity) {
        deepLinkWebViewActivityMembersInjector.injectMembers(deepLinkWebViewActivity);
    }

    @Override
    public final void inject(VirtualClinicPinActivity virtualClinicPinActivity) {
        virtualClinicPinActivityMembersInjector.injectMembers(virtualClinicPinActivity);
    }

    @Override
    public final void inject(InternationalLoginActivity internationalLoginActivity) {
        internationalLoginActivityMembersInjector.injectMembers(internationalLoginActivity);
    }

    /**
     * Receives the control bus as well as the chat bus and its own view model.
     */
    @Override
    public final void inject(PatientChatActivity patientChatActivity) {
        patientChatActivityMembersInjector.injectMembers(patientChatActivity);
    }

    @Override
    public final void inject(ChatCaseViewActivity chatCaseViewActivity) {
        chatCaseViewActivityMembersInjector.injectMembers(chatCaseViewActivity);
    }

    /**
     * Fills an upload builder created elsewhere with the subjects, repository and mapper.
     */
    @Override
    public final void inject(FileUploadBuilder fileUploadBuilder) {
        fileUploadBuilderMembersInjector.injectMembers(fileUploadBuilder);
    }

    @Override
    public final void inject(ShowAttachmentActivity showAttachmentActivity) {
        showAttachmentActivityMembersInjector.injectMembers(showAttachmentActivity);
    }

    /**
     * Every accessor from here reads a DoubleCheck-wrapped provider, so repeated calls on one
     * component return the same object.
     */
    @Override
    public final Context context() {
        return applicationContextProvider.get();
    }

    /**
     * Returns the public UserRepository, that is, the UserRepositoryImpl, not the inner
     * cloud-backed binding.
     */
    @Override
    public final UserRepository userRepository() {
        return userRepositoryProvider.get();
    }

    /**
     * The same SubscriptionBuilder that nearly every view model and activity injector captures.
     */
    @Override
    public final SubscriptionBuilder defaultActivitySubscription() {
        return subscriptionBuilderProvider.get();
    }

    /**
     * Returns the PatientApplicationModule binding, not the BaseApplication from BaseModule.
     */
    @Override
    public final PatientApplication patientApplication() {
        return patientApplicationProvider2.get();
    }

    /**
     * The replaying event subject; subscribers get the latest event straight away.
     */
    @Override
    public final BehaviorSubject<Event> systemBehaviorSubject() {
        return eventBehaviorSubjectProvider.get();
    }

    /**
     * The non-replaying event subject; subscribers see only later events.
     */
    @Override
    public final PublishSubject<Event> systemPublishBus() {
        return publishEventSubjectProvider.get();
    }

    /**
     * The same PermissionManager that the activity injectors and two view models receive.
     */
    @Override
    public final PermissionManager permissionManager() {
        return permissionManagerProvider.get();
    }

    /**
     * The shared view model instance that most activity injectors also receive.
     */
    @Override
    public final BasePatientActivityViewModel basePatientActivityViewModel() {
        return basePatientActivityViewModelProvider.get();
    }

    /**
     * The base chat receiver is filled from the BaseModule application binding.
     */
    @Override
    public final void inject(
            BaseChatNotificationReceiver baseChatNotificationReceiver) {
        baseChatNotificationReceiverMembersInjector.injectMembers(baseChatNotificationReceiver);
    }

    /**
     * The accepted and closed chat receivers are filled from the PatientApplicationModule binding.
     */
    @Override
    public final void inject(
            ChatAcceptedNotificationReceiver chatAcceptedNotificationReceiver) {
        chatAcceptedReceiverMembersInjector.injectMembers(chatAcceptedNotificationReceiver);
    }

    @Override
    public final void inject(
            ChatClosedNotificationReceiver chatClosedNotificationReceiver) {
        chatClosedReceiverMembersInjector.injectMembers(chatClosedNotificationReceiver);
    }
}
