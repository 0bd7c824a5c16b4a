/*
 * Turns a dialog's dismiss event into a call to EditProfileActivity.clearEmailFocus with the
 * activity given at creation and the dismissed dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.talmelor.activity.EditProfileActivity;

public final class EditProfileEmailDismissListener implements DialogInterface.OnDismissListener {
  private final EditProfileActivity activity;

  private EditProfileEmailDismissListener(EditProfileActivity activity) {
    this.activity = activity;
  }

  /**
   * This is the only way to build one, as the constructor is private.
   */
  public static DialogInterface.OnDismissListener create(EditProfileActivity activity) {
    return new EditProfileEmailDismissListener(activity);
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    EditProfileActivity.clearEmailFocus(this.activity, dialog);
  }
}
