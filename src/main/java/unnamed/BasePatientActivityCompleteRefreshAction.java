/*
 * OnComplete callback that calls handleLogOut on the bound patient activity view model once the
 * stream it observes completes.
 */
package unnamed;

import com.talmelor.base.rx.OnComplete;
import com.talmelor.core.viewmodel.BasePatientActivityViewModel;


public final class BasePatientActivityCompleteRefreshAction implements OnComplete {
    private final BasePatientActivityViewModel viewModel;

    private BasePatientActivityCompleteRefreshAction(BasePatientActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static OnComplete create(BasePatientActivityViewModel viewModel) {
        return new BasePatientActivityCompleteRefreshAction(viewModel);
    }

    @Override
    public final void OnComplete() {
        BasePatientActivityViewModel.handleLogOut(viewModel);
    }
}
