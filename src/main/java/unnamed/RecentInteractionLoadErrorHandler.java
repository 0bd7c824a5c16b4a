/*
 * OnError handler that passes each throwable, with the captured helper, to
 * RecentInteractionHelper.propagateError. That is a different helper method from the one
 * RecentInteractionErrorHandler calls, so the two handlers are not interchangeable.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.helper.RecentInteractionHelper;

public final class RecentInteractionLoadErrorHandler implements OnError {

    private final RecentInteractionHelper helper;

    private RecentInteractionLoadErrorHandler(RecentInteractionHelper recentInteractionHelper) {

        helper = recentInteractionHelper;
    }

    public static OnError create (RecentInteractionHelper recentInteractionHelper) {

        return new RecentInteractionLoadErrorHandler(recentInteractionHelper);
    }

    @Override public void onError(Throwable throwable) {

        RecentInteractionHelper.propagateError(helper, throwable);
    }
}
