package unnamed;

import com.talmelor.event.Event;
import com.talmelor.fragment.ConsultationFragment;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func1;

/**
 * Stateless predicate, so one shared instance serves every subscription.
 */
public final class ConsultationEventMapper implements Func1 {
    private static final ConsultationEventMapper instance = new ConsultationEventMapper();

    private ConsultationEventMapper() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public final Object call(Object obj) {
        // A non-Event input throws ClassCastException.
        return ConsultationFragment.isPatientSelectedEvent((Event) obj);
    }
}
