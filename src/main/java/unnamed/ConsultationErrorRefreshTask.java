/*
 * Wraps a ConsultationFragment in a Runnable that, when run, hands it to
 * ConsultationFragment.hideRefreshOnError.
 */
package unnamed;

import com.talmelor.fragment.ConsultationFragment;

public final class ConsultationErrorRefreshTask implements Runnable {

    private final ConsultationFragment fragment;

    private ConsultationErrorRefreshTask(ConsultationFragment consultationFragment) {

        fragment = consultationFragment;
    }

    public static Runnable create (ConsultationFragment consultationFragment) {

        return new ConsultationErrorRefreshTask(consultationFragment);
    }

    /**
     * The fragment is captured at creation; the call happens only when run executes.
     */
    @Override public void run() {

        ConsultationFragment.hideRefreshOnError(fragment);
    }
}
