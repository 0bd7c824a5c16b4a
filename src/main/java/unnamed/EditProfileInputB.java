package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.talmelor.activity.EditProfileActivity;

/**
 * Only the entered text is forwarded; the dialog argument is dropped. The handler cannot reach the
 * dialog through this call.
 */
public final class EditProfileInputB implements MaterialDialog.InputCallback {
  private final EditProfileActivity activity;

  private EditProfileInputB(EditProfileActivity activity) {
    this.activity = activity;
  }

  public static MaterialDialog.InputCallback create(EditProfileActivity activity) {
    return new EditProfileInputB(activity);
  }

  @Override
  public void onInput(MaterialDialog dialog, CharSequence input) {
    EditProfileActivity.onDialogInput(this.activity, input);
  }
}
