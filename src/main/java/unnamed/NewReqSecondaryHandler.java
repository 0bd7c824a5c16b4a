/*
 * Action1 that forwards each value as is to onRequestConsultation with the captured view model. It
 * performs no cast or check on the value.
 */
package unnamed;

import com.talmelor.core.viewmodel.NewReqConsultationDetailViewModel;

import rx.functions.Action1;

public final class NewReqSecondaryHandler implements Action1 {
    private final NewReqConsultationDetailViewModel viewModel;

    private NewReqSecondaryHandler(NewReqConsultationDetailViewModel viewModel){
        super();
        this.viewModel=viewModel;
    }

    public static Action1 create(NewReqConsultationDetailViewModel viewModel){
        return new NewReqSecondaryHandler(viewModel);
    }

    @Override
    public final void call(Object value){
        NewReqConsultationDetailViewModel.onRequestConsultation(this.viewModel,value);
    }
}
