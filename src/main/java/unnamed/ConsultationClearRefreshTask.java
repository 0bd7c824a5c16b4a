/*
 * Wraps a ConsultationFragment in a Runnable that, when run, hands it to
 * ConsultationFragment.showRefreshIndicator.
 */
package unnamed;

import com.talmelor.fragment.ConsultationFragment;


public final class ConsultationClearRefreshTask implements Runnable {
    private final ConsultationFragment fragment;

    private ConsultationClearRefreshTask(ConsultationFragment consultationFragment) {
        this.fragment = consultationFragment;
    }

    /**
     * This is the only way to build one, as the constructor is private; each call makes a new
     * task.
     */
    public static Runnable create(ConsultationFragment consultationFragment) {
        return new ConsultationClearRefreshTask(consultationFragment);
    }

    @Override
    public final void run() {
        ConsultationFragment.showRefreshIndicator(this.fragment);
    }
}
