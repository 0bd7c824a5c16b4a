/*
 * Exposes EventFilter.isPaymentResult as one shared, stateless RxJava Func1; call passes each
 * event to that check and returns its result unchanged.
 */
package unnamed;

import com.talmelor.rx.EventFilter;

import rx.functions.Func1;

public final class PaymentResultFilter implements Func1 {

    private static final PaymentResultFilter instance = new PaymentResultFilter();

    private PaymentResultFilter() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public final Object call(Object event) {
        return EventFilter.isPaymentResult(event);
    }

}
