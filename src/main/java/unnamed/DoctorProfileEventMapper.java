/*
 * Single shared Func1 with no state that casts each input to Event and returns whatever
 * DoctorProfileActivity.toProfileEvent yields for it.
 */
package unnamed;

import com.talmelor.activity.DoctorProfileActivity;
import com.talmelor.event.Event;

import rx.functions.Func1;

public final class DoctorProfileEventMapper implements Func1 {
    private static final DoctorProfileEventMapper instance = new DoctorProfileEventMapper();

    private DoctorProfileEventMapper(){}

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object o) {
        return DoctorProfileActivity.toProfileEvent((Event) o);
    }
}
