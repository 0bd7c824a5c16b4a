package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.talmelor.activity.HomeActivity;

public final class HomeDialogClickB implements MaterialDialog.SingleButtonCallback {
  private final HomeActivity activity;

  private HomeDialogClickB(HomeActivity activity) {
    this.activity = activity;
  }

  public static MaterialDialog.SingleButtonCallback create(HomeActivity activity) {
    return new HomeDialogClickB(activity);
  }

  /**
   * The dialog and the action are ignored, so whichever button this callback is attached to
   * produces the same logOut call.
   */
  @Override
  public void onClick(MaterialDialog dialog, DialogAction action) {
    HomeActivity.logOut(this.activity);
  }
}
