/*
 * Action1 that casts each incoming value to Event and passes it, with the view model captured by
 * create, to onMedicationCreatedOrEdited. A value of any other type fails on the cast.
 */
package unnamed;

import com.talmelor.core.viewmodel.NewReqConsultationDetailViewModel;
import com.talmelor.event.Event;

import rx.functions.Action1;

public final class NewReqEventHandler implements Action1 {
    private final NewReqConsultationDetailViewModel viewModel;

    private NewReqEventHandler(NewReqConsultationDetailViewModel viewModel){
        super();
        this.viewModel=viewModel;
    }

    public static Action1 create(NewReqConsultationDetailViewModel viewModel){
        return new NewReqEventHandler(viewModel);
    }

    @Override
    public final void call(Object value){
        NewReqConsultationDetailViewModel.onMedicationCreatedOrEdited(this.viewModel,((Event)value));
    }
}
