/*
 * Adapts an Rx next callback for registration. create captures the view model and a
 * RegistrationSuccessEvent.Source, and each emitted value goes to publishRegistrationIfSuccess
 * along with both.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.InternationalLoginViewModel;
import com.talmelor.event.RegistrationSuccessEvent;

public final class InternationalLoginBooleanHandler implements OnNext {
    private final RegistrationSuccessEvent.Source source;
    private final InternationalLoginViewModel viewModel;

    private InternationalLoginBooleanHandler(InternationalLoginViewModel viewModel,RegistrationSuccessEvent.Source source){
        super();
        this.viewModel=viewModel;
        this.source=source;
    }

    public static OnNext create(InternationalLoginViewModel viewModel,RegistrationSuccessEvent.Source source){
        return new InternationalLoginBooleanHandler(viewModel,source);
    }

    @Override
    public final void onNext(Object value){
        // The value must be a Boolean or null; any other type throws ClassCastException before the
        // view model sees it.
        InternationalLoginViewModel.publishRegistrationIfSuccess(this.viewModel,this.source,(Boolean)value);
    }
}
