/*
 * OnNext callback that passes each emitted item, without a cast, to the article list view model's
 * onArticlesLoaded together with the bound view model.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.ArticleListFragmentViewModel;


public final class ArticleListNextAction implements OnNext {
    private final ArticleListFragmentViewModel viewModel;

    private ArticleListNextAction(ArticleListFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static OnNext create(ArticleListFragmentViewModel viewModel) {
        return new ArticleListNextAction(viewModel);
    }

    @Override
    public final void onNext(Object o) {
        ArticleListFragmentViewModel.onArticlesLoaded(viewModel, o);
    }
}
