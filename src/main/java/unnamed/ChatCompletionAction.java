/*
 * Stateless Action1 that ignores whatever it receives and calls
 * ChatMessageReceiver.logSupportRequestUpdated with no arguments. One shared instance serves every
 * caller.
 */
package unnamed;

import com.talmelor.tittletattle.service.ChatMessageReceiver;

import rx.functions.Action1;

public final class ChatCompletionAction implements Action1 {
    private static final ChatCompletionAction instance = new ChatCompletionAction();

    private ChatCompletionAction() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public final void call(Object obj) {
        ChatMessageReceiver.logSupportRequestUpdated();
    }
}
