/*
 * Wraps the static RecentCaseFragmentViewModel.compareRecentItems as a Comparator object, obtained
 * through create, so recent items can be sorted by that ordering.
 */
package unnamed;

import com.talmelor.core.viewmodel.helper.RecentCaseFragmentViewModel;

import java.util.Comparator;

public final class RecentCaseComparator implements Comparator {
  private final RecentCaseFragmentViewModel viewModel;

  private RecentCaseComparator(RecentCaseFragmentViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static Comparator create(RecentCaseFragmentViewModel viewModel) {
    return new RecentCaseComparator(viewModel);
  }

  /**
   * Proxies arguments of {@link RecentCaseFragmentViewModel#compareRecentItems}.
   */
  @Override
  public final int compare(Object o1, Object o2) {
    // Both objects go to compareRecentItems uncast, and the sign of its return value alone sets
    // their relative order in a sort.
    return RecentCaseFragmentViewModel.compareRecentItems(o1, o2);
  }
}
