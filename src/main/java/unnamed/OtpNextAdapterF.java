/*
 * Calls onFacebookLogin with the stored view model on each emitted item; the item itself is
 * discarded, so only the fact of an emission matters.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.OtpActivityViewModel;

public final class OtpNextAdapterF implements OnNext {
    private final OtpActivityViewModel model;
    private OtpNextAdapterF(OtpActivityViewModel model) {
        this.model = model;
    }

    public static OnNext create(OtpActivityViewModel model) {
        return new OtpNextAdapterF(model);
    }
    
    @Override
    public void onNext(Object o) {
        OtpActivityViewModel.onFacebookLogin(model);
    }
}
