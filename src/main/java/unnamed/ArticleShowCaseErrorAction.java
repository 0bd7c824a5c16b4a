/*
 * OnError callback that forwards every Throwable it receives to the showcase view model's
 * onArticlesError, along with the view model bound when create was called.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.ArticleShowCaseFragmentViewModel;


public final class ArticleShowCaseErrorAction implements OnError {
    private final ArticleShowCaseFragmentViewModel viewModel;

    private ArticleShowCaseErrorAction(ArticleShowCaseFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static OnError create(ArticleShowCaseFragmentViewModel viewModel) {
        return new ArticleShowCaseErrorAction(viewModel);
    }

    @Override
    public final void onError(Throwable e) {
        ArticleShowCaseFragmentViewModel.onArticlesError(viewModel, e);
    }
}
