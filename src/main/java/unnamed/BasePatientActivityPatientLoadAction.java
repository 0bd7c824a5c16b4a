/*
 * OnNext callback that casts each emitted value to Patient and hands it to onPatientSelfReceived
 * with the bound patient activity view model; other types throw ClassCastException.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.BasePatientActivityViewModel;
import com.talmelor.model.Patient;


public final class BasePatientActivityPatientLoadAction implements OnNext {
    private final BasePatientActivityViewModel viewModel;

    private BasePatientActivityPatientLoadAction(BasePatientActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static OnNext create(BasePatientActivityViewModel viewModel) {
        return new BasePatientActivityPatientLoadAction(viewModel);
    }

    @Override
    public final void onNext(Object o) {
        BasePatientActivityViewModel.onPatientSelfReceived(viewModel, (Patient) o);
    }
}
