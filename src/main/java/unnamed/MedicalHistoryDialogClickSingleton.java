package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.talmelor.activity.MedicalHistoryActivity;

public final class MedicalHistoryDialogClickSingleton implements MaterialDialog.SingleButtonCallback {
  /**
   * Only the dialog supplied at click time is needed and no activity is held, so one instance can
   * serve every dialog.
   */
  private static final MedicalHistoryDialogClickSingleton INSTANCE = new MedicalHistoryDialogClickSingleton();

  private MedicalHistoryDialogClickSingleton() {
  }

  public static MaterialDialog.SingleButtonCallback getInstance() {
    return INSTANCE;
  }

  /**
   * The action is ignored; any button carrying this callback leads to the same call.
   */
  @Override
  public void onClick(MaterialDialog dialog, DialogAction action) {
    MedicalHistoryActivity.dismissDialog(dialog);
  }
}
