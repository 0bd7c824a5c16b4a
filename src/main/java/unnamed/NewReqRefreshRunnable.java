/*
 * Runnable that runs refreshAttachmentCards on the captured consultation detail view model. It can
 * be posted to run later, and each run repeats the same call.
 */
package unnamed;

import com.talmelor.core.viewmodel.NewReqConsultationDetailViewModel;

public final class NewReqRefreshRunnable implements Runnable {
    private final NewReqConsultationDetailViewModel viewModel;

    private NewReqRefreshRunnable(NewReqConsultationDetailViewModel viewModel){
        super();
        this.viewModel=viewModel;
    }

    public static Runnable create(NewReqConsultationDetailViewModel viewModel){
        return new NewReqRefreshRunnable(viewModel);
    }

    @Override
    public final void run(){
        NewReqConsultationDetailViewModel.refreshAttachmentCards(this.viewModel);
    }
}
