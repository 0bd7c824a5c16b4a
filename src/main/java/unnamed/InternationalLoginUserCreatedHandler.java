/*
 * Next callback that casts each emitted value to CreateUserResponse and passes it to
 * handleCreateUserResponse with the captured view model. An emission of any other type throws
 * ClassCastException before that call.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.InternationalLoginViewModel;
import com.talmelor.model.CreateUserResponse;

public final class InternationalLoginUserCreatedHandler implements OnNext {
    private final InternationalLoginViewModel viewModel;

    private InternationalLoginUserCreatedHandler(InternationalLoginViewModel viewModel){
        super();
        this.viewModel=viewModel;
    }

    public static OnNext create(InternationalLoginViewModel viewModel){
        return new InternationalLoginUserCreatedHandler(viewModel);
    }

    @Override
    public final void onNext(Object value){
        InternationalLoginViewModel.handleCreateUserResponse(this.viewModel,(CreateUserResponse)value);
    }
}
