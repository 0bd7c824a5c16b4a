/*
 * Error callback that passes the captured PaymentViewModel and the received throwable to
 * onPromotionalCreditsError.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.PaymentViewModel;

public final class PaymentErrorAdapterE implements OnError {
    /**
     * Bound once by create and reused for every error this subscriber receives.
     */
    private final PaymentViewModel model;
    private PaymentErrorAdapterE(PaymentViewModel model) {
        this.model = model;
    }

    public static OnError create(PaymentViewModel model) {
        return new PaymentErrorAdapterE(model);
    }
    
    @Override
    public void onError(Throwable throwable) {
        PaymentViewModel.onPromotionalCreditsError(model, throwable);
    }
}
