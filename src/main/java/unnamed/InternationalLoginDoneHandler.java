/*
 * On completion of an Rx stream, it calls hideScrimAfterSocialLogin with the view model captured
 * at creation. It holds no other state and takes no arguments when it fires.
 */
package unnamed;

import com.talmelor.base.rx.OnComplete;
import com.talmelor.core.viewmodel.InternationalLoginViewModel;

public final class InternationalLoginDoneHandler implements OnComplete {
    private final InternationalLoginViewModel viewModel;

    private InternationalLoginDoneHandler(InternationalLoginViewModel viewModel){
        super();
        this.viewModel=viewModel;
    }

    public static OnComplete create(InternationalLoginViewModel viewModel){
        return new InternationalLoginDoneHandler(viewModel);
    }

    @Override
    public final void OnComplete(){
        InternationalLoginViewModel.hideScrimAfterSocialLogin(this.viewModel);
    }
}
