/*
 * Adapts the static ActiveMedicineHelper.compareMedications into a Comparator object, which
 * callers obtain only through create, so medication items can be sorted by that ordering.
 */
package unnamed;

import com.talmelor.core.viewmodel.helper.ActiveMedicineHelper;

import java.util.Comparator;

public final class ActiveMedicineComparator implements Comparator {
  private final ActiveMedicineHelper helper;

  private ActiveMedicineComparator(ActiveMedicineHelper helper) {
    this.helper = helper;
  }

  public static Comparator create(ActiveMedicineHelper helper) {
    return new ActiveMedicineComparator(helper);
  }

  /**
   * Proxies arguments of {@link ActiveMedicineHelper#compareMedications}.
   */
  @Override
  public final int compare(Object o1, Object o2) {
    // Both arguments pass through unchanged and uncast, so the sign of the result comes entirely
    // from compareMedications.
    return ActiveMedicineHelper.compareMedications(o1, o2);
  }
}
