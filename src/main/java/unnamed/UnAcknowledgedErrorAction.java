/*
 * Stateless Action1 that casts each item to Throwable and passes it to
 * UnAcknowledgedMessageSender.logError; getInstance returns one shared instance.
 */
package unnamed;

import com.talmelor.tittletattle.service.UnAcknowledgedMessageSender;

import rx.functions.Action1;

public final class UnAcknowledgedErrorAction implements Action1 {
    private static final UnAcknowledgedErrorAction lambdaInstance;

    static {
        lambdaInstance = new UnAcknowledgedErrorAction();
    }

    private UnAcknowledgedErrorAction() {
    }

    public static Action1 getInstance() {
        return lambdaInstance;
    }

    @Override
    public void call(Object obj) {
        // A non-Throwable item throws ClassCastException here, so this action must only receive
        // Throwables, as an error callback does.
        UnAcknowledgedMessageSender.logError((Throwable) obj);
    }
}
