/*
 * Completion callback that calls hideScrimOnComplete for the stored OtpActivityViewModel; the
 * constructor is private, so instances come only from create.
 */
package unnamed;

import com.talmelor.base.rx.OnComplete;
import com.talmelor.core.viewmodel.OtpActivityViewModel;

public final class OtpCompletionAdapterJ implements OnComplete {
    private final OtpActivityViewModel model;
    private OtpCompletionAdapterJ(OtpActivityViewModel model) {
        this.model = model;
    }

    public static OnComplete create(OtpActivityViewModel model) {
        return new OtpCompletionAdapterJ(model);
    }
    
    @Override
    public void OnComplete() {
        OtpActivityViewModel.hideScrimOnComplete(model);
    }
}
