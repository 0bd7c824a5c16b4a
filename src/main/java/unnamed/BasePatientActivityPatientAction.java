/*
 * OnNext callback that casts each emitted value to Patient and passes it to onSelfLoaded with the
 * bound patient activity view model; other types throw ClassCastException.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.BasePatientActivityViewModel;
import com.talmelor.model.Patient;


public final class BasePatientActivityPatientAction implements OnNext {
    private final BasePatientActivityViewModel viewModel;

    private BasePatientActivityPatientAction(BasePatientActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static OnNext create(BasePatientActivityViewModel viewModel) {
        return new BasePatientActivityPatientAction(viewModel);
    }

    @Override
    public final void onNext(Object o) {
        BasePatientActivityViewModel.onSelfLoaded(viewModel, (Patient) o);
    }
}
