/*
 * OnError handler that forwards each throwable, with the captured helper, to
 * RecentInteractionHelper.publishError. Unlike the empty handlers, it passes errors on to the
 * helper instead of dropping them.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.helper.RecentInteractionHelper;

public final class RecentInteractionErrorHandler implements OnError {

    private final RecentInteractionHelper helper;

    private RecentInteractionErrorHandler(RecentInteractionHelper recentInteractionHelper) {

        helper = recentInteractionHelper;
    }

    public static OnError create(RecentInteractionHelper recentInteractionHelper) {

        return new RecentInteractionErrorHandler(recentInteractionHelper);
    }

    @Override public void onError(Throwable throwable) {

        RecentInteractionHelper.publishError(helper, throwable);
    }
}
