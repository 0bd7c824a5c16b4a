/*
 * Action1 that casts each incoming value to Event and passes it to storeForceLoginData with the
 * view model captured by create. A value of any other type fails on the cast.
 */
package unnamed;

import com.talmelor.core.viewmodel.InternationalLoginViewModel;
import com.talmelor.event.Event;

import rx.functions.Action1;

public final class InternationalLoginEventHandler implements Action1 {
    private final InternationalLoginViewModel viewModel;

    private InternationalLoginEventHandler(InternationalLoginViewModel viewModel){
        super();
        this.viewModel=viewModel;
    }

    public static Action1 create(InternationalLoginViewModel viewModel){
        return new InternationalLoginEventHandler(viewModel);
    }

    @Override
    public final void call(Object value){
        InternationalLoginViewModel.storeForceLoginData(this.viewModel,((Event)value));
    }
}
