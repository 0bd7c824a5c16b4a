/*
 * OnNext handler that passes each emitted item, uncast, together with the captured fragment to
 * ArticleShowCaseFragment.onRefreshHomeFragments. Handling the item's type is left to that method.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.fragment.ArticleShowCaseFragment;

public final class ArticleShowCaseNextHandler implements OnNext {

    private final ArticleShowCaseFragment fragment;

    private ArticleShowCaseNextHandler(ArticleShowCaseFragment articleShowCaseFragment) {

        fragment = articleShowCaseFragment;
    }

    public static OnNext create (ArticleShowCaseFragment articleShowCaseFragment) {

        return new ArticleShowCaseNextHandler(articleShowCaseFragment);
    }

    @Override public void onNext(Object object) {

        ArticleShowCaseFragment.onRefreshHomeFragments(fragment, object);
    }
}
