/*
 * Stateless shared OnError handler: the single instance from getInstance passes every throwable to
 * ArticleShowCaseFragment.logThrowable and holds no fragment reference.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.fragment.ArticleShowCaseFragment;

public final class ArticleShowCaseErrorHandler implements OnError {

    private static final ArticleShowCaseErrorHandler INSTANCE = new ArticleShowCaseErrorHandler();

    private ArticleShowCaseErrorHandler() {
    }

    public static OnError getInstance() {

        return INSTANCE;
    }

    @Override public void onError(Throwable throwable) {

        ArticleShowCaseFragment.logThrowable(throwable);
    }
}
