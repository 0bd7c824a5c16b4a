/*
 * Stateless Action1 that casts each emitted item to Throwable and passes it to
 * ChatMessageReceiver.logError. One instance is shared by every caller.
 */
package unnamed;

import com.talmelor.tittletattle.service.ChatMessageReceiver;

import rx.functions.Action1;

public final class ChatErrorAction implements Action1 {
    private static final ChatErrorAction instance = new ChatErrorAction();

    private ChatErrorAction() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public final void call(Object obj) {
        ChatMessageReceiver.logError((Throwable) obj);
    }
}
