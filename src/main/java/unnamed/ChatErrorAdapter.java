/*
 * Routes a subscription error to the chat view model: create captures the model, and onError hands
 * it and the throwable to onContextLoadError.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.PatientChatActivityViewModel;

public final class ChatErrorAdapter implements OnError {
    /**
     * The one view model that every error from this subscriber is reported against.
     */
    private final PatientChatActivityViewModel model;
    private ChatErrorAdapter(PatientChatActivityViewModel model) {
        this.model = model;
    }

    public static OnError create(PatientChatActivityViewModel model) {
        return new ChatErrorAdapter(model);
    }
    
    @Override
    public void onError(Throwable throwable) {
        PatientChatActivityViewModel.onContextLoadError(model, throwable);
    }
}
