/*
 * Next callback for a fetched patient. create captures the view model and a
 * RegistrationSuccessEvent.Source, and each emitted value is cast to Patient and passed with both
 * to onSocialPatientFetched.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.InternationalLoginViewModel;
import com.talmelor.event.RegistrationSuccessEvent;
import com.talmelor.model.Patient;

public final class InternationalLoginPatientHandler implements OnNext {
    private final RegistrationSuccessEvent.Source source;
    private final InternationalLoginViewModel viewModel;

    private InternationalLoginPatientHandler(InternationalLoginViewModel viewModel,RegistrationSuccessEvent.Source source){
        super();
        this.viewModel=viewModel;
        this.source=source;
    }

    public static OnNext create(InternationalLoginViewModel viewModel,RegistrationSuccessEvent.Source source){
        return new InternationalLoginPatientHandler(viewModel,source);
    }

    @Override
    public final void onNext(Object value){
        // A value that is not a Patient throws ClassCastException here, before
        // onSocialPatientFetched runs.
        InternationalLoginViewModel.onSocialPatientFetched(this.viewModel,this.source,(Patient)value);
    }
}
