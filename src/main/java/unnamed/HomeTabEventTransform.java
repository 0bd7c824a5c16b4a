/*
 * Stateless Func1 that casts each item to Event and returns what
 * HomeTabFragment.isForceRefreshEvent yields. It has no fields, so one shared instance is reused.
 */
package unnamed;

import com.talmelor.event.Event;
import com.talmelor.fragment.HomeTabFragment;


import rx.functions.Func1;

public final class HomeTabEventTransform implements Func1 {
    private static final HomeTabEventTransform instance = new HomeTabEventTransform();

    private HomeTabEventTransform() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public final Object call(Object obj) {
        return HomeTabFragment.isForceRefreshEvent((Event) obj);
    }
}
