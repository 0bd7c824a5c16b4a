/*
 * Wraps EventFilter.isFirstLaunch as a stateless RxJava Func1, and getInstance always returns the
 * one shared instance.
 */
package unnamed;

import com.talmelor.rx.EventFilter;

import rx.functions.Func1;

public final class FirstLaunchFilter implements Func1 {

    private static final FirstLaunchFilter instance = new FirstLaunchFilter();

    private FirstLaunchFilter() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public final Object call(Object event) {
        return EventFilter.isFirstLaunch(event);
    }

}
