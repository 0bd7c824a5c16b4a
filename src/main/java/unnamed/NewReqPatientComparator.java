/*
 * Comparator shared as one instance built in the static initializer. Its result comes from
 * compareSelfFirst, which receives only the first argument cast to Patient.
 */
package unnamed;

import com.talmelor.core.viewmodel.NewReqConsultationDetailViewModel;
import com.talmelor.model.Patient;

import java.util.Comparator;

public final class NewReqPatientComparator implements Comparator {
    private static final NewReqPatientComparator INSTANCE;

    static{
        INSTANCE=new NewReqPatientComparator();
    }

    private NewReqPatientComparator(){
        super();
    }

    public static Comparator getInstance(){
        return NewReqPatientComparator.INSTANCE;
    }

    @Override
    public final int compare(Object first,Object second){
        return NewReqConsultationDetailViewModel.compareSelfFirst(((Patient)first));
    }
}
