/*
 * Stateless OnError callback that passes each Throwable to the static
 * DoctorShowCaseFragment.logError. It binds no fragment, so a single shared instance is used.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.fragment.DoctorShowCaseFragment;


public final class DoctorShowCaseErrorHandler implements OnError {
    private static final DoctorShowCaseErrorHandler instance = new DoctorShowCaseErrorHandler();

    private DoctorShowCaseErrorHandler() {
    }

    public static OnError getInstance() {
        return instance;
    }

    @Override
    public final void onError(Throwable th) {
        DoctorShowCaseFragment.logError(th);
    }
}
