/*
 * Shared, stateless Func1 that casts each value to Throwable and returns whatever
 * DisplayHistoryViewModel.onLoadError produces for it.
 */
package unnamed;

import com.talmelor.core.viewmodel.DisplayHistoryViewModel;


import rx.functions.Func1;

public final class DisplayHistoryErrorMapper implements Func1 {
  private static final DisplayHistoryErrorMapper INSTANCE = new DisplayHistoryErrorMapper();

  private DisplayHistoryErrorMapper() {}

  public static Func1 getInstance() {
    return INSTANCE; }

  @Override
  public final Object call(Object value) {
    return DisplayHistoryViewModel.onLoadError((Throwable) value);
  }
}
