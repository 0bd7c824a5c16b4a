/*
 * Turns an Rx error callback into a call on the international login view model. create captures
 * the view model, and each Throwable received goes to showErrorSnackBar together with that view
 * model.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.InternationalLoginViewModel;

public final class InternationalLoginAbortHandler implements OnError {
    private final InternationalLoginViewModel viewModel;

    private InternationalLoginAbortHandler(InternationalLoginViewModel viewModel){
        super();
        this.viewModel=viewModel;
    }

    public static OnError create(InternationalLoginViewModel viewModel){
        return new InternationalLoginAbortHandler(viewModel);
    }

    @Override
    public final void onError(Throwable error){
        InternationalLoginViewModel.showErrorSnackBar(this.viewModel,error);
    }
}
