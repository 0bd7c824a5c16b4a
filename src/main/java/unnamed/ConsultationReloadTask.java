/*
 * Runnable that calls ConsultationFragment.hideRefreshIndicator on the captured fragment. It is
 * the counterpart of ConsultationRefreshTask, which calls showRefreshOnStart, and it holds no
 * state besides the fragment.
 */
package unnamed;

import com.talmelor.fragment.ConsultationFragment;

public final class ConsultationReloadTask implements Runnable {

    private final ConsultationFragment fragment;

    private ConsultationReloadTask(ConsultationFragment consultationFragment) {

        fragment = consultationFragment;
    }

    public static Runnable create (ConsultationFragment consultationFragment) {

        return new ConsultationReloadTask(consultationFragment);
    }

    @Override public void run() {

        ConsultationFragment.hideRefreshIndicator(fragment);
    }
}
