package com.talmelor.base.di.module;

import com.talmelor.repository.UserRepository;
import com.talmelor.repository.UserRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final BaseModule module;
  private final Provider<UserRepositoryImpl> userRepositoryProvider;

  public BaseModule_ProvideUserRepositoryFactory(BaseModule module, Provider<UserRepositoryImpl> userRepositoryProvider) {
    // Checked only with assertions enabled. Otherwise a null argument fails later, in get().
    assert module != null;
    this.module = module;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public final UserRepository get() {
    // Queries the provider on each call and rejects a null result with the message below.
    return Preconditions.checkNotNull(
        module.provideUserRepository(userRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserRepository> create(BaseModule module, Provider<UserRepositoryImpl> userRepositoryProvider) {
    return new BaseModule_ProvideUserRepositoryFactory(module, userRepositoryProvider);
  }

  /** Proxies {@link BaseModule#provideUserRepository(UserRepositoryImpl)}. */
  public static UserRepository proxyProvideUserRepository(BaseModule instance, UserRepositoryImpl userRepository) {
    // No null check is applied here, unlike get().
    return instance.provideUserRepository(userRepository);
  }
}
