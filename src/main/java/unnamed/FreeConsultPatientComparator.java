/*
 * Comparator built around one patient id. Its compare method passes that id and the first
 * argument, cast to Patient, to compareIdFirst and returns that result as the ordering.
 */
package unnamed;

import com.talmelor.core.viewmodel.FreeConsultFragmentViewModel;
import com.talmelor.model.Patient;

import java.util.Comparator;

public final class FreeConsultPatientComparator implements Comparator {
  private final Long patientId;

  private FreeConsultPatientComparator(Long patientId) {
    this.patientId = patientId;
  }

  @Override
  public int compare(Object first, Object second) {
    return FreeConsultFragmentViewModel.compareIdFirst(patientId, (Patient) first);
  }

  public static Comparator create(Long patientId) {
    return new FreeConsultPatientComparator(patientId);
  }
}
