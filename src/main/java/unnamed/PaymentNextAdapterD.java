/*
 * Passes each emitted item, uncast, together with the stored PaymentViewModel to
 * onRewardPointsApplied, leaving any type checks to that method.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.PaymentViewModel;

public final class PaymentNextAdapterD implements OnNext {
    private final PaymentViewModel model;
    private PaymentNextAdapterD(PaymentViewModel model) {
        this.model = model;
    }

    public static OnNext create(PaymentViewModel model) {
        return new PaymentNextAdapterD(model);
    }
    
    @Override
    public void onNext(Object o) {
        PaymentViewModel.onRewardPointsApplied(model, o);
    }
}
