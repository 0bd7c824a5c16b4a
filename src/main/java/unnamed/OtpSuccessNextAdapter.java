/*
 * Next callback that casts each emitted value to Boolean and passes it to
 * onNewRegistrationChecked, together with a view model and a registration Source that are both
 * fixed at create time.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.OtpActivityViewModel;
import com.talmelor.event.RegistrationSuccessEvent.Source;

public final class OtpSuccessNextAdapter implements OnNext {
    private final OtpActivityViewModel model;
    /**
     * Every emission reports this same Source; a different source needs a new adapter.
     */
    private final Source source;
    private OtpSuccessNextAdapter(OtpActivityViewModel model, Source source) {
        this.model = model;
        this.source = source;
    }

    public static OnNext create(OtpActivityViewModel model, Source source) {
        return new OtpSuccessNextAdapter(model, source);
    }
    
    @Override
    public void onNext(Object o) {
        // An item that is not a Boolean makes the cast throw ClassCastException.
        OtpActivityViewModel.onNewRegistrationChecked(model, source, (Boolean) o);
    }
}
