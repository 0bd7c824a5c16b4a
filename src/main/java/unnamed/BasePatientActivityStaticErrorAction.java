/*
 * Stateless OnError singleton that needs no view model: it passes each Throwable to the static
 * logError on the patient activity view model.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.BasePatientActivityViewModel;


public final class BasePatientActivityStaticErrorAction implements OnError {
    private static final BasePatientActivityStaticErrorAction INSTANCE = new BasePatientActivityStaticErrorAction();

    private BasePatientActivityStaticErrorAction() {}

    public static OnError getInstance() {
        return INSTANCE;
    }

    @Override
    public final void onError(Throwable e) {
        BasePatientActivityViewModel.logError(e);
    }
}
