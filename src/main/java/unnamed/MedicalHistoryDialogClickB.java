package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.talmelor.activity.MedicalHistoryActivity;

public final class MedicalHistoryDialogClickB implements MaterialDialog.SingleButtonCallback {
  private final MedicalHistoryActivity activity;

  private MedicalHistoryDialogClickB(MedicalHistoryActivity activity) {
    this.activity = activity;
  }

  public static MaterialDialog.SingleButtonCallback create(MedicalHistoryActivity activity) {
    return new MedicalHistoryDialogClickB(activity);
  }

  /**
   * The dialog and the pressed action are ignored, so the confirmation call runs for whichever
   * button this is attached to.
   */
  @Override
  public void onClick(MaterialDialog dialog, DialogAction action) {
    MedicalHistoryActivity.onProfileRedirectConfirmed(this.activity);
  }
}
