/*
 * Calls publishPaymentCaptured with the stored view model on each emitted item; the emitted value
 * is ignored, so only the fact of an emission matters.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.PaymentViewModel;

public final class PaymentNextAdapterA implements OnNext {
    private final PaymentViewModel model;
    private PaymentNextAdapterA(PaymentViewModel model) {
        this.model = model;
    }

    public static OnNext create(PaymentViewModel model) {
        return new PaymentNextAdapterA(model);
    }
    
    @Override
    public void onNext(Object o) {
        PaymentViewModel.publishPaymentCaptured(model);
    }
}
