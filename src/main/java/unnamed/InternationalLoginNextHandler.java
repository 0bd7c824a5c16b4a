/*
 * Next callback that ignores the emitted value completely. Each emission only triggers
 * socialLoginFacebook on the view model captured by create, so the value's type and content make
 * no difference.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.InternationalLoginViewModel;

public final class InternationalLoginNextHandler implements OnNext {
    private final InternationalLoginViewModel viewModel;

    private InternationalLoginNextHandler(InternationalLoginViewModel viewModel){
        super();
        this.viewModel=viewModel;
    }

    public static OnNext create(InternationalLoginViewModel viewModel){
        return new InternationalLoginNextHandler(viewModel);
    }

    @Override
    public final void onNext(Object value){
        InternationalLoginViewModel.socialLoginFacebook(this.viewModel);
    }
}
