/*
 * Sets the dbHelper field of an UnAcknowledgedMessageSender from a Provider, replacing the value
 * given to its constructor.
 */
package com.talmelor.tittletattle.service;

import com.talmelor.tittletattle.db.TittleTattleDbHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnAcknowledgedMessageSender_MembersInjector implements MembersInjector<UnAcknowledgedMessageSender> {
  private final Provider<TittleTattleDbHelper> dbHelperProvider;

  public UnAcknowledgedMessageSender_MembersInjector(Provider<TittleTattleDbHelper> dbHelperProvider) {  
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
  }

  public static MembersInjector<UnAcknowledgedMessageSender> create(Provider<TittleTattleDbHelper> dbHelperProvider) {
    return new UnAcknowledgedMessageSender_MembersInjector(dbHelperProvider);
  }

  @Override
  public final void injectMembers(UnAcknowledgedMessageSender instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Has an effect only if it runs before onStart, because onStart reads dbHelper once to build
    // dbManager.
    instance.dbHelper = dbHelperProvider.get();
  }

  public static void injectDbHelper(UnAcknowledgedMessageSender instance, Provider<TittleTattleDbHelper> dbHelperProvider) {
    instance.dbHelper = dbHelperProvider.get();
  }
}
