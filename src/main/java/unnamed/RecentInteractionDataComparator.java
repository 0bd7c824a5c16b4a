/*
 * Comparator built around a RecentInteractionData instance. compare hands both elements, uncast,
 * to the static RecentInteractionData.compareInteractions, so the ordering is defined entirely by
 * that method.
 */
package unnamed;

import com.talmelor.core.viewmodel.helper.RecentInteractionHelper;

import java.util.Comparator;

public final class RecentInteractionDataComparator implements Comparator {

    private final RecentInteractionHelper.RecentInteractionData data;

    private RecentInteractionDataComparator(RecentInteractionHelper.RecentInteractionData recentInteractionData) {

        data = recentInteractionData;
    }

    public static Comparator create(RecentInteractionHelper.RecentInteractionData recentInteractionData) {

        return new RecentInteractionDataComparator(recentInteractionData);
    }

    @Override public int compare(Object object, Object object2) {

        return RecentInteractionHelper.RecentInteractionData.compareInteractions(object, object2);
    }
}
