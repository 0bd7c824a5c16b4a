/*
 * Action1 bound to one AnalyticsLogger; each value is cast to Event and passed with that logger to
 * the static logRegistrationSuccess, so non-Event values throw ClassCastException.
 */
package unnamed;

import com.talmelor.core.analytics.AnalyticsLogger;
import com.talmelor.event.Event;


import rx.functions.Action1;

public final class AnalyticsEventLogAction implements Action1 {
  private final AnalyticsLogger logger;

  private AnalyticsEventLogAction(AnalyticsLogger logger) {
    this.logger = logger;
  }

  public static Action1 create(AnalyticsLogger logger) {
    return new AnalyticsEventLogAction(logger);
  }

  @Override
  public final void call(Object value) {
    AnalyticsLogger.logRegistrationSuccess(logger, (Event) value);
  }
}
