/*
 * Error callback that passes both the captured OtpActivityViewModel and the received throwable to
 * onSocialLoginError.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.OtpActivityViewModel;

public final class OtpErrorAdapter implements OnError {
    /**
     * Bound once by create and reused for every error.
     */
    private final OtpActivityViewModel model;
    private OtpErrorAdapter(OtpActivityViewModel model) {
        this.model = model;
    }

    public static OnError create(OtpActivityViewModel model) {
        return new OtpErrorAdapter(model);
    }
    
    @Override
    public void onError(Throwable throwable) {
        OtpActivityViewModel.onSocialLoginError(model, throwable);
    }
}
