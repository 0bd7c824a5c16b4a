/*
 * OnNext handler that casts each emitted item to NewPatientServiceRequestResponse and passes it,
 * with the captured view model, to RecentCaseFragmentViewModel.onPaymentResponse. The view model
 * stays referenced for as long as the handler does.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.helper.RecentCaseFragmentViewModel;
import com.talmelor.model.NewPatientServiceRequestResponse;

public final class RecentCaseResponseHandler implements OnNext {

    private final RecentCaseFragmentViewModel viewModel;

    private RecentCaseResponseHandler(RecentCaseFragmentViewModel recentCaseFragmentViewModel) {

        viewModel = recentCaseFragmentViewModel;
    }

    public static OnNext create (RecentCaseFragmentViewModel recentCaseFragmentViewModel) {

        return new RecentCaseResponseHandler(recentCaseFragmentViewModel);
    }

    @Override public void onNext(Object object) {

        RecentCaseFragmentViewModel.onPaymentResponse(viewModel, (NewPatientServiceRequestResponse) object);
    }
}
