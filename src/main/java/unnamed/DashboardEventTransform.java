/*
 * Stateless Func1 that casts each item to Event and returns what
 * DashboardFragment.isShowDashboardTabsEvent yields. It has no fields, so one shared instance is
 * reused.
 */
package unnamed;

import com.talmelor.event.Event;
import com.talmelor.fragment.DashboardFragment;


import rx.functions.Func1;

public final class DashboardEventTransform implements Func1 {
    private static final DashboardEventTransform instance = new DashboardEventTransform();

    private DashboardEventTransform() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public final Object call(Object obj) {
        return DashboardFragment.isShowDashboardTabsEvent((Event) obj);
    }
}
