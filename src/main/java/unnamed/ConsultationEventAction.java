/*
 * Action1 bound to one ConsultationFragment. It casts each emitted item to Event and hands it,
 * with the fragment, to ConsultationFragment.handleRefreshHomeFragments.
 */
package unnamed;

import com.talmelor.event.Event;
import com.talmelor.fragment.ConsultationFragment;


import rx.functions.Action1;

public final class ConsultationEventAction implements Action1 {
    private final ConsultationFragment fragment;

    private ConsultationEventAction(ConsultationFragment consultationFragment) {
        this.fragment = consultationFragment;
    }

    public static Action1 create(ConsultationFragment consultationFragment) {
        return new ConsultationEventAction(consultationFragment);
    }

    @Override
    public final void call(Object obj) {
        // An item that is not an Event throws ClassCastException before the fragment method runs;
        // null passes the cast unchanged.
        ConsultationFragment.handleRefreshHomeFragments(this.fragment, (Event) obj);
    }
}
