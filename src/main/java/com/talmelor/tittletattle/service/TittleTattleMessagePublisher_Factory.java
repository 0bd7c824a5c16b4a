/*
 * Creates TittleTattleMessagePublisher instances for dependency injection. get builds a new
 * publisher around the subject from subjectProvider, then runs the members injector over it before
 * returning it. Each get call therefore returns a fresh publisher, while whether the subject is
 * shared depends on the provider.
 */
package com.talmelor.tittletattle.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import rx.subjects.PublishSubject;

public final class TittleTattleMessagePublisher_Factory implements Factory<TittleTattleMessagePublisher> {
  private final MembersInjector<TittleTattleMessagePublisher> membersInjector;
  private final Provider<PublishSubject<Object>> subjectProvider;

  public TittleTattleMessagePublisher_Factory(MembersInjector<TittleTattleMessagePublisher> membersInjector, Provider<PublishSubject<Object>> subjectProvider) {  
    // Both asserts run only with assertions enabled; otherwise a null argument fails later, in
    // get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert subjectProvider != null;
    this.subjectProvider = subjectProvider;
  }

  @Override
  public final TittleTattleMessagePublisher get() {  
    // Constructor injection happens first and member injection second, so injected members can
    // override values set in the constructor.
    return MembersInjectors.injectMembers(membersInjector, new TittleTattleMessagePublisher(subjectProvider.get()));
  }

  public static Factory<TittleTattleMessagePublisher> create(MembersInjector<TittleTattleMessagePublisher> membersInjector, Provider<PublishSubject<Object>> subjectProvider) {  
    return new TittleTattleMessagePublisher_Factory(membersInjector, subjectProvider);
  }
}
