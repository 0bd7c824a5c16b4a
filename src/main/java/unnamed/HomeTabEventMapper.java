/*
 * Stateless Func1 that casts each item to Event and returns what
 * HomeTabFragment.isSelfRefreshedEvent yields. It has no fields, so one shared instance is reused.
 */
package unnamed;

import com.talmelor.event.Event;
import com.talmelor.fragment.HomeTabFragment;


import rx.functions.Func1;

public final class HomeTabEventMapper implements Func1 {
    private static final HomeTabEventMapper instance = new HomeTabEventMapper();

    private HomeTabEventMapper() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public final Object call(Object obj) {
        return HomeTabFragment.isSelfRefreshedEvent((Event) obj);
    }
}
