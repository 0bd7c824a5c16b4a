package unnamed;

import com.talmelor.activity.PatientChatActivity;
import com.talmelor.base.util.ScrollCallbackGlobalLayoutListener;

public final class PatientChatScrollCallback implements ScrollCallbackGlobalLayoutListener.Callback {
  private final PatientChatActivity activity;

  private PatientChatScrollCallback(PatientChatActivity activity) {
    this.activity = activity;
  }

  public static ScrollCallbackGlobalLayoutListener.Callback create(PatientChatActivity activity) {
    return new PatientChatScrollCallback(activity);
  }

  /**
   * Unlike the static forwarders used elsewhere, this calls the activity's own instance method
   * directly.
   */
  @Override
  public void scrollToLast() {
    this.activity.scrollToLast();
  }
}
