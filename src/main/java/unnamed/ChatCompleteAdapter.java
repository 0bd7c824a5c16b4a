/*
 * Bridges a completion callback to the chat view model: create captures one model, and each
 * OnComplete call passes it to PatientChatActivityViewModel.onContextLoaded.
 */
package unnamed;

import com.talmelor.base.rx.OnComplete;
import com.talmelor.core.viewmodel.PatientChatActivityViewModel;

public final class ChatCompleteAdapter implements OnComplete {
    /**
     * Set once by the private constructor, so create is the only way to bind a model.
     */
    private final PatientChatActivityViewModel model;
    private ChatCompleteAdapter(PatientChatActivityViewModel model) {
        this.model = model;
    }

    public static OnComplete create(PatientChatActivityViewModel model) {
        return new ChatCompleteAdapter(model);
    }
    
    @Override
    public void OnComplete() {
        PatientChatActivityViewModel.onContextLoaded(model);
    }
}
