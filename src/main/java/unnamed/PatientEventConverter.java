/*
 * Single shared Func1 with no state that casts its input to Event and returns
 * BasePatientActivity.isPermissionResultEvent for it. Other input types throw ClassCastException.
 */
package unnamed;

import com.talmelor.activity.BasePatientActivity;
import com.talmelor.event.Event;

import rx.functions.Func1;

public final class PatientEventConverter implements Func1 {
    private static final PatientEventConverter instance = new PatientEventConverter();

    private PatientEventConverter(){}

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object o) {
        return BasePatientActivity.isPermissionResultEvent((Event) o);
    }
}
