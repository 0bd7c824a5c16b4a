/*
 * Supplies the dependency graph with the module's database helper by reading its package-private
 * dbHelper field instead of calling a provider method.
 */
package com.talmelor.tittletattle.di;

import com.talmelor.tittletattle.db.TittleTattleDbHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TittleTattleModule_ProvideDbHelperFactory
    implements Factory<TittleTattleDbHelper> {
  private final TittleTattleModule module;

  public TittleTattleModule_ProvideDbHelperFactory(TittleTattleModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public final TittleTattleDbHelper get() {
    // Every call returns the one helper built in the module constructor, so all consumers share a
    // single database helper.
    return Preconditions.checkNotNull(
        module.dbHelper, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TittleTattleDbHelper> create(TittleTattleModule module) {
    return new TittleTattleModule_ProvideDbHelperFactory(module);
  }

  /** Proxies {@link TittleTattleModule#dbHelper}. */
  public static TittleTattleDbHelper proxyProvideDbHelper(TittleTattleModule instance) {
    return instance.dbHelper;
  }
}
