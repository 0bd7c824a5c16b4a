/*
 * Sets ChatMessageReceiver's dbHelper field from a provider, overriding the helper passed to its
 * constructor. onStart reads dbHelper to build the DbManager, so injection only takes effect if it
 * runs before subscription.
 */
package com.talmelor.tittletattle.service;

import com.talmelor.tittletattle.db.TittleTattleDbHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatMessageReceiver_MembersInjector implements MembersInjector<ChatMessageReceiver> {
  private final Provider<TittleTattleDbHelper> dbHelperProvider;

  public ChatMessageReceiver_MembersInjector(Provider<TittleTattleDbHelper> dbHelperProvider) {  
    // Active only with JVM assertions enabled; otherwise a null provider fails on the first
    // injection.
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public final void injectMembers(ChatMessageReceiver instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dbHelper = dbHelperProvider.get();
  }

  public static MembersInjector<ChatMessageReceiver> create(Provider<TittleTattleDbHelper> dbHelperProvider) {  
    return new ChatMessageReceiver_MembersInjector(dbHelperProvider);
  }

  /**
   * Unlike injectMembers, this does not check the instance for null.
   */
  public static void injectDbHelper(ChatMessageReceiver instance, Provider<TittleTattleDbHelper> dbHelperProvider) {  
    instance.dbHelper = dbHelperProvider.get();
  }
}
