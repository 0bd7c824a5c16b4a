/*
 * Turns a MaterialDialog button click into a call to EditProfileActivity.dismissEmailDialog with
 * the stored activity and the clicked dialog.
 */
package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.talmelor.activity.EditProfileActivity;

public final class EditProfileEmailCancelCallback implements MaterialDialog.SingleButtonCallback {
  private final EditProfileActivity activity;

  private EditProfileEmailCancelCallback(EditProfileActivity activity) {
    this.activity = activity;
  }

  public static MaterialDialog.SingleButtonCallback create(EditProfileActivity activity) {
    return new EditProfileEmailCancelCallback(activity);
  }

  /**
   * The DialogAction is ignored, so any button this callback is attached to triggers the same
   * call.
   */
  @Override
  public void onClick(MaterialDialog dialog, DialogAction action) {
    EditProfileActivity.dismissEmailDialog(this.activity, dialog);
  }
}
