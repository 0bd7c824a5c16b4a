/*
 * Turns a dialog button press into a handleCaseClosed call on the chat view model, carrying a list
 * position that is fixed when create builds the callback.
 */
package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback;
import com.talmelor.core.viewmodel.PatientChatActivityViewModel;

public final class ChatDialogButtonAdapter implements SingleButtonCallback {
    private final PatientChatActivityViewModel model;
    /**
     * Fixed at creation, so the callback must be rebuilt if the item at this position changes.
     */
    private final int position;
    private ChatDialogButtonAdapter(PatientChatActivityViewModel model, int position) {
        this.model = model;
        this.position = position;
    }

    public static SingleButtonCallback create(PatientChatActivityViewModel model, int position) {
        return new ChatDialogButtonAdapter(model, position);
    }
    
    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction which) {
        // The dialog and the pressed action are not passed on, so every button wired to this
        // callback triggers the same call with the stored position.
        PatientChatActivityViewModel.handleCaseClosed(model, position);
    }
}
