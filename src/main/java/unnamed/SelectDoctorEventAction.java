/*
 * RxJava Action1 that casts each emitted item to Event and passes it, with the bound
 * SelectDoctorFragment, to SelectDoctorFragment.onNavigationEvent.
 */
package unnamed;

import com.talmelor.event.Event;
import com.talmelor.fragment.SelectDoctorFragment;

import rx.functions.Action1;

public final class SelectDoctorEventAction implements Action1 {
    private final SelectDoctorFragment fragment;

    private SelectDoctorEventAction(SelectDoctorFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(SelectDoctorFragment fragment) {
        return new SelectDoctorEventAction(fragment);
    }

    @Override
    public final void call(Object event) {
        // A non-Event item makes this cast throw ClassCastException.
        SelectDoctorFragment.onNavigationEvent(this.fragment, (Event) event);
    }
}
