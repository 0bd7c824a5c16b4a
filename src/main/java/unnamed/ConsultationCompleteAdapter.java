/*
 * Completion callback that, when called, runs refreshRecentInteractionsAndClose for the view model
 * that was supplied to create.
 */
package unnamed;

import com.talmelor.base.rx.OnComplete;
import com.talmelor.core.viewmodel.RequestConsultationPatientActivityViewModel;

public final class ConsultationCompleteAdapter implements OnComplete {
    /**
     * Only this stored model is passed on; nothing else from the stream reaches the view model.
     */
    private final RequestConsultationPatientActivityViewModel model;
    private ConsultationCompleteAdapter(RequestConsultationPatientActivityViewModel model) {
        this.model = model;
    }

    public static OnComplete create(RequestConsultationPatientActivityViewModel model) {
        return new ConsultationCompleteAdapter(model);
    }
    
    @Override
    public void OnComplete() {
        RequestConsultationPatientActivityViewModel.refreshRecentInteractionsAndClose(model);
    }
}
