/*
 * Sets the dbHelper field of an AcknowledgmentMessageReceiver from a provider, replacing the
 * helper its constructor stored. The receiver reads dbHelper only in onStart, so the injected
 * helper is used only if injection runs before subscription.
 */
package com.talmelor.tittletattle.service;

import com.talmelor.tittletattle.db.TittleTattleDbHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AcknowledgmentMessageReceiver_MembersInjector implements MembersInjector<AcknowledgmentMessageReceiver> {
  private final Provider<TittleTattleDbHelper> dbHelperProvider;

  public AcknowledgmentMessageReceiver_MembersInjector(Provider<TittleTattleDbHelper> dbHelperProvider) {  
    // Checked only when the JVM runs with assertions enabled; otherwise a null provider fails with
    // NullPointerException on the first injection.
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public final void injectMembers(AcknowledgmentMessageReceiver instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dbHelper = dbHelperProvider.get();
  }

  public static MembersInjector<AcknowledgmentMessageReceiver> create(Provider<TittleTattleDbHelper> dbHelperProvider) {  
    return new AcknowledgmentMessageReceiver_MembersInjector(dbHelperProvider);
  }

  /**
   * Unlike injectMembers, this does not check the instance for null.
   */
  public static void injectDbHelper(AcknowledgmentMessageReceiver instance, Provider<TittleTattleDbHelper> dbHelperProvider) {  
    instance.dbHelper = dbHelperProvider.get();
  }
}
