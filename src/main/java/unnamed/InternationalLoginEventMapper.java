/*
 * Single shared, stateless Func1. It casts each value to Event and returns whatever
 * isForceLoginEvent produces for it, so the output type depends on that method.
 */
package unnamed;

import com.talmelor.core.viewmodel.InternationalLoginViewModel;
import com.talmelor.event.Event;

import rx.functions.Func1;

public final class InternationalLoginEventMapper implements Func1 {
    private static final InternationalLoginEventMapper INSTANCE;

    static{
        INSTANCE=new InternationalLoginEventMapper();
    }

    private InternationalLoginEventMapper(){
        super();
    }

    public static Func1 getInstance(){
        return InternationalLoginEventMapper.INSTANCE;
    }

    @Override
    public final Object call(Object value){
        return InternationalLoginViewModel.isForceLoginEvent(((Event)value));
    }
}
