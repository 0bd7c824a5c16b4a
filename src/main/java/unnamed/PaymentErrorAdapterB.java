/*
 * Error callback that passes the captured PaymentViewModel and the received throwable to
 * logPaymentCaptureError.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.PaymentViewModel;

public final class PaymentErrorAdapterB implements OnError {
    /**
     * Bound once by create and reused for every error this subscriber receives.
     */
    private final PaymentViewModel model;
    private PaymentErrorAdapterB(PaymentViewModel model) {
        this.model = model;
    }

    public static OnError create(PaymentViewModel model) {
        return new PaymentErrorAdapterB(model);
    }
    
    @Override
    public void onError(Throwable throwable) {
        PaymentViewModel.logPaymentCaptureError(model, throwable);
    }
}
