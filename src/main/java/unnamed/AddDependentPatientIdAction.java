/*
 * OnNext callback that reports a newly added dependent to the bound view model, treating each
 * emitted value as the dependent's Long id.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.AddDependentViewModelPatient;


public final class AddDependentPatientIdAction implements OnNext {
    private final AddDependentViewModelPatient viewModel;

    private AddDependentPatientIdAction(AddDependentViewModelPatient viewModel) {
        this.viewModel = viewModel;
    }

    public static OnNext create(AddDependentViewModelPatient viewModel) {
        return new AddDependentPatientIdAction(viewModel);
    }

    @Override
    public final void onNext(Object o) {
        // Any emitted value that is not a Long throws ClassCastException here.
        AddDependentViewModelPatient.onDependentAdded(viewModel, (Long) o);
    }
}
