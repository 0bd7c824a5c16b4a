/*
 * Action1 bound to one AnalyticsLogger that forwards each value, uncast, to
 * logServiceRequestCreated with that logger; each create call builds a new instance.
 */
package unnamed;

import com.talmelor.core.analytics.AnalyticsLogger;


import rx.functions.Action1;

public final class AnalyticsObjectTraceAction implements Action1 {
  private final AnalyticsLogger logger;

  private AnalyticsObjectTraceAction(AnalyticsLogger logger) {
    this.logger = logger;
  }

  public static Action1 create(AnalyticsLogger logger) {
    return new AnalyticsObjectTraceAction(logger);
  }

  @Override
  public final void call(Object value) {
    AnalyticsLogger.logServiceRequestCreated(logger, value);
  }
}
