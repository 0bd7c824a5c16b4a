/*
 * Shared stateless Func1 returning AnalyticsLogger.isRegistrationSuccess for each value cast to
 * Event; getInstance always gives the same INSTANCE, and non-Event values throw
 * ClassCastException.
 */
package unnamed;

import com.talmelor.core.analytics.AnalyticsLogger;
import com.talmelor.event.Event;


import rx.functions.Func1;

public final class AnalyticsEventToResultFunc implements Func1 {
  private static final AnalyticsEventToResultFunc INSTANCE = new AnalyticsEventToResultFunc();

  private AnalyticsEventToResultFunc() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object call(Object value) {
    return AnalyticsLogger.isRegistrationSuccess((Event) value);
  }
}
