/*
 * Action1 that casts each received object to Event and passes it, with the stored view model, to
 * applyLaunchLoginCountry.
 */
package unnamed;

import com.talmelor.core.viewmodel.OtpActivityViewModel;
import com.talmelor.event.Event;

import rx.functions.Action1;

public final class OtpEventActionB implements Action1 {
    private final OtpActivityViewModel model;
    private OtpEventActionB(OtpActivityViewModel model) {
        this.model = model;
    }

    public static Action1 create(OtpActivityViewModel model) {
        return new OtpEventActionB(model);
    }
    
    @Override
    public void call(Object o) {
        // The cast throws ClassCastException for any item that is not an Event, so the source must
        // emit only Event values.
        OtpActivityViewModel.applyLaunchLoginCountry(model, (Event) o);
    }
}
