/*
 * Stateless comparator shared through getInstance. Its compare method casts the first argument to
 * Patient and returns compareSelfFirst's result for it as the ordering value.
 */
package unnamed;

import com.talmelor.core.viewmodel.FreeConsultFragmentViewModel;
import com.talmelor.model.Patient;

import java.util.Comparator;

public final class FreeConsultPatientSortComparator implements Comparator {
  private static final FreeConsultPatientSortComparator INSTANCE = new FreeConsultPatientSortComparator();

  private FreeConsultPatientSortComparator() {
  }

  @Override
  public int compare(Object first, Object second) {
    return FreeConsultFragmentViewModel.compareSelfFirst((Patient) first);
  }

  public static Comparator getInstance() {
    return INSTANCE;
  }
}
