/*
 * Receives errors from an Rx stream and forwards each Throwable, together with the captured view
 * model, to handleLoginError. Instances are built only through create.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.InternationalLoginViewModel;

public final class InternationalLoginErrorLogger implements OnError {
    private final InternationalLoginViewModel viewModel;

    private InternationalLoginErrorLogger(InternationalLoginViewModel viewModel){
        super();
        this.viewModel=viewModel;
    }

    public static OnError create(InternationalLoginViewModel viewModel){
        return new InternationalLoginErrorLogger(viewModel);
    }

    @Override
    public final void onError(Throwable error){
        InternationalLoginViewModel.handleLoginError(this.viewModel,error);
    }
}
