/*
 * Replaces each emitted item with the result of BaseAnalyticsLogger.transformEvent, applied to the
 * item cast to Event. A single stateless instance is shared through getInstance.
 */
package unnamed;

import com.talmelor.base.analytics.BaseAnalyticsLogger;
import com.talmelor.event.Event;

import rx.functions.Func1;

public final class AnalyticsEventTransformer implements Func1 {
  private static final AnalyticsEventTransformer INSTANCE = new AnalyticsEventTransformer();

  private AnalyticsEventTransformer() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public final Object call(final Object event) {
    return BaseAnalyticsLogger.transformEvent((Event) event);
  }
}
