/*
 * Completion callback bound to a GoogleLoginSubscriber instead of the view model itself;
 * completion calls that type's static hideScrimStatic with the stored instance.
 */
package unnamed;

import com.talmelor.base.rx.OnComplete;
import com.talmelor.core.viewmodel.OtpActivityViewModel.GoogleLoginSubscriber;

public final class OtpFinishAdapter8 implements OnComplete {
    /**
     * Holds the nested subscriber object, not the outer OtpActivityViewModel.
     */
    private final GoogleLoginSubscriber model;
    private OtpFinishAdapter8(GoogleLoginSubscriber model) {
        this.model = model;
    }

    public static OnComplete create(GoogleLoginSubscriber model) {
        return new OtpFinishAdapter8(model);
    }
    
    @Override
    public void OnComplete() {
        GoogleLoginSubscriber.hideScrimStatic(model);
    }
}
