/*
 * MaterialDialog button callback bound to the activity given to create. Pressing its button calls
 * PermissionManager.requestPermission for that activity. Neither the dialog nor the action
 * argument is read, so the effect does not depend on which button fired.
 */
package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback;
import com.talmelor.base.activity.BaseActivity;
import com.talmelor.base.core.PermissionManager;

public final class PermissionRequestClickListener implements SingleButtonCallback {
  private final BaseActivity activity;

  private PermissionRequestClickListener(final BaseActivity activity) {
    this.activity = activity;
  }

  public static SingleButtonCallback create(final BaseActivity activity) {
    return new PermissionRequestClickListener(activity);
  }

  @Override
  public final void onClick(final MaterialDialog dialog, final DialogAction action) {
    PermissionManager.requestPermission(this.activity);
  }
}
