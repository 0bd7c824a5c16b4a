/*
 * Completion callback that calls hideScrimAfterAccountPick on the view model captured by create.
 * It keeps no state besides that reference, so the same instance can handle any number of
 * completions.
 */
package unnamed;

import com.talmelor.base.rx.OnComplete;
import com.talmelor.core.viewmodel.InternationalLoginViewModel;

public final class InternationalLoginCloseHandler implements OnComplete {
    private final InternationalLoginViewModel viewModel;

    private InternationalLoginCloseHandler(InternationalLoginViewModel viewModel){
        super();
        this.viewModel=viewModel;
    }

    public static OnComplete create(InternationalLoginViewModel viewModel){
        return new InternationalLoginCloseHandler(viewModel);
    }

    @Override
    public final void OnComplete(){
        InternationalLoginViewModel.hideScrimAfterAccountPick(this.viewModel);
    }
}
