/*
 * OnNext handler that discards the emitted value and calls
 * RecentInteractionHelper.publishInteractions on the captured helper, so each emission, of any
 * type, republishes from the helper's own state.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.helper.RecentInteractionHelper;

public final class RecentInteractionPublishHandler implements OnNext {

    private final RecentInteractionHelper helper;

    private RecentInteractionPublishHandler(RecentInteractionHelper recentInteractionHelper) {

        helper = recentInteractionHelper;
    }

    public static OnNext create (RecentInteractionHelper recentInteractionHelper) {

        return new RecentInteractionPublishHandler(recentInteractionHelper);
    }

    @Override public void onNext(Object object) {

        RecentInteractionHelper.publishInteractions(helper);
    }
}
