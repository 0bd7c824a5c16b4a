/*
 * Wraps EventFilter.isFreeConsult as a stateless RxJava Func1, and getInstance always returns the
 * one shared instance.
 */
package unnamed;

import com.talmelor.rx.EventFilter;

import rx.functions.Func1;

public final class FreeConsultFilter implements Func1 {

    private static final FreeConsultFilter instance = new FreeConsultFilter();

    private FreeConsultFilter() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public final Object call(Object event) {
        return EventFilter.isFreeConsult(event);
    }

}
