package com.talmelor.base.di.module;

import com.talmelor.repository.UserRepository;
import com.talmelor.store.CloudDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseModule_ProvideCloudDataStoreFactory implements Factory<UserRepository> {
  private final BaseModule module;
  private final Provider<CloudDataStore> cloudDataStoreProvider;

  public BaseModule_ProvideCloudDataStoreFactory(BaseModule module, Provider<CloudDataStore> cloudDataStoreProvider) {
    // Checked only with assertions enabled. Otherwise a null argument fails later, in get().
    assert module != null;
    this.module = module;
    assert cloudDataStoreProvider != null;
    this.cloudDataStoreProvider = cloudDataStoreProvider;
  }

  @Override
  public final UserRepository get() {
    // Queries the provider on each call and rejects a null result with the message below.
    return Preconditions.checkNotNull(
        module.provideCloudDataStore(cloudDataStoreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserRepository> create(BaseModule module, Provider<CloudDataStore> cloudDataStoreProvider) {
    return new BaseModule_ProvideCloudDataStoreFactory(module, cloudDataStoreProvider);
  }

  /** Proxies {@link BaseModule#provideCloudDataStore(CloudDataStore)}. */
  public static UserRepository proxyProvideCloudDataStore(BaseModule instance, CloudDataStore cloudDataStore) {
    // No null check is applied here, unlike get().
    return instance.provideCloudDataStore(cloudDataStore);
  }
}
