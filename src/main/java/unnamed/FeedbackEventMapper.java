/*
 * Stateless Func1 that casts each item to Event and returns what
 * FeedbackFragmentPatient.isCaseFeedbackRequest yields. It has no fields, so one shared instance
 * serves all callers.
 */
package unnamed;

import com.talmelor.event.Event;
import com.talmelor.fragment.FeedbackFragmentPatient;


import rx.functions.Func1;

public final class FeedbackEventMapper implements Func1 {
    private static final FeedbackEventMapper instance = new FeedbackEventMapper();

    private FeedbackEventMapper() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public final Object call(Object obj) {
        return FeedbackFragmentPatient.isCaseFeedbackRequest((Event) obj);
    }
}
