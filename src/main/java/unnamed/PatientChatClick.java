package unnamed;

import android.view.View;

import com.talmelor.activity.PatientChatActivity;

/**
 * Any view with this listener triggers the same activity handler. The view itself is not passed.
 */
public final class PatientChatClick implements View.OnClickListener {
  private final PatientChatActivity activity;

  private PatientChatClick(PatientChatActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(PatientChatActivity activity) {
    return new PatientChatClick(activity);
  }

  @Override
  public void onClick(View view) {
    PatientChatActivity.onViewClick(this.activity);
  }
}
