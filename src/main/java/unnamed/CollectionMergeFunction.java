/*
 * RxJava Func2 whose call casts both arguments to Collection and returns whatever
 * RecentInteractionHelper.addAllInteractions yields for the captured helper and the two
 * collections, so two streams can be combined into one value.
 */
package unnamed;

import com.talmelor.core.viewmodel.helper.RecentInteractionHelper;

import java.util.Collection;

import rx.functions.Func2;

public final class CollectionMergeFunction implements Func2 {

    private final RecentInteractionHelper helper;

    private CollectionMergeFunction(RecentInteractionHelper recentInteractionHelper) {

        helper = recentInteractionHelper;
    }

    public static Func2 create(RecentInteractionHelper recentInteractionHelper) {

        return new CollectionMergeFunction(recentInteractionHelper);
    }

    @Override public Object call(Object object, Object object2) {

        return RecentInteractionHelper.addAllInteractions(helper, (Collection) object, (Collection) object2);
    }
}
