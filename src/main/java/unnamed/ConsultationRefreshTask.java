package unnamed;

import com.talmelor.fragment.ConsultationFragment;

public final class ConsultationRefreshTask implements Runnable {

    private final ConsultationFragment fragment;

    private ConsultationRefreshTask(ConsultationFragment consultationFragment) {

        fragment = consultationFragment;
    }

    public static Runnable create (ConsultationFragment consultationFragment) {

        return new ConsultationRefreshTask(consultationFragment);
    }

    /**
     * Runnable wrapper that lets hideRefreshOnError be posted or delayed against the fragment
     * captured at creation.
     */
    @Override public void run() {

        ConsultationFragment.hideRefreshOnError(fragment);
    }
}
