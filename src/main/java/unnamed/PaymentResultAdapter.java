/*
 * Next callback that ignores the emitted item and instead passes a PaymentResult captured at
 * create time, along with the view model, to publishCapturedResult.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.PaymentViewModel;
import com.talmelor.core.viewmodel.PaymentViewModel.PaymentResult;

public final class PaymentResultAdapter implements OnNext {
    private final PaymentViewModel model;
    private final PaymentResult result;
    private PaymentResultAdapter(PaymentViewModel model, PaymentResult result) {
        this.model = model;
        this.result = result;
    }

    public static OnNext create(PaymentViewModel model, PaymentResult result) {
        return new PaymentResultAdapter(model, result);
    }
    
    @Override
    public void onNext(Object o) {
        // Because the result is fixed in advance, every emission publishes the same PaymentResult
        // object again.
        PaymentViewModel.publishCapturedResult(model, result);
    }
}
