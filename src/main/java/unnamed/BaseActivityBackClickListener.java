/*
 * Click listener tied to the BaseActivity given to create. Every click runs
 * BaseActivity.onBackClicked for that activity, whichever view was clicked. The view argument is
 * not read.
 */
package unnamed;

import android.view.View;

import com.talmelor.base.activity.BaseActivity;

public final class BaseActivityBackClickListener implements View.OnClickListener {
  private final BaseActivity activity;

  private BaseActivityBackClickListener(final BaseActivity activity) {
    this.activity = activity;
  }

  public static android.view.View.OnClickListener create(final BaseActivity activity) {
    return new BaseActivityBackClickListener(activity);
  }

  @Override
  public final void onClick(final View v) {
    BaseActivity.onBackClicked(this.activity);
  }
}
