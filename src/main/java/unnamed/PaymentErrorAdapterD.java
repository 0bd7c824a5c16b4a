/*
 * Error callback that passes the captured PaymentViewModel and the received throwable to
 * onRewardPointsError.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.PaymentViewModel;

public final class PaymentErrorAdapterD implements OnError {
    /**
     * Bound once by create and reused for every error this subscriber receives.
     */
    private final PaymentViewModel model;
    private PaymentErrorAdapterD(PaymentViewModel model) {
        this.model = model;
    }

    public static OnError create(PaymentViewModel model) {
        return new PaymentErrorAdapterD(model);
    }
    
    @Override
    public void onError(Throwable throwable) {
        PaymentViewModel.onRewardPointsError(model, throwable);
    }
}
