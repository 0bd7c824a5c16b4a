/*
 * Dialog input callback that stores a key and a value when it is created. On input it passes them,
 * with the entered text and the captured EditProfileActivity, to submitOtpInput, so the text is
 * always sent with the pair fixed at creation.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.talmelor.activity.EditProfileActivity;

public final class EditProfileKeyedInputCallback implements MaterialDialog.InputCallback {
    private final EditProfileActivity activity;
    /**
     * Both strings are stored as given, so a null passed to create reaches submitOtpInput
     * unchanged.
     */
    private final String key;
    private final String value;

    private EditProfileKeyedInputCallback(EditProfileActivity activity, String key, String value) {
        this.activity = activity;
        this.key = key;
        this.value = value;
    }

    public static MaterialDialog.InputCallback create(EditProfileActivity editProfileActivity, String emailKey, String newEmailValue) {
        return new EditProfileKeyedInputCallback(editProfileActivity, emailKey, newEmailValue);
    }

    @Override
    public void onInput(MaterialDialog materialDialog, CharSequence charSequence) {
        EditProfileActivity.submitOtpInput(activity, key, value, charSequence);
    }
}
