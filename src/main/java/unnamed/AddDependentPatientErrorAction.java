/*
 * OnError callback that routes any Throwable it receives to the bound add-dependent view model's
 * failure handler, passing the error itself along.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.AddDependentViewModelPatient;


public final class AddDependentPatientErrorAction implements OnError {
    private final AddDependentViewModelPatient viewModel;

    private AddDependentPatientErrorAction(AddDependentViewModelPatient viewModel) {
        this.viewModel = viewModel;
    }

    public static OnError create(AddDependentViewModelPatient viewModel) {
        return new AddDependentPatientErrorAction(viewModel);
    }

    @Override
    public final void onError(Throwable e) {
        // The view model is passed explicitly because the handler is called as a static method.
        AddDependentViewModelPatient.onDependentFailed(viewModel, e);
    }
}
