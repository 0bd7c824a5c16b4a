/*
 * Stateless shared Comparator that orders Case objects with
 * RecentInteractionHelper.compareByLastModified. Both arguments are cast to Case, so sorting mixed
 * elements throws ClassCastException.
 */
package unnamed;

import com.talmelor.core.viewmodel.helper.RecentInteractionHelper;
import com.talmelor.model.Case;

import java.util.Comparator;

public final class CaseComparator implements Comparator {

    private static final CaseComparator INSTANCE = new CaseComparator();

    private CaseComparator() {
    }

    public static Comparator getInstance() {

        return INSTANCE;
    }

    @Override public int compare(Object o1, Object o2) {

        return RecentInteractionHelper.compareByLastModified((Case) o1, (Case) o2);
    }
}
