/*
 * OnError handler that hands any Throwable it receives, together with the ConsultMarketActivity
 * given to create, to ConsultMarketActivity.onSpecialitiesError. The error handling itself stays
 * in the activity.
 */
package unnamed;

import com.talmelor.activity.ConsultMarketActivity;
import com.talmelor.base.rx.OnError;

public final class ConsultMarketErrorHandler implements OnError {
    private final ConsultMarketActivity activity;

    private ConsultMarketErrorHandler(ConsultMarketActivity activity) {
        this.activity = activity;
    }

    public static OnError create(ConsultMarketActivity consultMarketActivity) {
        return new ConsultMarketErrorHandler(consultMarketActivity);
    }

    @Override
    public void onError(Throwable throwable) {
        ConsultMarketActivity.onSpecialitiesError(activity, throwable);
    }
}
