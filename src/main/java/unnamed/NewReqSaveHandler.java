/*
 * Next callback for a plain service request save. create captures the view model and the
 * CreateOrUpdateServiceRequestData that was sent. Each emission is cast to
 * NewPatientServiceRequestResponse and passed with that data to onServiceRequestCreated.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.NewReqConsultationDetailViewModel;
import com.talmelor.model.CreateOrUpdateServiceRequestData;
import com.talmelor.model.NewPatientServiceRequestResponse;

public final class NewReqSaveHandler implements OnNext {
    private final CreateOrUpdateServiceRequestData data;
    private final NewReqConsultationDetailViewModel viewModel;

    private NewReqSaveHandler(NewReqConsultationDetailViewModel viewModel,CreateOrUpdateServiceRequestData data){
        super();
        this.viewModel=viewModel;
        this.data=data;
    }

    public static OnNext create(NewReqConsultationDetailViewModel viewModel,CreateOrUpdateServiceRequestData data){
        return new NewReqSaveHandler(viewModel,data);
    }

    @Override
    public final void onNext(Object value){
        // A non-null value of any other type throws ClassCastException before
        // onServiceRequestCreated is reached.
        NewReqConsultationDetailViewModel.onServiceRequestCreated(this.viewModel,this.data,((NewPatientServiceRequestResponse)value));
    }
}
