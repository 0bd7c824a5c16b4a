/*
 * Error callback that forwards each Throwable, with the captured consultation detail view model,
 * to onServiceRequestFailed. Instances are obtained only through create.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.NewReqConsultationDetailViewModel;

public final class NewReqErrorHandler implements OnError {
    private final NewReqConsultationDetailViewModel viewModel;

    private NewReqErrorHandler(NewReqConsultationDetailViewModel viewModel){
        super();
        this.viewModel=viewModel;
    }

    public static OnError create(NewReqConsultationDetailViewModel viewModel){
        return new NewReqErrorHandler(viewModel);
    }

    @Override
    public final void onError(Throwable error){
        NewReqConsultationDetailViewModel.onServiceRequestFailed(this.viewModel,error);
    }
}
