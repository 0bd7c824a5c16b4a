/*
 * Click listener bound to one view model. Every click runs editPhoneNumberFromAction on it, and
 * the View argument passed to onClick goes unused.
 */
package unnamed;

import android.view.View;

import com.talmelor.core.viewmodel.InternationalLoginViewModel;

public final class InternationalLoginSecondaryClickListener implements View.OnClickListener {
    private final InternationalLoginViewModel viewModel;

    private InternationalLoginSecondaryClickListener(InternationalLoginViewModel viewModel){
        super();
        this.viewModel=viewModel;
    }

    public static View.OnClickListener create(InternationalLoginViewModel viewModel){
        return new InternationalLoginSecondaryClickListener(viewModel);
    }

    @Override
    public final void onClick(View view){
        InternationalLoginViewModel.editPhoneNumberFromAction(this.viewModel);
    }
}
