/*
 * Wraps EventFilter.isLaunchTandC as a stateless RxJava Func1, and getInstance always returns the
 * one shared instance.
 */
package unnamed;

import com.talmelor.rx.EventFilter;

import rx.functions.Func1;

public final class LaunchTandCFilter implements Func1 {

    private static final LaunchTandCFilter instance = new LaunchTandCFilter();

    private LaunchTandCFilter() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public final Object call(Object event) {
        return EventFilter.isLaunchTandC(event);
    }

}
