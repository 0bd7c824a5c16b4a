/*
 * Single shared Func1 with no state that casts its input to Event and returns
 * BasePatientActivity.isForceLogoutEvent for it. Other input types throw ClassCastException.
 */
package unnamed;

import com.talmelor.activity.BasePatientActivity;
import com.talmelor.event.Event;

import rx.functions.Func1;

public final class PatientEventMapper implements Func1 {
    private static final PatientEventMapper instance = new PatientEventMapper();

    private PatientEventMapper(){}

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object o) {
        return BasePatientActivity.isForceLogoutEvent((Event) o);
    }
}
