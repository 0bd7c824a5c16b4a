/*
 * Stateless Func1 that casts each item to Event and returns what
 * DashboardFragment.isShowArticlesListEvent yields. It has no fields, so one shared instance is
 * reused.
 */
package unnamed;

import com.talmelor.event.Event;
import com.talmelor.fragment.DashboardFragment;


import rx.functions.Func1;

public final class DashboardEventTransformE implements Func1 {
    private static final DashboardEventTransformE instance = new DashboardEventTransformE();

    private DashboardEventTransformE() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public final Object call(Object obj) {
        return DashboardFragment.isShowArticlesListEvent((Event) obj);
    }
}
