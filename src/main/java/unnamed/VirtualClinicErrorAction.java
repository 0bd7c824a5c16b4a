/*
 * Shared error handler with no state: every Throwable it receives goes to
 * VirtualClinicDoctorShowcaseFragment.printError, so one instance can serve all subscribers.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.fragment.VirtualClinicDoctorShowcaseFragment;

public final class VirtualClinicErrorAction implements OnError {
    private static final VirtualClinicErrorAction instance = new VirtualClinicErrorAction();

    private VirtualClinicErrorAction() {
    }

    public static OnError getInstance() {
        return instance;
    }

    @Override
    public final void onError(Throwable error) {
        VirtualClinicDoctorShowcaseFragment.printError(error);
    }
}
