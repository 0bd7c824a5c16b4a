/*
 * Supplies an RxJava Func2 that combines two emitted values by casting both to Collection and
 * returning whatever replaceItems produces on the captured view model.
 */
package unnamed;

import com.talmelor.core.viewmodel.helper.RecentCaseFragmentViewModel;

import java.util.Collection;

import rx.functions.Func2;

public final class RecentCaseMergeFunction implements Func2 {
  private final RecentCaseFragmentViewModel viewModel;

  private RecentCaseMergeFunction(RecentCaseFragmentViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static Func2 create(RecentCaseFragmentViewModel viewModel) {
    return new RecentCaseMergeFunction(viewModel);
  }

  @Override
  public final Object call(Object first, Object second) {
    // Both casts run before the call, so an argument that is not a Collection throws
    // ClassCastException here, while null passes the cast unchanged.
    return RecentCaseFragmentViewModel.replaceItems(this.viewModel, (Collection) first, (Collection) second);
  }
}
