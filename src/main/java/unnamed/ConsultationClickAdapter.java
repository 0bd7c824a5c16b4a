/*
 * Click listener for the consultation-request screen: create binds one view model, and each click
 * calls finishWithConsultationRequested with it.
 */
package unnamed;

import android.view.View;

import com.talmelor.core.viewmodel.RequestConsultationPatientActivityViewModel;

public final class ConsultationClickAdapter implements View.OnClickListener {
    private final RequestConsultationPatientActivityViewModel model;
    private ConsultationClickAdapter(RequestConsultationPatientActivityViewModel model) {
        this.model = model;
    }

    public static View.OnClickListener create(RequestConsultationPatientActivityViewModel model) {
        return new ConsultationClickAdapter(model);
    }
    
    @Override
    public void onClick(View view) {
        // The clicked view is ignored, so one listener can serve several views with the same
        // effect.
        RequestConsultationPatientActivityViewModel.finishWithConsultationRequested(model);
    }
}
