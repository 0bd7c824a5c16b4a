/*
 * Implements BaseApplicationComponent by wiring a graph of providers once in initialize and
 * answering each inject call with the matching members injector. Each provider or injector is
 * built from providers created before it, so initialize must create them in dependency order;
 * cloudDataStoreProvider, for example, needs seven earlier providers. Providers wrapped in
 * DoubleCheck hand out one lazily created instance per component, while the unwrapped ones make a
 * new object on every get. The two modules come from the builder and are used only during
 * initialize.
 */
package com.talmelor.base.di.component;

import android.content.Context;

import com.talmelor.activity.DeepLinkWebViewActivity;
import com.talmelor.activity.DeepLinkWebViewActivity_MembersInjector;
import com.talmelor.activity.SimpleChatActivity;
import com.talmelor.activity.SimpleChatActivity_MembersInjector;
import com.talmelor.base.application.BaseApplication;
import com.talmelor.base.core.PermissionManager;
import com.talmelor.base.core.PermissionManager_Factory;
import com.talmelor.base.core.PermissionManager_MembersInjector;
import com.talmelor.base.di.module.BaseModule_ProvideActivityLauncherBusFactory;
import com.talmelor.base.di.module.BaseModule_ProvideAnalyticsBusFactory;
import com.talmelor.base.di.module.BaseModule_ProvideAppPublishObservableFactory;
import com.talmelor.base.di.module.BaseModule_ProvideApplicationContextFactory;
import com.talmelor.base.di.module.BaseModule_ProvideBehaviorSubjectFactory;
import com.talmelor.base.di.module.BaseModule_ProvideCloudDataStoreFactory;
import com.talmelor.base.di.module.BaseModule_ProvideEventObservableFactory;
import com.talmelor.base.di.module.BaseModule_ProvideLoginEventStoreObservableFactory;
import com.talmelor.base.di.module.BaseModule_ProvidePatientApplicationFactory;
import com.talmelor.base.di.module.BaseModule_ProvidePublishEventObservableFactory;
import com.talmelor.base.di.module.BaseModule_ProvideTrustedCertsFactory;
import com.talmelor.base.di.module.BaseModule_ProvideUserRepositoryFactory;
import com.talmelor.base.di.module.BaseModule_ProvideUtilityServiceFactory;
import com.talmelor.base.event.ActivityLauncherEvent;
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
import com.talmelor.core.viewmodel.SimpleChatViewModel;
import com.talmelor.core.viewmodel.SimpleChatViewModel_Factory;
import com.talmelor.core.viewmodel.SimpleChatViewModel_MembersInjector;
import com.talmelor.event.Event;
import com.talmelor.mapper.CustomObjectMapper;
import com.talmelor.mapper.CustomObjectMapper_Factory;
import com.talmelor.repository.UserRepository;
import com.talmelor.repository.UserRepositoryImpl;
import com.talmelor.repository.UserRepositoryImpl_Factory;
import com.talmelor.repository.UserRepositoryImpl_MembersInjector;
import com.talmelor.store.CloudDataStore;
import com.talmelor.store.CloudDataStore_Factory;
import com.talmelor.store.CustomCookieJar;
import com.talmelor.store.CustomCookieJar_Factory;
import com.talmelor.tittletattle.db.TittleTattleDbHelper;
import com.talmelor.tittletattle.di.TittleTattleModule_ProvideChatBusFactory;
import com.talmelor.tittletattle.di.TittleTattleModule_ProvideDbHelperFactory;
import com.talmelor.tittletattle.di.TittleTattleModule_ProvideTittleTattleSchedulerFactory;
import com.talmelor.tittletattle.model.TittleTattleMessage;
import com.talmelor.util.HttpRequestLogger;
import com.talmelor.util.HttpRequestLogger_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;
import javax.net.ssl.TrustManager;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public final class DaggerBaseApplicationComponent implements BaseApplicationComponent {
  /**
   * Memoized, so CloudDataStore, FileUploadBuilder and FileUploadService all receive the same
   * mapper.
   */
  private Provider<CustomObjectMapper> customObjectMapperProvider;

  /**
   * The same behavior subject is handed to CloudDataStore, the chat notification receiver and both
   * activities.
   */
  private Provider<BehaviorSubject<Event>> behaviorSubjectProvider;

  private Provider<CustomCookieJar> cookieJarProvider;

  /**
   * Shared by CloudDataStore, FileUploadBuilder, FileUploadService and PermissionManager.
   */
  private Provider<PublishSubject<Event>> publishEventSubjectProvider;

  private Provider<TrustManager[]> trustedCertsProvider;

  private Provider<Context> applicationContextProvider;

  /**
   * Feeds HttpRequestLogger, SubscriptionBuilder and both activities with one memoized bus.
   */
  private Provider<PublishSubject<Event>> analyticsBusProvider;

  /**
   * Not memoized: each get builds a new logger, all of them bound to the one analytics bus.
   */
  private Provider<HttpRequestLogger> httpRequestLoggerProvider;

  private Provider<CloudDataStore> cloudDataStoreProvider;

  /**
   * Holds a UserRepository that BaseModule builds from the CloudDataStore; it is injected into
   * UserRepositoryImpl.
   */
  private Provider<UserRepository> cloudUserRepositoryProvider;

  private MembersInjector<UserRepositoryImpl> userRepositoryImplMembersInjector;

  /**
   * UserRepositoryImpl is created by its factory and then has its fields injected;
   * userRepositoryProvider below exposes it through BaseModule as the interface.
   */
  private Provider<UserRepositoryImpl> userRepositoryImplProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<BaseApplication> patientApplicationProvider;

  private MembersInjector<SubscriptionBuilder> subscriptionBuilderMembersInjector;

  private Provider<SubscriptionBuilder> subscriptionBuilderProvider;

  private MembersInjector<UtilityServiceImpl> utilityServiceImplMembersInjector;

  /**
   * Not memoized itself; it is read only through utilityServiceProvider, which is.
   */
  private Provider<UtilityServiceImpl> utilityServiceImplProvider;

  private Provider<UtilityService> utilityServiceProvider;

  private MembersInjector<DeviceRegistrationService> deviceRegistrationServiceMembersInjector;

  private MembersInjector<SaveDeviceInfoJob> saveDeviceInfoJobMembersInjector;

  private Provider<Observable<Event>> appPublishObservableProvider;

  private MembersInjector<FileUploadBuilder> fileUploadBuilderMembersInjector;

  private MembersInjector<BaseChatNotificationReceiver> chatReceiverMembersInjector;

  private Provider<PublishSubject<TittleTattleMessage>> chatBusProvider;

  private MembersInjector<FileUploadService> fileUploadServiceMembersInjector;

  private Provider<Observable<Event>> eventObservableProvider;

  private Provider<PublishSubject<ActivityLauncherEvent>> activityLauncherBusProvider;

  private Provider<Observable<Event>> loginEventStoreObservableProvider;

  private Provider<Scheduler> tittleTattleSchedulerProvider;

  private Provider<TittleTattleDbHelper> dbHelperProvider;

  private MembersInjector<PermissionManager> permissionManagerMembersInjector;

  private Provider<PermissionManager> permissionManagerProvider;

  private MembersInjector<SimpleChatViewModel> simpleChatViewModelMembersInjector;

  /**
   * Not memoized: each get returns a new SimpleChatViewModel with its own injected fields.
   */
  private Provider<SimpleChatViewModel> simpleChatViewModelProvider;

  private MembersInjector<SimpleChatActivity> simpleChatActivityMembersInjector;

  private MembersInjector<DeepLinkWebViewActivity> deepLinkWebViewActivityMembersInjector;

  /**
   * Package-private and reached only through the builder, whose build has already checked both
   * modules; the assert runs only when assertions are enabled.
   */
  DaggerBaseApplicationComponent(DaggerBaseApplicationComponent$Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point: set both modules on the returned builder, then call build.
   */
  public static DaggerBaseApplicationComponent$Builder builder() {
    return new DaggerBaseApplicationComponent$Builder();
  }

  /**
   * The casts from the factory create methods are unchecked, hence the suppression.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DaggerBaseApplicationComponent$Builder builder) {
    // The mapper needs no injected fields, so a no-op members injector is passed.
    this.customObjectMapperProvider =
        DoubleCheck.provider(CustomObjectMapper_Factory.create(MembersInjectors.noOp()));
    this.behaviorSubjectProvider =
        DoubleCheck.provider(BaseModule_ProvideBehaviorSubjectFactory.create(builder.baseModule));
    this.cookieJarProvider = DoubleCheck.provider(CustomCookieJar_Factory.create());
    this.publishEventSubjectProvider =
        DoubleCheck.provider(
            BaseModule_ProvidePublishEventObservableFactory.create(builder.baseModule));
    this.trustedCertsProvider =
        DoubleCheck.provider(BaseModule_ProvideTrustedCertsFactory.create(builder.baseModule));
    this.applicationContextProvider =
        DoubleCheck.provider(
            BaseModule_ProvideApplicationContextFactory.create(builder.baseModule));
    this.analyticsBusProvider =
        DoubleCheck.provider(BaseModule_ProvideAnalyticsBusFactory.create(builder.baseModule));
    // Created after analyticsBusProvider because it takes that provider as its input.
    this.httpRequestLoggerProvider = HttpRequestLogger_Factory.create(analyticsBusProvider);
    // Needs the seven providers above, which is why they are created first; moving this statement
    // earlier would hand it fields that are still null.
    this.cloudDataStoreProvider =
        DoubleCheck.provider(
            CloudDataStore_Factory.create(
                customObjectMapperProvider,
                behaviorSubjectProvider,
                cookieJarProvider,
                publishEventSubjectProvider,
                trustedCertsProvider,
                applicationContextProvider,
                httpRequestLoggerProvider));
    this.cloudUserRepositoryProvider =
        DoubleCheck.provider(
            BaseModule_ProvideCloudDataStoreFactory.create(
                builder.baseModule, cloudDataStoreProvider));
    // Supplies cloudUserRepositoryProvider to each UserRepositoryImpl; the factory below applies
    // it right after construction.
    this.userRepositoryImplMembersInjector =
        UserRepositoryImpl_MembersInjector.create(cloudUserRepositoryProvider);
    this.userRepositoryImplProvider =
        DoubleCheck.provider(
            UserRepositoryImpl_Factory.create(userRepositoryImplMembersInjector));
    // Binds the UserRepository interface to the memoized impl through BaseModule; this is the
    // repository that UtilityServiceImpl, FileUploadBuilder and FileUploadService receive.
    this.userRepositoryProvider =
        DoubleCheck.provider(
            BaseModule_ProvideUserRepositoryFactory.create(
                builder.baseModule, userRepositoryImplProvider));
    this.patientApplicationProvider =
        DoubleCheck.provider(
            BaseModule_ProvidePatientApplicationFactory.create(builder.baseModule));
    // SubscriptionBuilder gets the application context and the analytics bus through field
    // injection.
    this.subscriptionBuilderMembersInjector =
        SubscriptionBuilder_MembersInjector.create(
            applicationContextProvider, analyticsBusProvider);
    this.subscriptionBuilderProvider =
        DoubleCheck.provider(
            SubscriptionBuilder_Factory.create(subscriptionBuilderMembersInjector));
    // UtilityServiceImpl needs the repository, BaseApplication and SubscriptionBuilder, so all
    // three providers are built before this statement.
    this.utilityServiceImplMembersInjector =
        UtilityServiceImpl_MembersInjector.create(
            userRepositoryProvider, patientApplicationProvider, subscriptionBuilderProvider);
    this.utilityServiceImplProvider =
        UtilityServiceImpl_Factory.create(utilityServiceImplMembersInjector);
    this.utilityServiceProvider =
        DoubleCheck.provider(
            BaseModule_ProvideUtilityServiceFactory.create(
                builder.baseModule, utilityServiceImplProvider));
    // The device registration service and the save job both receive the same memoized
    // UtilityService.
    this.deviceRegistrationServiceMembersInjector =
        DeviceRegistrationService_MembersInjector.create(utilityServiceProvider);
    this.saveDeviceInfoJobMembersInjector =
        SaveDeviceInfoJob_MembersInjector.create(utilityServiceProvider);
    // First needed by FileUploadBuilder, so it is created just before that injector.
    this.appPublishObservableProvider =
        DoubleCheck.provider(
            BaseModule_ProvideAppPublishObservableFactory.create(builder.baseModule));
    this.fileUploadBuilderMembersInjector =
        FileUploadBuilder_MembersInjector.create(
            appPublishObservableProvider,
            publishEventSubjectProvider,
            userRepositoryProvider,
            customObjectMapperProvider);
    this.chatReceiverMembersInjector =
        BaseChatNotificationReceiver_MembersInjector.create(
            behaviorSubjectProvider, patientApplicationProvider);
    // The chat bus from TittleTattleModule is memoized, so FileUploadService and
    // SimpleChatViewModel receive the same subject.
    this.chatBusProvider =
        DoubleCheck.provider(
            TittleTattleModule_ProvideChatBusFactory.create(builder.tittleTattleModule));
    this.fileUploadServiceMembersInjector =
        FileUploadService_MembersInjector.create(
            userRepositoryProvider,
            publishEventSubjectProvider,
            chatBusProvider,
            customObjectMapperProvider);
    // These three event providers, and the scheduler and database helper below, are used only by
    // the two activity injectors and the chat view model.
    this.eventObservableProvider =
        DoubleCheck.provider(BaseModule_ProvideEventObservableFactory.create(builder.baseModule));
    this.activityLauncherBusProvider =
        DoubleCheck.provider(
            BaseModule_ProvideActivityLauncherBusFactory.create(builder.baseModule));
    this.loginEventStoreObservableProvider =
        DoubleCheck.provider(
            BaseModule_ProvideLoginEventStoreObservableFactory.create(builder.baseModule));
    this.tittleTattleSchedulerProvider =
        DoubleCheck.provider(
            TittleTattleModule_ProvideTittleTattleSchedulerFactory.create(builder.tittleTattleModule));
    this.dbHelperProvider =
        DoubleCheck.provider(
            TittleTattleModule_ProvideDbHelperFactory.create(builder.tittleTattleModule));
    // PermissionManager is built by a factory plus field injection and memoized, so both
    // activities share one instance.
    this.permissionManagerMembersInjector =
        PermissionManager_MembersInjector.create(
            patientApplicationProvider, publishEventSubjectProvider);
    this.permissionManagerProvider =
        DoubleCheck.provider(PermissionManager_Factory.create(permissionManagerMembersInjector));
    this.simpleChatViewModelMembersInjector =
        SimpleChatViewModel_MembersInjector.create(
            subscriptionBuilderProvider,
            chatBusProvider,
            dbHelperProvider,
            tittleTattleSchedulerProvider);
    this.simpleChatViewModelProvider =
        SimpleChatViewModel_Factory.create(simpleChatViewModelMembersInjector);
    // The chat activity gets ten shared providers plus the view model provider, so each inject
    // call gives it a fresh SimpleChatViewModel.
    this.simpleChatActivityMembersInjector =
        SimpleChatActivity_MembersInjector.create(
            subscriptionBuilderProvider,
            eventObservableProvider,
            appPublishObservableProvider,
            behaviorSubjectProvider,
            analyticsBusProvider,
            activityLauncherBusProvider,
            loginEventStoreObservableProvider,
            tittleTattleSchedulerProvider,
            dbHelperProvider,
            permissionManagerProvider,
            simpleChatViewModelProvider);
    // Same ten providers as the chat activity, without a view model provider.
    this.deepLinkWebViewActivityMembersInjector =
        DeepLinkWebViewActivity_MembersInjector.create(
            subscriptionBuilderProvider,
            eventObservableProvider,
            appPublishObservableProvider,
            behaviorSubjectProvider,
            analyticsBusProvider,
            activityLauncherBusProvider,
            loginEventStoreObservableProvider,
            tittleTattleSchedulerProvider,
            dbHelperProvider,
            permissionManagerProvider);
  }

  @Override
  public void inject(DeviceRegistrationService deviceRegistrationService) {
    deviceRegistrationServiceMembersInjector.injectMembers(deviceRegistrationService);
  }

  @Override
  public void inject(SaveDeviceInfoJob saveDeviceInfoJob) {
    saveDeviceInfoJobMembersInjector.injectMembers(saveDeviceInfoJob);
  }

  @Override
  public void inject(FileUploadBuilder fileUploadBuilder) {
    fileUploadBuilderMembersInjector.injectMembers(fileUploadBuilder);
  }

  @Override
  public void inject(BaseChatNotificationReceiver chatReceiver) {
    chatReceiverMembersInjector.injectMembers(chatReceiver);
  }

  @Override
  public void inject(FileUploadService fileUploadService) {
    fileUploadServiceMembersInjector.injectMembers(fileUploadService);
  }

  @Override
  public void inject(SimpleChatActivity activity) {
    simpleChatActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DeepLinkWebViewActivity activity) {
    deepLinkWebViewActivityMembersInjector.injectMembers(activity);
  }
}
