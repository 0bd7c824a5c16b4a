/*
 * Maps each item, cast to Event, to the result of ShowAttachmentActivity.isShowAttachmentEvent. It
 * holds no state, so one shared instance comes from getInstance.
 */
package unnamed;

import com.talmelor.activity.ShowAttachmentActivity;
import com.talmelor.event.Event;

import rx.functions.Func1;

public final class ShowAttachmentEventMapper implements Func1 {
  private static final ShowAttachmentEventMapper INSTANCE = new ShowAttachmentEventMapper();

  private ShowAttachmentEventMapper() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object call(final Object event) {
    return ShowAttachmentActivity.isShowAttachmentEvent((Event) event);
  }
}
