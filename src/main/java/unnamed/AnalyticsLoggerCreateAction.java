/*
 * Action1 bound to one AnalyticsLogger; each value is cast to Event and passed with that logger to
 * the static logIncorrectCountryPreselect, so non-Event values throw ClassCastException.
 */
package unnamed;

import com.talmelor.core.analytics.AnalyticsLogger;
import com.talmelor.event.Event;


import rx.functions.Action1;

public final class AnalyticsLoggerCreateAction implements Action1 {
  private final AnalyticsLogger logger;

  private AnalyticsLoggerCreateAction(AnalyticsLogger logger) {
    this.logger = logger;
  }

  public static Action1 create(AnalyticsLogger logger) {
    return new AnalyticsLoggerCreateAction(logger);
  }

  @Override
  public final void call(Object value) {
    AnalyticsLogger.logIncorrectCountryPreselect(logger, (Event) value);
  }
}
