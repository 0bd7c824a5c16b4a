/*
 * OnNext handler bound to one PatientServiceRequest: each emitted value is cast to OkHttp's
 * ResponseBody and passed, with the helper and that request, to
 * RecentInteractionHelper.handleDeleteResponse.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.helper.RecentInteractionHelper;
import com.talmelor.model.PatientServiceRequest;

import okhttp3.ResponseBody;

public final class RecentInteractionResponseHandler implements OnNext {

    private final RecentInteractionHelper helper;

    /**
     * The request that the response belongs to; it is fixed at creation, so each delete call needs
     * its own handler.
     */
    private final PatientServiceRequest request;

    private RecentInteractionResponseHandler(RecentInteractionHelper recentInteractionHelper, PatientServiceRequest patientServiceRequest) {

        helper = recentInteractionHelper;
        request = patientServiceRequest;
    }

    public static OnNext create (RecentInteractionHelper recentInteractionHelper, PatientServiceRequest patientServiceRequest) {

        return new RecentInteractionResponseHandler(recentInteractionHelper, patientServiceRequest);
    }

    @Override public void onNext(Object object) {

        RecentInteractionHelper.handleDeleteResponse(helper, request, (ResponseBody) object);
    }
}
