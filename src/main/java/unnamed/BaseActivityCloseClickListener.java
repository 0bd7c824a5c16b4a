/*
 * Click listener tied to the activity given to create. On any click it calls
 * BaseActivity.onCloseClicked for that activity and ignores which view was clicked.
 */
package unnamed;

import android.view.View;

import com.talmelor.base.activity.BaseActivity;

public final class BaseActivityCloseClickListener implements View.OnClickListener {
  private final BaseActivity activity;

  private BaseActivityCloseClickListener(final BaseActivity activity) {
    this.activity = activity;
  }

  public static android.view.View.OnClickListener create(final BaseActivity activity) {
    return new BaseActivityCloseClickListener(activity);
  }

  @Override
  public final void onClick(final View v) {
    BaseActivity.onCloseClicked(this.activity);
  }
}
