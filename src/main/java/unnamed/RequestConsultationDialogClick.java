package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.talmelor.activity.RequestConsultationActivity;

public final class RequestConsultationDialogClick implements MaterialDialog.SingleButtonCallback {
  private final RequestConsultationActivity activity;

  private RequestConsultationDialogClick(RequestConsultationActivity activity) {
    this.activity = activity;
  }

  public static MaterialDialog.SingleButtonCallback create(RequestConsultationActivity activity) {
    return new RequestConsultationDialogClick(activity);
  }

  /**
   * The dialog and the action are ignored, so the same call runs whichever button this callback is
   * attached to; telling buttons apart would need these arguments forwarded.
   */
  @Override
  public void onClick(MaterialDialog dialog, DialogAction action) {
    RequestConsultationActivity.onDialogButtonClick(this.activity);
  }
}
