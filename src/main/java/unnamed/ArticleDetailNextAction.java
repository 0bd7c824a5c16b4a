/*
 * OnNext callback that passes each emitted item, uncast, to onArticleLoaded together with the
 * bound article detail view model.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.ArticleDetailViewModel;


public final class ArticleDetailNextAction implements OnNext {
    private final ArticleDetailViewModel viewModel;

    private ArticleDetailNextAction(ArticleDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static OnNext create(ArticleDetailViewModel viewModel) {
        return new ArticleDetailNextAction(viewModel);
    }

    @Override
    public final void onNext(Object o) {
        ArticleDetailViewModel.onArticleLoaded(viewModel, o);
    }
}
