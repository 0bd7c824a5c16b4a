/*
 * Stateless Func1 predicate that is shared as one instance, built in the static initializer. For
 * each value it returns the result of isLaunchInternationalLoginEvent. A value that is not an
 * Event throws ClassCastException.
 */
package unnamed;

import com.talmelor.core.viewmodel.InternationalLoginViewModel;
import com.talmelor.event.Event;

import rx.functions.Func1;

public final class InternationalLoginEventFilter implements Func1 {
    private static final InternationalLoginEventFilter INSTANCE;

    static{
        INSTANCE=new InternationalLoginEventFilter();
    }

    private InternationalLoginEventFilter(){
        super();
    }

    public static Func1 getInstance(){
        return InternationalLoginEventFilter.INSTANCE;
    }

    @Override
    public final Object call(Object value){
        return InternationalLoginViewModel.isLaunchInternationalLoginEvent(((Event)value));
    }
}
