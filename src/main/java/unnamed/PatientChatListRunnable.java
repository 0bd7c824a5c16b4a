package unnamed;

import com.talmelor.activity.PatientChatActivity;

import java.util.List;

public final class PatientChatListRunnable implements Runnable {
  private final PatientChatActivity activity;

  /**
   * Only the reference is stored, not a copy, so changes made to this list before run are what
   * updateList receives.
   */
  private final List list;

  private PatientChatListRunnable(PatientChatActivity activity, List list) {
    this.activity = activity;
    this.list = list;
  }

  public static Runnable create(PatientChatActivity activity, List list) {
    return new PatientChatListRunnable(activity, list);
  }

  @Override
  public void run() {
    PatientChatActivity.updateList(this.activity, this.list);
  }
}
