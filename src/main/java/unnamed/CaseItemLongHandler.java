package unnamed;

import com.talmelor.core.viewmodel.CaseItemViewModel;


import rx.functions.Action1;

public final class CaseItemLongHandler implements Action1 {
  private final CaseItemViewModel viewModel;

  private CaseItemLongHandler(CaseItemViewModel viewModel) {
  this.viewModel = viewModel; }

  /**
   * Each call makes a new handler bound to the given view model, so results go only to that
   * instance.
   */
  public static Action1 create(CaseItemViewModel viewModel) {
    return new CaseItemLongHandler(viewModel); }

  @Override
  public final void call(Object value) {
    // Each emitted value must be a Long or null; any other type throws ClassCastException here.
    CaseItemViewModel.onUnreadCountLoaded(this.viewModel, (Long) value); }
}
