/*
 * OnComplete callback that, when the observed stream finishes, calls handleLogOutComplete for the
 * patient activity view model bound at creation.
 */
package unnamed;

import com.talmelor.base.rx.OnComplete;
import com.talmelor.core.viewmodel.BasePatientActivityViewModel;


public final class BasePatientActivityCompleteAction implements OnComplete {
    private final BasePatientActivityViewModel viewModel;

    private BasePatientActivityCompleteAction(BasePatientActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static OnComplete create(BasePatientActivityViewModel viewModel) {
        return new BasePatientActivityCompleteAction(viewModel);
    }

    @Override
    public final void OnComplete() {
        BasePatientActivityViewModel.handleLogOutComplete(viewModel);
    }
}
