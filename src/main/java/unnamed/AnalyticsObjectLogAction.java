/*
 * Action1 bound to one AnalyticsLogger that forwards each value, uncast, to logPaymentResult with
 * that logger; each create call builds a new instance.
 */
package unnamed;

import com.talmelor.core.analytics.AnalyticsLogger;


import rx.functions.Action1;

public final class AnalyticsObjectLogAction implements Action1 {
  private final AnalyticsLogger logger;

  private AnalyticsObjectLogAction(AnalyticsLogger logger) {
    this.logger = logger;
  }

  public static Action1 create(AnalyticsLogger logger) {
    return new AnalyticsObjectLogAction(logger);
  }

  @Override
  public final void call(Object value) {
    AnalyticsLogger.logPaymentResult(logger, value);
  }
}
