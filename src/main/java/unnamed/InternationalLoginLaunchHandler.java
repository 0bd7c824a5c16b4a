/*
 * Next callback for launch events. It casts each emitted value to LaunchInternationalLogin and
 * passes it to storeLaunchCountryCode with the captured view model. A value of any other non-null
 * type throws ClassCastException at the cast.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.event.LaunchInternationalLogin;
import com.talmelor.core.viewmodel.InternationalLoginViewModel;

public final class InternationalLoginLaunchHandler implements OnNext {
    private final InternationalLoginViewModel viewModel;

    private InternationalLoginLaunchHandler(InternationalLoginViewModel viewModel){
        super();
        this.viewModel=viewModel;
    }

    public static OnNext create(InternationalLoginViewModel viewModel){
        return new InternationalLoginLaunchHandler(viewModel);
    }

    @Override
    public final void onNext(Object value){
        InternationalLoginViewModel.storeLaunchCountryCode(this.viewModel,(LaunchInternationalLogin)value);
    }
}
