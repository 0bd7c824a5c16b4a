/*
 * OnError singleton with the same effect as the other empty handlers: getInstance returns one
 * shared instance, and onError discards the throwable.
 */
package unnamed;

import com.talmelor.base.rx.OnError;

public final class NoOpErrorHandler2 implements OnError {

    private static final NoOpErrorHandler2 INSTANCE = new NoOpErrorHandler2();

    private NoOpErrorHandler2() {
    }

    public static OnError getInstance() {

        return INSTANCE;
    }

    @Override public void onError(Throwable throwable) {
        //no op
    }
}
