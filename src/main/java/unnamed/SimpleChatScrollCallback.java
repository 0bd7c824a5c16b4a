/*
 * Scroll callback that keeps one SimpleChatActivity. Each time scrollToLast is invoked, it runs
 * SimpleChatActivity.scrollActivityToLast for that activity and takes no other input.
 */
package unnamed;

import com.talmelor.activity.SimpleChatActivity;
import com.talmelor.base.util.ScrollCallbackGlobalLayoutListener.Callback;

public final class SimpleChatScrollCallback implements Callback {
  private final SimpleChatActivity activity;

  private SimpleChatScrollCallback(final SimpleChatActivity activity) {
    this.activity = activity;
  }

  public static Callback create(final SimpleChatActivity activity) {
    return new SimpleChatScrollCallback(activity);
  }

  @Override
  public final void scrollToLast() {
    SimpleChatActivity.scrollActivityToLast(this.activity);
  }
}
