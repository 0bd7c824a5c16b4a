/*
 * Passes each emitted item, uncast, together with the stored PaymentViewModel to
 * onPromoCodeApplied, leaving any type checks to that method.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.PaymentViewModel;

public final class PaymentNextAdapterC implements OnNext {
    private final PaymentViewModel model;
    private PaymentNextAdapterC(PaymentViewModel model) {
        this.model = model;
    }

    public static OnNext create(PaymentViewModel model) {
        return new PaymentNextAdapterC(model);
    }
    
    @Override
    public void onNext(Object o) {
        PaymentViewModel.onPromoCodeApplied(model, o);
    }
}
