/*
 * Stateless Func1 that casts each item to Event and returns what
 * DashboardFragment.isShowRecentInteractionEvent yields. It has no fields, so one shared instance
 * is reused.
 */
package unnamed;

import com.talmelor.event.Event;
import com.talmelor.fragment.DashboardFragment;


import rx.functions.Func1;

public final class DashboardEventTransformC implements Func1 {
    private static final DashboardEventTransformC instance = new DashboardEventTransformC();

    private DashboardEventTransformC() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public final Object call(Object obj) {
        return DashboardFragment.isShowRecentInteractionEvent((Event) obj);
    }
}
