/*
 * Shared stateless Func1 that casts each item to Event and returns whatever isCountryChosenEvent
 * gives for it.
 */
package unnamed;

import com.talmelor.core.viewmodel.OtpActivityViewModel;
import com.talmelor.event.Event;

import rx.functions.Func1;

public final class OtpEventMapperC implements Func1 {
    private OtpEventMapperC() {
    }
    
    private static final OtpEventMapperC instance = new OtpEventMapperC();

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object o) {
        // Any item that is not an Event makes this cast throw ClassCastException.
        return OtpActivityViewModel.isCountryChosenEvent((Event) o);
    }
}
