/*
 * Error callback bound to one ConsultationFragment. Each Throwable delivered to onError is passed,
 * together with that fragment, to the static ConsultationFragment.onRecentInteractionsError.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.fragment.ConsultationFragment;


public final class ConsultationErrorHandler implements OnError {
    private final ConsultationFragment fragment;

    private ConsultationErrorHandler(ConsultationFragment consultationFragment) {
        this.fragment = consultationFragment;
    }

    /**
     * The constructor is private, so instances come only from here, and each call makes a new
     * handler holding the given fragment.
     */
    public static OnError create(ConsultationFragment consultationFragment) {
        return new ConsultationErrorHandler(consultationFragment);
    }

    @Override
    public final void onError(Throwable th) {
        ConsultationFragment.onRecentInteractionsError(this.fragment, th);
    }
}
