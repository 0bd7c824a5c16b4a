/*
 * OnNext handler that casts each emitted item to Collection and passes it, with the captured
 * ConsultMarketActivity, to onSpecialitiesLoaded. An item that is not a Collection throws
 * ClassCastException before the activity sees it.
 */
package unnamed;

import com.talmelor.activity.ConsultMarketActivity;
import com.talmelor.base.rx.OnNext;

import java.util.Collection;

public final class ConsultMarketResultHandler implements OnNext {
    private final ConsultMarketActivity activity;

    private ConsultMarketResultHandler(ConsultMarketActivity activity) {
        this.activity = activity;
    }

    public static OnNext create(ConsultMarketActivity consultMarketActivity) {
        return new ConsultMarketResultHandler(consultMarketActivity);
    }

    @Override
    public void onNext(Object o) {
        ConsultMarketActivity.onSpecialitiesLoaded(activity, (Collection) o);
    }
}
