/*
 * Stateless singleton OnError handler whose onError has an empty body, so any throwable given to
 * it is dropped.
 */
package unnamed;

import com.talmelor.base.rx.OnError;

public final class IgnoreErrorHandler implements OnError {

    private static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

    private IgnoreErrorHandler() {
    }

    public static OnError getInstance () {

        return INSTANCE;
    }

    @Override public void onError(Throwable throwable) {
    }
}
