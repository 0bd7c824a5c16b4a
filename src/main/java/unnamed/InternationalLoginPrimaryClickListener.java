/*
 * Click listener that calls editPhoneNumberFromSnackBar on the view model captured by create. It
 * never reads the clicked View, so the same listener can be attached to any view.
 */
package unnamed;

import android.view.View;

import com.talmelor.core.viewmodel.InternationalLoginViewModel;

public final class InternationalLoginPrimaryClickListener implements View.OnClickListener {
    private final InternationalLoginViewModel viewModel;

    private InternationalLoginPrimaryClickListener(InternationalLoginViewModel viewModel){
        super();
        this.viewModel=viewModel;
    }

    public static View.OnClickListener create(InternationalLoginViewModel viewModel){
        return new InternationalLoginPrimaryClickListener(viewModel);
    }

    @Override
    public final void onClick(View view){
        InternationalLoginViewModel.editPhoneNumberFromSnackBar(this.viewModel);
    }
}
