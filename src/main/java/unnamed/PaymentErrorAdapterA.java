/*
 * Error callback that passes the captured PaymentViewModel and the received throwable to
 * onPaymentCaptureError.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.PaymentViewModel;

public final class PaymentErrorAdapterA implements OnError {
    /**
     * Bound once by create and reused for every error this subscriber receives.
     */
    private final PaymentViewModel model;
    private PaymentErrorAdapterA(PaymentViewModel model) {
        this.model = model;
    }

    public static OnError create(PaymentViewModel model) {
        return new PaymentErrorAdapterA(model);
    }
    
    @Override
    public void onError(Throwable throwable) {
        PaymentViewModel.onPaymentCaptureError(model, throwable);
    }
}
