/*
 * Forwards each emitted item, untyped and uncast, to the chat view model's onDoctorProfileLoaded
 * together with the model that create captured.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.PatientChatActivityViewModel;

public final class ChatNextAdapter implements OnNext {
    /**
     * Bound once by create and reused for every emission.
     */
    private final PatientChatActivityViewModel model;
    private ChatNextAdapter(PatientChatActivityViewModel model) {
        this.model = model;
    }

    public static OnNext create(PatientChatActivityViewModel model) {
        return new ChatNextAdapter(model);
    }
    
    @Override
    public void onNext(Object o) {
        PatientChatActivityViewModel.onDoctorProfileLoaded(model, o);
    }
}
