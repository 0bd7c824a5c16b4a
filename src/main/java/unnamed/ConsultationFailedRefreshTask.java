/*
 * Wraps a ConsultationFragment in a Runnable that, when run, hands it to
 * ConsultationFragment.hideRefreshOnComplete.
 */
package unnamed;

import com.talmelor.fragment.ConsultationFragment;


public final class ConsultationFailedRefreshTask implements Runnable {
    private final ConsultationFragment fragment;

    private ConsultationFailedRefreshTask(ConsultationFragment consultationFragment) {
        this.fragment = consultationFragment;
    }

    /**
     * This is the only way to build one, as the constructor is private; each call makes a new
     * task.
     */
    public static Runnable create(ConsultationFragment consultationFragment) {
        return new ConsultationFailedRefreshTask(consultationFragment);
    }

    @Override
    public final void run() {
        ConsultationFragment.hideRefreshOnComplete(this.fragment);
    }
}
