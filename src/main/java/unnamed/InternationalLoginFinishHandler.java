/*
 * Completion callback that invokes hideScrimAfterOtpVerify on the captured view model. Like the
 * other completion handlers here, it takes no input and is created only through create.
 */
package unnamed;

import com.talmelor.base.rx.OnComplete;
import com.talmelor.core.viewmodel.InternationalLoginViewModel;

public final class InternationalLoginFinishHandler implements OnComplete {
    private final InternationalLoginViewModel viewModel;

    private InternationalLoginFinishHandler(InternationalLoginViewModel viewModel){
        super();
        this.viewModel=viewModel;
    }

    public static OnComplete create(InternationalLoginViewModel viewModel){
        return new InternationalLoginFinishHandler(viewModel);
    }

    @Override
    public final void OnComplete(){
        InternationalLoginViewModel.hideScrimAfterOtpVerify(this.viewModel);
    }
}
