/*
 * MaterialDialog button callback tied to one SplashScreenActivity. When its button is pressed, it
 * calls SplashScreenActivity.openPlayStore for that activity. The dialog and action arguments are
 * not read, so it acts the same on whichever button it is registered.
 */
package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback;
import com.talmelor.activity.SplashScreenActivity;

public final class SplashScreenCancelClickListener implements SingleButtonCallback {
  private final SplashScreenActivity activity;

  private SplashScreenCancelClickListener(final SplashScreenActivity activity) {
    this.activity = activity;
  }

  public static SingleButtonCallback create(final SplashScreenActivity activity) {
    return new SplashScreenCancelClickListener(activity);
  }

  @Override
  public final void onClick(final MaterialDialog dialog, final DialogAction action) {
    SplashScreenActivity.openPlayStore(this.activity);
  }
}
