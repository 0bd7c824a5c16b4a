/*
 * MaterialDialog button callback that keeps one SplashScreenActivity. Pressing the button calls
 * SplashScreenActivity.closeActivity for that activity. The dialog and action arguments are
 * ignored, so the outcome does not depend on which button triggered it.
 */
package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback;
import com.talmelor.activity.SplashScreenActivity;

public final class SplashScreenOkClickListener implements SingleButtonCallback {
  private final SplashScreenActivity activity;

  private SplashScreenOkClickListener(final SplashScreenActivity activity) {
    this.activity = activity;
  }

  public static SingleButtonCallback create(final SplashScreenActivity activity) {
    return new SplashScreenOkClickListener(activity);
  }

  @Override
  public final void onClick(final MaterialDialog dialog, final DialogAction action) {
    SplashScreenActivity.closeActivity(this.activity);
  }
}
