/*
 * Dialog input callback that hands the entered text, with the captured EditProfileActivity, to
 * submitPhoneInput each time the dialog delivers input. The dialog argument is not used.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.talmelor.activity.EditProfileActivity;

public final class EditProfileInputCallback implements MaterialDialog.InputCallback {
    private final EditProfileActivity activity;

    private EditProfileInputCallback(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }

    public static MaterialDialog.InputCallback create(EditProfileActivity editProfileActivity) {
        return new EditProfileInputCallback(editProfileActivity);
    }

    @Override
    public void onInput(MaterialDialog materialDialog, CharSequence charSequence) {
        EditProfileActivity.submitPhoneInput(activity, charSequence);
    }
}
