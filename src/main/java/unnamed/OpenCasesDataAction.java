package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.OpenCasesPatientActivityViewModel;

import java.util.Collection;


/**
 * Success callback for the open cases fetch. The emitted collection goes to deliverCases on the
 * captured view model.
 */
public final class OpenCasesDataAction implements OnNext {
    private final OpenCasesPatientActivityViewModel viewModel;

    private OpenCasesDataAction(OpenCasesPatientActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static OnNext create(OpenCasesPatientActivityViewModel viewModel) {
        return new OpenCasesDataAction(viewModel);
    }

    @Override
    public final void onNext(Object o) {
        OpenCasesPatientActivityViewModel.deliverCases(viewModel, (Collection) o);
    }
}
