/*
 * Exposes EventFilter.isFollowupConsult as one shared, stateless RxJava Func1; call passes each
 * event to that check and returns its result unchanged.
 */
package unnamed;

import com.talmelor.rx.EventFilter;

import rx.functions.Func1;

public final class FollowupConsultFilter implements Func1 {

    private static final FollowupConsultFilter instance = new FollowupConsultFilter();

    private FollowupConsultFilter() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public final Object call(Object event) {
        return EventFilter.isFollowupConsult(event);
    }

}
