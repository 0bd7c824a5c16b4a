/*
 * Shared, stateless Func1 that casts each value to Event and returns what
 * DisplayHistoryViewModel.isRefreshEvent yields for it; non-Event input throws ClassCastException.
 */
package unnamed;

import com.talmelor.core.viewmodel.DisplayHistoryViewModel;
import com.talmelor.event.Event;


import rx.functions.Func1;

public final class DisplayHistoryEventTransformer implements Func1 {
  private static final DisplayHistoryEventTransformer INSTANCE = new DisplayHistoryEventTransformer();

  private DisplayHistoryEventTransformer() {}

  public static Func1 getInstance() {
    return INSTANCE; }

  @Override
  public final Object call(Object value) {
    return DisplayHistoryViewModel.isRefreshEvent((Event) value);
  }
}
