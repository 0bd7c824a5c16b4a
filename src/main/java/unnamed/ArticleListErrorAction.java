/*
 * OnError callback that forwards every Throwable it receives to the article list view model's
 * onArticlesError, along with the view model bound at creation.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.ArticleListFragmentViewModel;


public final class ArticleListErrorAction implements OnError {
    private final ArticleListFragmentViewModel viewModel;

    private ArticleListErrorAction(ArticleListFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static OnError create(ArticleListFragmentViewModel viewModel) {
        return new ArticleListErrorAction(viewModel);
    }

    @Override
    public final void onError(Throwable e) {
        ArticleListFragmentViewModel.onArticlesError(viewModel, e);
    }
}
