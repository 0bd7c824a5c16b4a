/*
 * Mutable holder pairing a patient profile with its prescription medicines for one
 * DisplayHistoryViewModel. Both public fields start as null until assigned.
 */
package unnamed;

import com.talmelor.core.viewmodel.DisplayHistoryViewModel;
import com.talmelor.model.PatientProfile;
import com.talmelor.model.PrescriptionMedicine;

import java.util.List;

public final class DisplayHistoryData {
    public PatientProfile patientProfile;
    public List<PrescriptionMedicine> medicines;
    final DisplayHistoryViewModel viewModel;
    
    private DisplayHistoryData(final DisplayHistoryViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    /**
     * The byte argument is never read; this constructor only makes the private one reachable from
     * outside.
     */
    public DisplayHistoryData(final DisplayHistoryViewModel viewModel, final byte marker) {
        this(viewModel);
    }
}
