/*
 * Exposes EventFilter.isContentNotificationClicked as one shared RxJava Func1, so callers reuse a
 * single stateless instance instead of building a new one per subscription.
 */
package unnamed;

import com.talmelor.rx.EventFilter;

import rx.functions.Func1;

public final class ContentNotificationClickedFilter implements Func1 {

    private static final ContentNotificationClickedFilter instance = new ContentNotificationClickedFilter();

    private ContentNotificationClickedFilter() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public final Object call(Object event) {
        return EventFilter.isContentNotificationClicked(event);
    }

}
