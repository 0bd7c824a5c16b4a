/*
 * Action1 that passes each value, without a cast, to onEditServiceRequest together with the view
 * model captured by create.
 */
package unnamed;

import com.talmelor.core.viewmodel.NewReqConsultationDetailViewModel;

import rx.functions.Action1;

public final class NewReqTertiaryHandler implements Action1 {
    private final NewReqConsultationDetailViewModel viewModel;

    private NewReqTertiaryHandler(NewReqConsultationDetailViewModel viewModel){
        super();
        this.viewModel=viewModel;
    }

    public static Action1 create(NewReqConsultationDetailViewModel viewModel){
        return new NewReqTertiaryHandler(viewModel);
    }

    @Override
    public final void call(Object value){
        NewReqConsultationDetailViewModel.onEditServiceRequest(this.viewModel,value);
    }
}
