package unnamed;

import android.view.View;

import com.talmelor.activity.OtpActivity;

/**
 * Runs the same handler for any clicked view. The view argument is not forwarded.
 */
public final class OtpClick implements View.OnClickListener {
  private final OtpActivity activity;

  private OtpClick(OtpActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(OtpActivity activity) {
    return new OtpClick(activity);
  }

  @Override
  public void onClick(View view) {
    OtpActivity.onViewClick(this.activity);
  }
}
