/*
 * Shared OnError handler that drops every error: onError does nothing, so errors passed to it have
 * no visible effect.
 */
package unnamed;

import com.talmelor.base.rx.OnError;

public final class DiscardErrorHandler implements OnError {

    private static final DiscardErrorHandler INSTANCE = new DiscardErrorHandler();

    private DiscardErrorHandler() {
    }

    public static OnError getInstance() {

        return INSTANCE;
    }

    @Override public void onError(Throwable throwable) {
        // no op
    }
}
