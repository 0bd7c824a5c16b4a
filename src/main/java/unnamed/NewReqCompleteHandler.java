/*
 * Completion callback that calls hideLoadingAfterCreate on the consultation detail view model
 * captured by create. It takes no arguments and keeps only that one reference.
 */
package unnamed;

import com.talmelor.base.rx.OnComplete;
import com.talmelor.core.viewmodel.NewReqConsultationDetailViewModel;

public final class NewReqCompleteHandler implements OnComplete {
    private final NewReqConsultationDetailViewModel viewModel;

    private NewReqCompleteHandler(NewReqConsultationDetailViewModel viewModel){
        super();
        this.viewModel=viewModel;
    }

    public static OnComplete create(NewReqConsultationDetailViewModel viewModel){
        return new NewReqCompleteHandler(viewModel);
    }

    @Override
    public final void OnComplete(){
        NewReqConsultationDetailViewModel.hideLoadingAfterCreate(this.viewModel);
    }
}
