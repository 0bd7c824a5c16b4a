/*
 * OnError callback that hands each Throwable, together with the bound patient activity view model,
 * to onSelfRefreshError.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.BasePatientActivityViewModel;


public final class BasePatientActivityThrowableAction implements OnError {
    private final BasePatientActivityViewModel viewModel;

    private BasePatientActivityThrowableAction(BasePatientActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static OnError create(BasePatientActivityViewModel viewModel) {
        return new BasePatientActivityThrowableAction(viewModel);
    }

    @Override
    public final void onError(Throwable e) {
        BasePatientActivityViewModel.onSelfRefreshError(viewModel, e);
    }
}
