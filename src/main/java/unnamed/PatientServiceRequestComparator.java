/*
 * Shared, stateless Comparator that orders PatientServiceRequest objects with
 * RecentInteractionHelper.compareBySla. The raw Comparator signature takes Objects, so both are
 * cast, and any other element type fails with ClassCastException.
 */
package unnamed;

import com.talmelor.core.viewmodel.helper.RecentInteractionHelper;
import com.talmelor.model.PatientServiceRequest;

import java.util.Comparator;

public final class PatientServiceRequestComparator implements Comparator {

    private static final PatientServiceRequestComparator INSTANCE = new PatientServiceRequestComparator();

    private PatientServiceRequestComparator () {
    }

    public static Comparator getInstance () {

        return INSTANCE;
    }

    @Override public int compare(Object object, Object object2) {

        return RecentInteractionHelper.compareBySla((PatientServiceRequest) object, (PatientServiceRequest) object2);
    }
}
