/*
 * Passes each emitted item, uncast, together with the stored PaymentViewModel to
 * onPromotionalCreditsApplied, leaving any type checks to that method.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.PaymentViewModel;

public final class PaymentNextAdapterE implements OnNext {
    private final PaymentViewModel model;
    private PaymentNextAdapterE(PaymentViewModel model) {
        this.model = model;
    }

    public static OnNext create(PaymentViewModel model) {
        return new PaymentNextAdapterE(model);
    }
    
    @Override
    public void onNext(Object o) {
        PaymentViewModel.onPromotionalCreditsApplied(model, o);
    }
}
