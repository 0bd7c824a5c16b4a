/*
 * Completion callback bound to a FacebookLoginCallback instead of the view model itself;
 * completion calls that type's static hideScrimStatic with the stored instance.
 */
package unnamed;

import com.talmelor.base.rx.OnComplete;
import com.talmelor.core.viewmodel.OtpActivityViewModel.FacebookLoginCallback;

public final class OtpFinishAdapter6 implements OnComplete {
    /**
     * Holds the nested callback object, not the outer OtpActivityViewModel.
     */
    private final FacebookLoginCallback model;
    private OtpFinishAdapter6(FacebookLoginCallback model) {
        this.model = model;
    }

    public static OnComplete create(FacebookLoginCallback model) {
        return new OtpFinishAdapter6(model);
    }
    
    @Override
    public void OnComplete() {
        FacebookLoginCallback.hideScrimStatic(model);
    }
}
