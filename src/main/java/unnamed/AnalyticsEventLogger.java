/*
 * Forwards every emitted item, cast to Event, to BaseAnalyticsLogger.logEvent. The single shared
 * instance holds no state and can be reused by any subscription.
 */
package unnamed;

import com.talmelor.base.analytics.BaseAnalyticsLogger;
import com.talmelor.event.Event;

import rx.functions.Action1;

public final class AnalyticsEventLogger implements Action1 {
  private static final AnalyticsEventLogger INSTANCE = new AnalyticsEventLogger();

  private AnalyticsEventLogger() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public final void call(final Object event) {
    BaseAnalyticsLogger.logEvent((Event) event);
  }
}
