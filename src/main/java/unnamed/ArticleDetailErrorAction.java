/*
 * OnError callback that forwards every Throwable it receives to the bound article detail view
 * model's showArticleError.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.ArticleDetailViewModel;


public final class ArticleDetailErrorAction implements OnError {
    private final ArticleDetailViewModel viewModel;

    private ArticleDetailErrorAction(ArticleDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static OnError create(ArticleDetailViewModel viewModel) {
        return new ArticleDetailErrorAction(viewModel);
    }

    @Override
    public final void onError(Throwable e) {
        ArticleDetailViewModel.showArticleError(viewModel, e);
    }
}
