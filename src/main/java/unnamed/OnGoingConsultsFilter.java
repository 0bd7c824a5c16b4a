/*
 * Exposes EventFilter.isOnGoingConsults as one shared, stateless RxJava Func1; call passes each
 * event to that check and returns its result unchanged.
 */
package unnamed;

import com.talmelor.rx.EventFilter;

import rx.functions.Func1;

public final class OnGoingConsultsFilter implements Func1 {

    private static final OnGoingConsultsFilter instance = new OnGoingConsultsFilter();

    private OnGoingConsultsFilter() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public final Object call(Object event) {
        return EventFilter.isOnGoingConsults(event);
    }

}
