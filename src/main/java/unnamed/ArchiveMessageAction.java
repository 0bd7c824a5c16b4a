/*
 * Action1 that captures one message when it is created and passes it to
 * TittleTattleMessageArchiver.logArchivedMessage on every call.
 */
package unnamed;

import com.talmelor.tittletattle.model.TittleTattleMessage;
import com.talmelor.tittletattle.service.TittleTattleMessageArchiver;

import rx.functions.Action1;

public final class ArchiveMessageAction implements Action1 {
    private final TittleTattleMessage message;

    private ArchiveMessageAction(TittleTattleMessage tittleTattleMessage) {
        this.message = tittleTattleMessage;
    }

    public static Action1 create(TittleTattleMessage tittleTattleMessage) {
        return new ArchiveMessageAction(tittleTattleMessage);
    }

    @Override
    public final void call(Object obj) {
        // The emitted item is ignored, so every call logs the same captured message.
        TittleTattleMessageArchiver.logArchivedMessage(this.message);
    }
}
