/*
 * Wraps EventFilter.isCreditsList as a stateless RxJava Func1, and getInstance always returns the
 * one shared instance.
 */
package unnamed;

import com.talmelor.rx.EventFilter;

import rx.functions.Func1;

public final class CreditsListFilter implements Func1 {

    private static final CreditsListFilter instance = new CreditsListFilter();

    private CreditsListFilter() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public final Object call(Object event) {
        return EventFilter.isCreditsList(event);
    }

}
