/*
 * Stateless RxJava Func1, shared as a single instance, that casts each item to Event and returns
 * the result of RecentCaseFragment.isRefreshHomeEvent for it.
 */
package unnamed;

import com.talmelor.event.Event;
import com.talmelor.fragment.RecentCaseFragment;

import rx.functions.Func1;

public final class RecentCaseEventFunction implements Func1 {
    private static final RecentCaseEventFunction instance = new RecentCaseEventFunction();

    private RecentCaseEventFunction() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public final Object call(Object event) {
        // The cast throws ClassCastException if a non-Event item reaches this function.
        Object result = RecentCaseFragment.isRefreshHomeEvent((Event) event);
        return result;
    }
}
