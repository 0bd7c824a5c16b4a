/*
 * Stateless Func1 that casts each item to Event and returns whatever
 * ConsultationFragment.isPatientSelectedEvent yields for it. It holds no fields, so one shared
 * instance serves every caller.
 */
package unnamed;

import com.talmelor.event.Event;
import com.talmelor.fragment.ConsultationFragment;


import rx.functions.Func1;

public final class ConsultationEventMapper implements Func1 {
    private static final ConsultationEventMapper instance = new ConsultationEventMapper();

    private ConsultationEventMapper() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public final Object call(Object obj) {
        return ConsultationFragment.isPatientSelectedEvent((Event) obj);
    }
}
