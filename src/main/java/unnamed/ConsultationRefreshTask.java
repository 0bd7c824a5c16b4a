/*
 * Runnable that, each time it runs, calls ConsultationFragment.showRefreshOnStart on the fragment
 * given to create. It holds nothing but that fragment.
 */
package unnamed;

import com.talmelor.fragment.ConsultationFragment;


public final class ConsultationRefreshTask implements Runnable {
    private final ConsultationFragment fragment;

    private ConsultationRefreshTask(ConsultationFragment consultationFragment) {
        this.fragment = consultationFragment;
    }

    public static Runnable create(ConsultationFragment consultationFragment) {
        return new ConsultationRefreshTask(consultationFragment);
    }

    @Override
    public final void run() {
        ConsultationFragment.showRefreshOnStart(this.fragment);
    }
}
