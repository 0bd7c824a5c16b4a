/*
 * MaterialDialog button callback bound to one VerifyPhoneActivity. On press it calls
 * VerifyPhoneActivity.logOutActivity for that activity. It reads neither the dialog nor the
 * action, so it behaves identically on any button it is attached to.
 */
package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback;
import com.talmelor.activity.VerifyPhoneActivity;

public final class VerifyPhoneClickListener implements SingleButtonCallback {
  private final VerifyPhoneActivity activity;

  private VerifyPhoneClickListener(final VerifyPhoneActivity activity) {
    this.activity = activity;
  }

  public static SingleButtonCallback create(final VerifyPhoneActivity activity) {
    return new VerifyPhoneClickListener(activity);
  }

  @Override
  public final void onClick(final MaterialDialog materialDialog, final DialogAction dialogAction) {
    VerifyPhoneActivity.logOutActivity(this.activity);
  }
}
