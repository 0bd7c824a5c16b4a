/*
 * Stateless OnError singleton with an empty onError body, so any failure routed to it has no
 * effect at all.
 */
package unnamed;

import com.talmelor.base.rx.OnError;


public final class BasePatientActivitySilentErrorAction implements OnError {
    private static final BasePatientActivitySilentErrorAction INSTANCE = new BasePatientActivitySilentErrorAction();

    private BasePatientActivitySilentErrorAction() {}

    public static OnError getInstance() {
        return INSTANCE;
    }

    @Override
    public final void onError(Throwable e) {
        // Errors are ignored
    }
}
