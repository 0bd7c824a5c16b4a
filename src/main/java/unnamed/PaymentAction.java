/*
 * Action1 that passes each received object, uncast, together with the stored PaymentViewModel to
 * handlePaymentResultEvent.
 */
package unnamed;

import com.talmelor.core.viewmodel.PaymentViewModel;

import rx.functions.Action1;

/**
 * Any type checking of the object is left to the view model method.
 */
public final class PaymentAction implements Action1 {
    private final PaymentViewModel model;
    private PaymentAction(PaymentViewModel model) {
        this.model = model;
    }

    public static Action1 create(PaymentViewModel model) {
        return new PaymentAction(model);
    }
    
    @Override
    public void call(Object o) {
        PaymentViewModel.handlePaymentResultEvent(model, o);
    }
}
