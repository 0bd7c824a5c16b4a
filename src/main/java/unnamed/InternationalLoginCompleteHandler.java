/*
 * Runs on stream completion and hands the captured view model to hideScrimAfterLogin. The private
 * constructor means instances come only from create, which takes the view model.
 */
package unnamed;

import com.talmelor.base.rx.OnComplete;
import com.talmelor.core.viewmodel.InternationalLoginViewModel;

public final class InternationalLoginCompleteHandler implements OnComplete {
    private final InternationalLoginViewModel viewModel;

    private InternationalLoginCompleteHandler(InternationalLoginViewModel viewModel){
        super();
        this.viewModel=viewModel;
    }

    public static OnComplete create(InternationalLoginViewModel viewModel){
        return new InternationalLoginCompleteHandler(viewModel);
    }

    @Override
    public final void OnComplete(){
        InternationalLoginViewModel.hideScrimAfterLogin(this.viewModel);
    }
}
