/*
 * Stateless Func1 that casts each item to Event and returns what
 * ConsultationFragment.isPublishRecentInteractionsEvent yields. One shared instance serves every
 * caller.
 */
package unnamed;

import com.talmelor.event.Event;
import com.talmelor.fragment.ConsultationFragment;


import rx.functions.Func1;

public final class ConsultationEventTransform implements Func1 {
    private static final ConsultationEventTransform instance = new ConsultationEventTransform();

    private ConsultationEventTransform() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public final Object call(Object obj) {
        // A non-Event item throws ClassCastException here.
        return ConsultationFragment.isPublishRecentInteractionsEvent((Event) obj);
    }
}
