/*
 * Action1 bound to one ConsultationFragment. It discards the emitted item and calls
 * ConsultationFragment.clearRequests with the fragment.
 */
package unnamed;

import com.talmelor.fragment.ConsultationFragment;


import rx.functions.Action1;

public final class ConsultationFragmentAction implements Action1 {
    private final ConsultationFragment fragment;

    private ConsultationFragmentAction(ConsultationFragment consultationFragment) {
        this.fragment = consultationFragment;
    }

    public static Action1 create(ConsultationFragment consultationFragment) {
        return new ConsultationFragmentAction(consultationFragment);
    }

    @Override
    public final void call(Object obj) {
        // The item is never read, so any value, including null, triggers the same call.
        ConsultationFragment.clearRequests(this.fragment);
    }
}
