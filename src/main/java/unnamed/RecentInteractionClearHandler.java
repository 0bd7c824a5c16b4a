/*
 * OnNext handler that ignores the emitted value and calls
 * RecentInteractionHelper.reloadOpenRequests on the captured helper, so any emission, whatever its
 * type and even null, triggers the reload.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.helper.RecentInteractionHelper;

public final class RecentInteractionClearHandler implements OnNext {

    private final RecentInteractionHelper helper;

    private RecentInteractionClearHandler(RecentInteractionHelper recentInteractionHelper) {

        helper = recentInteractionHelper;
    }

    public static OnNext create (RecentInteractionHelper recentInteractionHelper) {

        return new RecentInteractionClearHandler(recentInteractionHelper);
    }

    @Override public void onNext(Object object) {

        RecentInteractionHelper.reloadOpenRequests(helper);
    }
}
