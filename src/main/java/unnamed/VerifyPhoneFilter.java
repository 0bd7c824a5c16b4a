package unnamed;

import com.talmelor.rx.EventFilter;

import rx.functions.Func1;

/**
 * Stateless, so one shared instance serves everywhere; delegates to EventFilter.isVerifyPhone.
 */
public final class VerifyPhoneFilter implements Func1 {

    private static final VerifyPhoneFilter instance = new VerifyPhoneFilter();

    private VerifyPhoneFilter() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public final Object call(Object event) {
        return EventFilter.isVerifyPhone(event);
    }

}
