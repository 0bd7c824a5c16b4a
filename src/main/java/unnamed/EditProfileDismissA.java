package unnamed;

import android.content.DialogInterface;

import com.talmelor.activity.EditProfileActivity;

/**
 * Runs on any dismissal, whether by button, back press or outside touch. It forwards the dialog to
 * the activity.
 */
public final class EditProfileDismissA implements DialogInterface.OnDismissListener {
  private final EditProfileActivity activity;

  private EditProfileDismissA(EditProfileActivity activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnDismissListener create(EditProfileActivity activity) {
    return new EditProfileDismissA(activity);
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    EditProfileActivity.onDialogDismiss(this.activity, dialog);
  }
}
