/*
 * Action1 for the step after attachments are processed. create captures four things: the view
 * model, the request data, a HashMap and a ServiceRequestCallback. Each call hands all four, plus
 * the incoming value, to onAttachmentsUploaded.
 */
package unnamed;

import com.talmelor.core.viewmodel.NewReqConsultationDetailViewModel;
import com.talmelor.model.CreateOrUpdateServiceRequestData;

import java.util.HashMap;

import rx.functions.Action1;

public final class NewReqSubmitHandler implements Action1 {
    private final CreateOrUpdateServiceRequestData data;
    private final HashMap map;
    private final ServiceRequestCallback callback;
    private final NewReqConsultationDetailViewModel viewModel;

    private NewReqSubmitHandler(NewReqConsultationDetailViewModel viewModel,CreateOrUpdateServiceRequestData data,HashMap map,ServiceRequestCallback callback){
        super();
        this.viewModel=viewModel;
        this.data=data;
        this.map=map;
        this.callback=callback;
    }

    public static Action1 create(NewReqConsultationDetailViewModel viewModel,CreateOrUpdateServiceRequestData data,HashMap map,ServiceRequestCallback callback){
        return new NewReqSubmitHandler(viewModel,data,map,callback);
    }

    @Override
    public final void call(Object value){
        // The value must be an Object[] or null; any other type throws ClassCastException. The
        // captured map and data are passed by reference, so changes made to them elsewhere are
        // visible here.
        NewReqConsultationDetailViewModel.onAttachmentsUploaded(this.viewModel,this.data,this.map,this.callback,((Object[])value));
    }
}
