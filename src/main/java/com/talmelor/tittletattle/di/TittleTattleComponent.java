/*
 * Declares how the dependency graph fills a TittleTattleService's injected members.
 */
package com.talmelor.tittletattle.di;

import com.talmelor.tittletattle.service.TittleTattleService;

public interface TittleTattleComponent {
    void inject(TittleTattleService tittleTattleService);
}
