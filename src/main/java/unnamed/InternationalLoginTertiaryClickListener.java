/*
 * Click listener whose onClick ignores its View and calls generateOtpFromAction on the view model
 * captured when create built it. No other state is kept.
 */
package unnamed;

import android.view.View;

import com.talmelor.core.viewmodel.InternationalLoginViewModel;

public final class InternationalLoginTertiaryClickListener implements View.OnClickListener {
    private final InternationalLoginViewModel viewModel;

    private InternationalLoginTertiaryClickListener(InternationalLoginViewModel viewModel){
        super();
        this.viewModel=viewModel;
    }

    public static View.OnClickListener create(InternationalLoginViewModel viewModel){
        return new InternationalLoginTertiaryClickListener(viewModel);
    }

    @Override
    public final void onClick(View view){
        InternationalLoginViewModel.generateOtpFromAction(this.viewModel);
    }
}
