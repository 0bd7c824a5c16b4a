/*
 * Shared stateless OnError instance whose onError discards the Throwable, so using it as an error
 * callback swallows failures without any reaction.
 */
package unnamed;

import com.talmelor.base.rx.OnError;


public final class BasePatientActivityIgnoreErrorAction implements OnError {
    private static final BasePatientActivityIgnoreErrorAction INSTANCE = new BasePatientActivityIgnoreErrorAction();

    private BasePatientActivityIgnoreErrorAction() {}

    public static OnError getInstance() {
        return INSTANCE;
    }

    @Override
    public final void onError(Throwable e) {
        // Errors are ignored
    }
}
