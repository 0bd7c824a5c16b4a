/*
 * Stateless Action1 that casts each emitted item to Throwable and hands it to
 * TittleTattleMessageArchiver.logError. One instance is shared by every caller.
 */
package unnamed;

import com.talmelor.tittletattle.service.TittleTattleMessageArchiver;

import rx.functions.Action1;

public final class ArchiveErrorAction implements Action1 {
    private static final ArchiveErrorAction instance = new ArchiveErrorAction();

    private ArchiveErrorAction() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public final void call(Object obj) {
        TittleTattleMessageArchiver.logError((Throwable) obj);
    }
}
