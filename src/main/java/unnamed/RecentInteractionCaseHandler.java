/*
 * OnNext handler tied to one existing Case. When a value is emitted, it is cast to Case and passed
 * to RecentInteractionHelper.replaceCase after the helper and the Case captured at creation, so
 * the old and new Case reach that method in that order.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.helper.RecentInteractionHelper;
import com.talmelor.model.Case;

public final class RecentInteractionCaseHandler implements OnNext {

    private final RecentInteractionHelper helper;

    private final Case caseItem;

    private RecentInteractionCaseHandler(RecentInteractionHelper recentInteractionHelper, Case item) {

        helper = recentInteractionHelper;
        caseItem = item;
    }

    public static OnNext create (RecentInteractionHelper recentInteractionHelper, Case item) {

        return new RecentInteractionCaseHandler(recentInteractionHelper, item);
    }

    @Override public void onNext(Object object) {

        RecentInteractionHelper.replaceCase(helper, caseItem, (Case) object);
    }
}
