package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.OpenCasesPatientActivityViewModel;


/**
 * Failure callback for the open cases fetch. It passes the Throwable and captured view model to
 * reportFetchError.
 */
public final class OpenCasesErrorAction implements OnError {
    private final OpenCasesPatientActivityViewModel viewModel;

    private OpenCasesErrorAction(OpenCasesPatientActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static OnError create(OpenCasesPatientActivityViewModel viewModel) {
        return new OpenCasesErrorAction(viewModel);
    }

    @Override
    public final void onError(Throwable e) {
        OpenCasesPatientActivityViewModel.reportFetchError(viewModel, e);
    }
}
