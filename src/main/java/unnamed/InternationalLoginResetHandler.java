/*
 * Ignores each emitted value and calls showOtpSentMessage on the captured view model. The emission
 * only works as a signal, and its payload is never inspected.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.InternationalLoginViewModel;

public final class InternationalLoginResetHandler implements OnNext {
    private final InternationalLoginViewModel viewModel;

    private InternationalLoginResetHandler(InternationalLoginViewModel viewModel){
        super();
        this.viewModel=viewModel;
    }

    public static OnNext create(InternationalLoginViewModel viewModel){
        return new InternationalLoginResetHandler(viewModel);
    }

    @Override
    public final void onNext(Object value){
        InternationalLoginViewModel.showOtpSentMessage(this.viewModel);
    }
}
