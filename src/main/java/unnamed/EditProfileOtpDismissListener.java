/*
 * Turns a dialog's dismiss event into a call to EditProfileActivity.clearOtpFocus, with the
 * captured activity and the dismissed dialog as arguments.
 */
package unnamed;

import android.content.DialogInterface;

import com.talmelor.activity.EditProfileActivity;

public final class EditProfileOtpDismissListener implements DialogInterface.OnDismissListener {
  private final EditProfileActivity activity;

  private EditProfileOtpDismissListener(EditProfileActivity activity) {
    this.activity = activity;
  }

  /**
   * The constructor is private, so this factory is the only way to get one; each call returns a
   * new listener bound to the given activity.
   */
  public static DialogInterface.OnDismissListener create(EditProfileActivity activity) {
    return new EditProfileOtpDismissListener(activity);
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    EditProfileActivity.clearOtpFocus(this.activity, dialog);
  }
}
