/*
 * Action1 whose value is ignored. Each call only runs hideLoadingAndRefreshSections on the
 * captured view model, so the emission works purely as a trigger.
 */
package unnamed;

import com.talmelor.core.viewmodel.NewReqConsultationDetailViewModel;

import rx.functions.Action1;

public final class NewReqLoadHandler implements Action1 {
    private final NewReqConsultationDetailViewModel viewModel;

    private NewReqLoadHandler(NewReqConsultationDetailViewModel viewModel){
        super();
        this.viewModel=viewModel;
    }

    public static Action1 create(NewReqConsultationDetailViewModel viewModel){
        return new NewReqLoadHandler(viewModel);
    }

    @Override
    public final void call(Object value){
        NewReqConsultationDetailViewModel.hideLoadingAndRefreshSections(this.viewModel);
    }
}
