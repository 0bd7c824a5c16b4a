/*
 * Action1 that passes each value, uncast, to onFollowupConsult together with the view model
 * captured at creation. No other state is kept and nothing is returned.
 */
package unnamed;

import com.talmelor.core.viewmodel.NewReqConsultationDetailViewModel;

import rx.functions.Action1;

public final class NewReqQuaternaryHandler implements Action1 {
    private final NewReqConsultationDetailViewModel viewModel;

    private NewReqQuaternaryHandler(NewReqConsultationDetailViewModel viewModel){
        super();
        this.viewModel=viewModel;
    }

    public static Action1 create(NewReqConsultationDetailViewModel viewModel){
        return new NewReqQuaternaryHandler(viewModel);
    }

    @Override
    public final void call(Object value){
        NewReqConsultationDetailViewModel.onFollowupConsult(this.viewModel,value);
    }
}
