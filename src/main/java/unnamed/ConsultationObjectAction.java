/*
 * Action1 bound to one ConsultationFragment. It forwards each emitted item, uncast, together with
 * the fragment to ConsultationFragment.onForceRefreshEvent.
 */
package unnamed;

import com.talmelor.fragment.ConsultationFragment;


import rx.functions.Action1;

public final class ConsultationObjectAction implements Action1 {
    private final ConsultationFragment fragment;

    private ConsultationObjectAction(ConsultationFragment consultationFragment) {
        this.fragment = consultationFragment;
    }

    public static Action1 create(ConsultationFragment consultationFragment) {
        return new ConsultationObjectAction(consultationFragment);
    }

    @Override
    public final void call(Object obj) {
        // No cast happens here, so items of any type reach the fragment method as they are.
        ConsultationFragment.onForceRefreshEvent(this.fragment, obj);
    }
}
