/*
 * OnNext handler that casts each emitted value to Collection and passes it, with the captured
 * helper, to RecentInteractionHelper.refreshAndPublish. A value that is not a collection throws
 * ClassCastException before the helper is reached.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.helper.RecentInteractionHelper;

import java.util.Collection;

public final class RecentInteractionCollectionHandler implements OnNext {

    private final RecentInteractionHelper helper;

    private RecentInteractionCollectionHandler(RecentInteractionHelper recentInteractionHelper) {

        helper = recentInteractionHelper;
    }

    public static OnNext create(RecentInteractionHelper recentInteractionHelper) {

        return new RecentInteractionCollectionHandler(recentInteractionHelper);
    }

    @Override public void onNext(Object object) {

        RecentInteractionHelper.refreshAndPublish(helper, (Collection) object);
    }
}
