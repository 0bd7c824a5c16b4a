package unnamed;

import android.view.View;

import com.talmelor.activity.InternationalLoginActivity;

public final class InternationalLoginClick implements View.OnClickListener {
  private final InternationalLoginActivity activity;

  private InternationalLoginClick(InternationalLoginActivity activity) {
    this.activity = activity;
  }

  /**
   * Each click produces the same call, so one instance can be shared across views.
   */
  public static View.OnClickListener create(InternationalLoginActivity activity) {
    return new InternationalLoginClick(activity);
  }

  @Override
  public void onClick(View view) {
    InternationalLoginActivity.onViewClick(this.activity);
  }
}
