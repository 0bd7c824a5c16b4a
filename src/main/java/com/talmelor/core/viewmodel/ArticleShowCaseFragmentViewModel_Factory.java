/*
 * Dagger Factory for ArticleShowCaseFragmentViewModel: get() creates a new instance each time with
 * the no-argument constructor. It then fills the injected fields through the MembersInjector
 * passed to the constructor or to create.
 */
package com.talmelor.core.viewmodel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ArticleShowCaseFragmentViewModel_Factory
    implements Factory<ArticleShowCaseFragmentViewModel> {
  private final MembersInjector<ArticleShowCaseFragmentViewModel>
      articleShowCaseFragmentViewModelMembersInjector;

  public ArticleShowCaseFragmentViewModel_Factory(
      MembersInjector<ArticleShowCaseFragmentViewModel>
          articleShowCaseFragmentViewModelMembersInjector) {
    // Enforced only when assertions are enabled at runtime; otherwise a null injector is kept.
    assert articleShowCaseFragmentViewModelMembersInjector != null;
    this.articleShowCaseFragmentViewModelMembersInjector =
        articleShowCaseFragmentViewModelMembersInjector;
  }

  @Override
  public ArticleShowCaseFragmentViewModel get() {
    return MembersInjectors.injectMembers(
        articleShowCaseFragmentViewModelMembersInjector, new ArticleShowCaseFragmentViewModel());
  }

  public static Factory<ArticleShowCaseFragmentViewModel> create(
      MembersInjector<ArticleShowCaseFragmentViewModel>
          articleShowCaseFragmentViewModelMembersInjector) {
    return new ArticleShowCaseFragmentViewModel_Factory(
        articleShowCaseFragmentViewModelMembersInjector);
  }
}
