/*
 * Sets DeliveredMessageReceiver's dbHelper field from a provider, replacing the helper given to
 * its constructor. onStart reads that field to obtain the DbManager, so injection must run before
 * subscription for the injected helper to be used.
 */
package com.talmelor.tittletattle.service;

import com.talmelor.tittletattle.db.TittleTattleDbHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveredMessageReceiver_MembersInjector implements MembersInjector<DeliveredMessageReceiver> {
  private final Provider<TittleTattleDbHelper> dbHelperProvider;

  public DeliveredMessageReceiver_MembersInjector(Provider<TittleTattleDbHelper> dbHelperProvider) {  
    // Evaluated only when assertions are enabled; otherwise a null provider fails on first use.
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public final void injectMembers(DeliveredMessageReceiver instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dbHelper = dbHelperProvider.get();
  }

  public static MembersInjector<DeliveredMessageReceiver> create(Provider<TittleTattleDbHelper> dbHelperProvider) {  
    return new DeliveredMessageReceiver_MembersInjector(dbHelperProvider);
  }

  /**
   * Unlike injectMembers, this does not check the instance for null.
   */
  public static void injectDbHelper(DeliveredMessageReceiver instance, Provider<TittleTattleDbHelper> dbHelperProvider) {  
    instance.dbHelper = dbHelperProvider.get();
  }
}
