/*
 * Error callback that passes the received Throwable, along with the view model captured at
 * creation, to hideScrimOnError. The only state it holds is that one view model reference.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.InternationalLoginViewModel;

public final class InternationalLoginFailureHandler implements OnError {
    private final InternationalLoginViewModel viewModel;

    private InternationalLoginFailureHandler(InternationalLoginViewModel viewModel){
        super();
        this.viewModel=viewModel;
    }

    public static OnError create(InternationalLoginViewModel viewModel){
        return new InternationalLoginFailureHandler(viewModel);
    }

    @Override
    public final void onError(Throwable error){
        InternationalLoginViewModel.hideScrimOnError(this.viewModel,error);
    }
}
