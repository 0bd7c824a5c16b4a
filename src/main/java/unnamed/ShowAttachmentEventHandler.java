/*
 * OnNext callback that casts each emitted item to ShowAttachmentEvent and passes it to the static
 * ShowAttachmentActivity.consumeAttachmentEvent. Only the event is passed on. An item of any other
 * type throws ClassCastException.
 */
package unnamed;

import com.talmelor.activity.ShowAttachmentActivity;
import com.talmelor.base.event.ShowAttachmentEvent;
import com.talmelor.base.rx.OnNext;

public final class ShowAttachmentEventHandler implements OnNext {
  private final ShowAttachmentActivity activity;

  private ShowAttachmentEventHandler(final ShowAttachmentActivity activity) {
    this.activity = activity;
  }

  public static OnNext create(final ShowAttachmentActivity activity) {
    return new ShowAttachmentEventHandler(activity);
  }

  @Override
  public final void onNext(final Object event) {
    ShowAttachmentActivity.consumeAttachmentEvent((ShowAttachmentEvent) event);
  }
}
