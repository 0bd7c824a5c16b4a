/*
 * Shared, stateless Func1 that casts each value to Event and returns the result of
 * DisplayHistoryViewModel.isMedicalHistoryUpdate; non-Event input throws ClassCastException.
 */
package unnamed;

import com.talmelor.core.viewmodel.DisplayHistoryViewModel;
import com.talmelor.event.Event;


import rx.functions.Func1;

public final class DisplayHistoryEventMapper implements Func1 {
  private static final DisplayHistoryEventMapper INSTANCE = new DisplayHistoryEventMapper();

  private DisplayHistoryEventMapper() {}

  public static Func1 getInstance() {
    return INSTANCE; }

  @Override
  public final Object call(Object value) {
    return DisplayHistoryViewModel.isMedicalHistoryUpdate((Event) value);
  }
}
