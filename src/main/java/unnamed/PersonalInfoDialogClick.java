package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.talmelor.activity.PersonalInfoActivity;

public final class PersonalInfoDialogClick implements MaterialDialog.SingleButtonCallback {
  private final PersonalInfoActivity activity;

  private PersonalInfoDialogClick(PersonalInfoActivity activity) {
    this.activity = activity;
  }

  public static MaterialDialog.SingleButtonCallback create(PersonalInfoActivity activity) {
    return new PersonalInfoDialogClick(activity);
  }

  /**
   * The dialog and the pressed action are not read, so every button carrying this callback leads
   * to the same logOutActivity call.
   */
  @Override
  public void onClick(MaterialDialog dialog, DialogAction action) {
    PersonalInfoActivity.logOutActivity(this.activity);
  }
}
