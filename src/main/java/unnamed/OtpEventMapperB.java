/*
 * Shared stateless Func1 that casts each item to Event and returns whatever
 * isLaunchLoginScreenEvent gives for it.
 */
package unnamed;

import com.talmelor.core.viewmodel.OtpActivityViewModel;
import com.talmelor.event.Event;

import rx.functions.Func1;

public final class OtpEventMapperB implements Func1 {
    private OtpEventMapperB() {
    }
    
    private static final OtpEventMapperB instance = new OtpEventMapperB();

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object o) {
        // Any item that is not an Event makes this cast throw ClassCastException.
        return OtpActivityViewModel.isLaunchLoginScreenEvent((Event) o);
    }
}
