package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.fragment.RecentCaseFragment;

public final class RecentCaseErrorAction2 implements OnError {
    /**
     * Holds no state, so one shared instance is reused for every subscription.
     */
    private static final RecentCaseErrorAction2 instance = new RecentCaseErrorAction2();

    private RecentCaseErrorAction2() {
    }

    public static OnError getInstance() {
        return instance;
    }

    @Override
    public final void onError(Throwable error) {
        RecentCaseFragment.logError(error);
    }
}
