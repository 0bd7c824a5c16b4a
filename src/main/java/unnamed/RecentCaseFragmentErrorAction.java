/*
 * Singleton error handler that passes every Throwable it receives to RecentCaseFragment.logError.
 * It holds no fragment, so one instance serves all subscribers.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.fragment.RecentCaseFragment;

public final class RecentCaseFragmentErrorAction implements OnError {
    private static final RecentCaseFragmentErrorAction instance = new RecentCaseFragmentErrorAction();

    private RecentCaseFragmentErrorAction() {
    }

    public static OnError getInstance() {
        return instance;
    }

    @Override
    public final void onError(Throwable error) {
        RecentCaseFragment.logError(error);
    }
}
