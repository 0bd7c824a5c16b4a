/*
 * Comparator that holds a Long key fixed by create. compare returns compareMatchingId for that key
 * and the first argument cast to Patient.
 */
package unnamed;

import com.talmelor.core.viewmodel.NewReqConsultationDetailViewModel;
import com.talmelor.model.Patient;

import java.util.Comparator;

public final class NewReqPatientIdComparator implements Comparator {
    private final Long key;

    private NewReqPatientIdComparator(Long key){
        super();
        this.key=key;
    }

    public static Comparator create(Long key){
        return new NewReqPatientIdComparator(key);
    }

    @Override
    public final int compare(Object first,Object second){
        return NewReqConsultationDetailViewModel.compareMatchingId(this.key,((Patient)first));
    }
}
