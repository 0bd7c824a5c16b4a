/*
 * Fills the three injected fields of a NewReqConsultationDetailViewModel from providers. The
 * constructor or create stores one provider per field. injectMembers then calls get on each
 * provider every time it runs, so each injection receives whatever instance that provider hands
 * out at that moment. The two static helpers each set a single field from a provider the caller
 * supplies, for when only that field needs setting.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.base.core.PermissionManager;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewReqConsultationDetailViewModel_MembersInjector
    implements MembersInjector<NewReqConsultationDetailViewModel> {
  private final Provider<SubscriptionBuilder> subscriptionBuilderProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public NewReqConsultationDetailViewModel_MembersInjector(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Each provider must be non-null. These checks are assert statements, so they run only with
    // assertions enabled; otherwise a null provider fails later, in injectMembers.
    assert subscriptionBuilderProvider != null;
    this.subscriptionBuilderProvider = subscriptionBuilderProvider;
    assert permissionManagerProvider != null;
    this.permissionManagerProvider = permissionManagerProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<NewReqConsultationDetailViewModel> create(
      Provider<SubscriptionBuilder> subscriptionBuilderProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new NewReqConsultationDetailViewModel_MembersInjector(
        subscriptionBuilderProvider, permissionManagerProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(NewReqConsultationDetailViewModel instance) {
    // A null target fails here with a NullPointerException, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written directly, so they must be visible from this package.
    instance.subscriptionBuilder = subscriptionBuilderProvider.get();
    instance.permissionManager = permissionManagerProvider.get();
    instance.userRepository = userRepositoryProvider.get();
  }

  public static void injectPermissionManager(
      NewReqConsultationDetailViewModel instance,
      Provider<PermissionManager> permissionManagerProvider) {
    instance.permissionManager = permissionManagerProvider.get();
  }

  public static void injectUserRepository(
      NewReqConsultationDetailViewModel instance, Provider<UserRepository> userRepositoryProvider) {
    instance.userRepository = userRepositoryProvider.get();
  }
}
