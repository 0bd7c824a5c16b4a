/*
 * Action1 that hands each received value, cast to Event, to the article detail view model's
 * show-article handler along with the bound view model.
 */
package unnamed;

import com.talmelor.core.viewmodel.ArticleDetailViewModel;
import com.talmelor.event.Event;


import rx.functions.Action1;

public final class ArticleDetailEventAction implements Action1 {
    private final ArticleDetailViewModel viewModel;

    private ArticleDetailEventAction(ArticleDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static Action1 create(ArticleDetailViewModel viewModel) {
        return new ArticleDetailEventAction(viewModel);
    }

    @Override
    public final void call(Object o) {
        ArticleDetailViewModel.handleShowArticleEvent(viewModel, (Event) o);
    }
}
