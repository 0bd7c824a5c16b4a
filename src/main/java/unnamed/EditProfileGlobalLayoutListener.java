package unnamed;

import android.view.ViewTreeObserver;

import com.talmelor.activity.EditProfileActivity;

public final class EditProfileGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  private final EditProfileActivity activity;

  private EditProfileGlobalLayoutListener(EditProfileActivity activity) {
    this.activity = activity;
  }

  /**
   * The caller must add the result to a ViewTreeObserver; layout passes can be frequent, and the
   * call runs on each one.
   */
  public static ViewTreeObserver.OnGlobalLayoutListener create(EditProfileActivity activity) {
    return new EditProfileGlobalLayoutListener(activity);
  }

  @Override
  public void onGlobalLayout() {
    EditProfileActivity.updateSaveButtonVisibility(this.activity);
  }
}
