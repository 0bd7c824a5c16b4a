/*
 * Action1 that passes each value to onMediumToDetails without casting it, together with the view
 * model captured by create. Any type reaches the view model unchanged.
 */
package unnamed;

import com.talmelor.core.viewmodel.NewReqConsultationDetailViewModel;

import rx.functions.Action1;

public final class NewReqObjectHandler implements Action1 {
    private final NewReqConsultationDetailViewModel viewModel;

    private NewReqObjectHandler(NewReqConsultationDetailViewModel viewModel){
        super();
        this.viewModel=viewModel;
    }

    public static Action1 create(NewReqConsultationDetailViewModel viewModel){
        return new NewReqObjectHandler(viewModel);
    }

    @Override
    public final void call(Object value){
        NewReqConsultationDetailViewModel.onMediumToDetails(this.viewModel,value);
    }
}
