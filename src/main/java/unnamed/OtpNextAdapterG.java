/*
 * Calls onGoogleLogin with the stored view model on each emitted item; the item itself is
 * discarded, so only the fact of an emission matters.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.OtpActivityViewModel;

public final class OtpNextAdapterG implements OnNext {
    private final OtpActivityViewModel model;
    private OtpNextAdapterG(OtpActivityViewModel model) {
        this.model = model;
    }

    public static OnNext create(OtpActivityViewModel model) {
        return new OtpNextAdapterG(model);
    }
    
    @Override
    public void onNext(Object o) {
        OtpActivityViewModel.onGoogleLogin(model);
    }
}
