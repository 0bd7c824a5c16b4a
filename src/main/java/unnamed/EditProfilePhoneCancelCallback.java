/*
 * A MaterialDialog button callback that, on click, hands the captured activity and the clicked
 * dialog to EditProfileActivity.dismissPhoneDialog.
 */
package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.talmelor.activity.EditProfileActivity;

public final class EditProfilePhoneCancelCallback implements MaterialDialog.SingleButtonCallback {
  private final EditProfileActivity activity;

  private EditProfilePhoneCancelCallback(EditProfileActivity activity) {
    this.activity = activity;
  }

  /**
   * Each call builds a new callback; the private constructor leaves this as the only way to create
   * one.
   */
  public static MaterialDialog.SingleButtonCallback create(EditProfileActivity activity) {
    return new EditProfilePhoneCancelCallback(activity);
  }

  @Override
  public void onClick(MaterialDialog dialog, DialogAction action) {
    EditProfileActivity.dismissPhoneDialog(this.activity, dialog);
  }
}
