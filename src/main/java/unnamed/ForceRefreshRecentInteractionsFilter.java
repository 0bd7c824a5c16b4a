/*
 * Exposes EventFilter.isForceRefreshRecentInteractions as one shared, stateless RxJava Func1;
 * getInstance always returns that instance, and call passes each event to the check and returns
 * its result.
 */
package unnamed;

import com.talmelor.rx.EventFilter;

import rx.functions.Func1;

public final class ForceRefreshRecentInteractionsFilter implements Func1 {

    private static final ForceRefreshRecentInteractionsFilter instance = new ForceRefreshRecentInteractionsFilter();

    private ForceRefreshRecentInteractionsFilter() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public final Object call(Object event) {
        return EventFilter.isForceRefreshRecentInteractions(event);
    }

}
