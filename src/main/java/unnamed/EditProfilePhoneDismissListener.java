/*
 * Turns a dialog's dismiss event into a call to EditProfileActivity.clearPhoneFocus, with the
 * captured activity and the dismissed dialog as arguments.
 */
package unnamed;

import android.content.DialogInterface;

import com.talmelor.activity.EditProfileActivity;

public final class EditProfilePhoneDismissListener implements DialogInterface.OnDismissListener {
  private final EditProfileActivity activity;

  private EditProfilePhoneDismissListener(EditProfileActivity activity) {
    this.activity = activity;
  }

  /**
   * The constructor is private, so this factory is the only way to get one; each call returns a
   * new listener bound to the given activity.
   */
  public static DialogInterface.OnDismissListener create(EditProfileActivity activity) {
    return new EditProfilePhoneDismissListener(activity);
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    EditProfileActivity.clearPhoneFocus(this.activity, dialog);
  }
}
