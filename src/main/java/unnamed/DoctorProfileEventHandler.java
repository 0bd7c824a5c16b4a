/*
 * Action1 that casts each received object to Event and passes it, with the captured
 * DoctorProfileActivity, to handleEvent. A non-Event item throws ClassCastException before the
 * activity sees it.
 */
package unnamed;

import com.talmelor.activity.DoctorProfileActivity;
import com.talmelor.event.Event;

import rx.functions.Action1;

public final class DoctorProfileEventHandler implements Action1 {
    private final DoctorProfileActivity activity;

    private DoctorProfileEventHandler(DoctorProfileActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(DoctorProfileActivity doctorProfileActivity) {
        return new DoctorProfileEventHandler(doctorProfileActivity);
    }

    @Override
    public void call(Object o) {
        DoctorProfileActivity.handleEvent(activity, (Event) o);
    }
}
