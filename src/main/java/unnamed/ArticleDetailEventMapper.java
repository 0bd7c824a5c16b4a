/*
 * Stateless Func1 singleton returning the article detail view model's show-article test for each
 * Event.
 */
package unnamed;

import com.talmelor.core.viewmodel.ArticleDetailViewModel;
import com.talmelor.event.Event;


import rx.functions.Func1;

public final class ArticleDetailEventMapper implements Func1 {
    private static final ArticleDetailEventMapper INSTANCE = new ArticleDetailEventMapper();

    private ArticleDetailEventMapper() {}

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object call(Object o) {
        // Non-Event input fails here with ClassCastException.
        return ArticleDetailViewModel.isShowArticleEvent((Event) o);
    }
}
