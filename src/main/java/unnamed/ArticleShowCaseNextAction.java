/*
 * OnNext callback that passes each emitted item, without any cast, to the showcase view model's
 * onArticlesLoaded together with the view model bound at creation.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.ArticleShowCaseFragmentViewModel;


public final class ArticleShowCaseNextAction implements OnNext {
    private final ArticleShowCaseFragmentViewModel viewModel;

    private ArticleShowCaseNextAction(ArticleShowCaseFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static OnNext create(ArticleShowCaseFragmentViewModel viewModel) {
        return new ArticleShowCaseNextAction(viewModel);
    }

    @Override
    public final void onNext(Object o) {
        ArticleShowCaseFragmentViewModel.onArticlesLoaded(viewModel, o);
    }
}
