/*
 * Click listener that, for each click on the view it is attached to, calls onResendClick with the
 * OtpActivityViewModel given to create.
 */
package unnamed;

import android.view.View;

import com.talmelor.core.viewmodel.OtpActivityViewModel;

public final class OtpClickAdapterM implements View.OnClickListener {
    private final OtpActivityViewModel model;
    private OtpClickAdapterM(OtpActivityViewModel model) {
        this.model = model;
    }

    public static View.OnClickListener create(OtpActivityViewModel model) {
        return new OtpClickAdapterM(model);
    }
    
    @Override
    public void onClick(View view) {
        // The clicked view itself is not passed on.
        OtpActivityViewModel.onResendClick(model);
    }
}
