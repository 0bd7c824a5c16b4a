/*
 * Next callback for a service request saved together with patient history. create fixes both the
 * view model and the CreateOrUpdateSRDataWithPatientHistory that was sent, so the response handler
 * can see the request that produced the response.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.NewReqConsultationDetailViewModel;
import com.talmelor.model.CreateOrUpdateSRDataWithPatientHistory;
import com.talmelor.model.NewPatientServiceRequestResponse;

public final class NewReqHistorySaveHandler implements OnNext {
    private final CreateOrUpdateSRDataWithPatientHistory history;
    private final NewReqConsultationDetailViewModel viewModel;

    private NewReqHistorySaveHandler(NewReqConsultationDetailViewModel viewModel,CreateOrUpdateSRDataWithPatientHistory history){
        super();
        this.viewModel=viewModel;
        this.history=history;
    }

    public static OnNext create(NewReqConsultationDetailViewModel viewModel,CreateOrUpdateSRDataWithPatientHistory history){
        return new NewReqHistorySaveHandler(viewModel,history);
    }

    @Override
    public final void onNext(Object value){
        // The emitted value must be a NewPatientServiceRequestResponse or null. The captured
        // history object goes along unchanged with every emission.
        NewReqConsultationDetailViewModel.onServiceRequestWithHistoryCreated(this.viewModel,this.history,((NewPatientServiceRequestResponse)value));
    }
}
