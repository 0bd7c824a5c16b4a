/*
 * Shared, stateless Rx action that passes every received value to CaseItemViewModel.logError; a
 * value that is not a Throwable fails the cast with ClassCastException.
 */
package unnamed;

import com.talmelor.core.viewmodel.CaseItemViewModel;


import rx.functions.Action1;

public final class CaseItemErrorConsumer implements Action1 {
  private static final CaseItemErrorConsumer INSTANCE = new CaseItemErrorConsumer();

  private CaseItemErrorConsumer() {}

  public static Action1 getInstance() {
    return INSTANCE; }

  @Override
  public final void call(Object value) {
    CaseItemViewModel.logError((Throwable) value); }
}
