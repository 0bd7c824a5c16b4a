/*
 * Passes each item the RxJava stream emits to BaseAnalyticsLogger.handleEvent, after casting it to
 * Event. getInstance always returns the same stateless instance, so callers can share it.
 */
package unnamed;

import com.talmelor.base.analytics.BaseAnalyticsLogger;
import com.talmelor.event.Event;

import rx.functions.Action1;

public final class AnalyticsEventAction implements Action1 {
  private static final AnalyticsEventAction INSTANCE = new AnalyticsEventAction();

  private AnalyticsEventAction() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public final void call(final Object event) {
    BaseAnalyticsLogger.handleEvent((Event) event);
  }
}
