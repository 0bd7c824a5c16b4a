/*
 * Turns a MaterialDialog button click into a call to EditProfileActivity.dismissOtpDialog with the
 * activity given at creation and the clicked dialog.
 */
package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.talmelor.activity.EditProfileActivity;

public final class EditProfileOtpCancelCallback implements MaterialDialog.SingleButtonCallback {
  private final EditProfileActivity activity;

  private EditProfileOtpCancelCallback(EditProfileActivity activity) {
    this.activity = activity;
  }

  public static MaterialDialog.SingleButtonCallback create(EditProfileActivity activity) {
    return new EditProfileOtpCancelCallback(activity);
  }

  /**
   * The DialogAction is ignored, so any button this callback is attached to triggers the same
   * call.
   */
  @Override
  public void onClick(MaterialDialog dialog, DialogAction action) {
    EditProfileActivity.dismissOtpDialog(this.activity, dialog);
  }
}
