/*
 * Dagger Factory for ArticleListFragmentViewModel: each get() call builds a new instance with the
 * no-argument constructor, which starts an empty article list. It then fills that instance's
 * injected fields through the supplied MembersInjector.
 */
package com.talmelor.core.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ArticleListFragmentViewModel_Factory
    implements Factory<ArticleListFragmentViewModel> {
  private final MembersInjector<ArticleListFragmentViewModel>
      articleListFragmentViewModelMembersInjector;

  public ArticleListFragmentViewModel_Factory(
      MembersInjector<ArticleListFragmentViewModel> articleListFragmentViewModelMembersInjector) {
    // Checked only when Java assertions are enabled; with assertions off a null injector is stored
    // as is.
    assert articleListFragmentViewModelMembersInjector != null;
    this.articleListFragmentViewModelMembersInjector = articleListFragmentViewModelMembersInjector;
  }

  @Override
  public ArticleListFragmentViewModel get() {
    return MembersInjectors.injectMembers(
        articleListFragmentViewModelMembersInjector, new ArticleListFragmentViewModel());
  }

  public static Factory<ArticleListFragmentViewModel> create(
      MembersInjector<ArticleListFragmentViewModel> articleListFragmentViewModelMembersInjector) {
    return new ArticleListFragmentViewModel_Factory(articleListFragmentViewModelMembersInjector);
  }
}
