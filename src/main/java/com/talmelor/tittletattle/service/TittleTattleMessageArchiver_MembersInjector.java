/*
 * Sets TittleTattleMessageArchiver's dbHelper field from a provider, overriding the helper passed
 * to its constructor. The archiver reads dbHelper only in onStart, so injection must come before
 * subscription to change which helper builds the DbManager.
 */
package com.talmelor.tittletattle.service;

import com.talmelor.tittletattle.db.TittleTattleDbHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TittleTattleMessageArchiver_MembersInjector implements MembersInjector<TittleTattleMessageArchiver> {
  private final Provider<TittleTattleDbHelper> dbHelperProvider;

  public TittleTattleMessageArchiver_MembersInjector(Provider<TittleTattleDbHelper> dbHelperProvider) {  
    // Enforced only with JVM assertions enabled; otherwise a null provider fails on the first
    // injection.
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public final void injectMembers(TittleTattleMessageArchiver instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dbHelper = dbHelperProvider.get();
  }

  public static MembersInjector<TittleTattleMessageArchiver> create(Provider<TittleTattleDbHelper> dbHelperProvider) {  
    return new TittleTattleMessageArchiver_MembersInjector(dbHelperProvider);
  }

  /**
   * Unlike injectMembers, this does not check the instance for null.
   */
  public static void injectDbHelper(TittleTattleMessageArchiver instance, Provider<TittleTattleDbHelper> dbHelperProvider) {  
    instance.dbHelper = dbHelperProvider.get();
  }
}
