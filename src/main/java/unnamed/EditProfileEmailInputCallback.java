/*
 * Turns the text a MaterialDialog input field submits into a call to
 * EditProfileActivity.submitEmailInput with the stored activity.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.talmelor.activity.EditProfileActivity;

public final class EditProfileEmailInputCallback implements MaterialDialog.InputCallback {
  private final EditProfileActivity activity;

  private EditProfileEmailInputCallback(EditProfileActivity activity) {
    this.activity = activity;
  }

  public static MaterialDialog.InputCallback create(EditProfileActivity activity) {
    return new EditProfileEmailInputCallback(activity);
  }

  /**
   * Only the input is forwarded; the dialog itself is not passed on.
   */
  @Override
  public void onInput(MaterialDialog dialog, CharSequence input) {
    EditProfileActivity.submitEmailInput(this.activity, input);
  }
}
