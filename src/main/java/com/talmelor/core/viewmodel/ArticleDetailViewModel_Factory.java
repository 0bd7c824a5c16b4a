/*
 * Dagger Factory for ArticleDetailViewModel: each get() call constructs a fresh instance with the
 * no-argument constructor, then fills its injected fields through the supplied MembersInjector
 * before returning it.
 */
package com.talmelor.core.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ArticleDetailViewModel_Factory implements Factory<ArticleDetailViewModel> {
  private final MembersInjector<ArticleDetailViewModel> articleDetailViewModelMembersInjector;

  public ArticleDetailViewModel_Factory(
      MembersInjector<ArticleDetailViewModel> articleDetailViewModelMembersInjector) {
    // The assert runs only when the JVM has assertions enabled; otherwise a null injector is not
    // rejected here.
    assert articleDetailViewModelMembersInjector != null;
    this.articleDetailViewModelMembersInjector = articleDetailViewModelMembersInjector;
  }

  @Override
  public ArticleDetailViewModel get() {
    return MembersInjectors.injectMembers(
        articleDetailViewModelMembersInjector, new ArticleDetailViewModel());
  }

  public static Factory<ArticleDetailViewModel> create(
      MembersInjector<ArticleDetailViewModel> articleDetailViewModelMembersInjector) {
    return new ArticleDetailViewModel_Factory(articleDetailViewModelMembersInjector);
  }
}
