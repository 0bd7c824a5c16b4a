/*
 * OnError callback that reports a failure to onFamilyRefreshError on the bound patient activity
 * view model.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.BasePatientActivityViewModel;


public final class BasePatientActivityErrorAction implements OnError {
    private final BasePatientActivityViewModel viewModel;

    private BasePatientActivityErrorAction(BasePatientActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static OnError create(BasePatientActivityViewModel viewModel) {
        return new BasePatientActivityErrorAction(viewModel);
    }

    @Override
    public final void onError(Throwable e) {
        // The Throwable itself is dropped; the handler receives only the view model.
        BasePatientActivityViewModel.onFamilyRefreshError(viewModel);
    }
}
