/*
 * Shared stateless Func1 that casts each item to Event and returns whatever isForceLoginEvent
 * gives for it.
 */
package unnamed;

import com.talmelor.core.viewmodel.OtpActivityViewModel;
import com.talmelor.event.Event;

import rx.functions.Func1;

public final class OtpEventMapper implements Func1 {
    private OtpEventMapper() {
    }
    
    private static final OtpEventMapper instance = new OtpEventMapper();

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object o) {
        // Any item that is not an Event makes this cast throw ClassCastException.
        return OtpActivityViewModel.isForceLoginEvent((Event) o);
    }
}
