/*
 * Each emission, whatever its value, calls socialLoginGoogle on the captured view model. The
 * emitted object itself is never read, so any type can flow through.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.InternationalLoginViewModel;

public final class InternationalLoginNextLoadHandler implements OnNext {
    private final InternationalLoginViewModel viewModel;

    private InternationalLoginNextLoadHandler(InternationalLoginViewModel viewModel){
        super();
        this.viewModel=viewModel;
    }

    public static OnNext create(InternationalLoginViewModel viewModel){
        return new InternationalLoginNextLoadHandler(viewModel);
    }

    @Override
    public final void onNext(Object value){
        InternationalLoginViewModel.socialLoginGoogle(this.viewModel);
    }
}
