/*
 * Binds a compiled SQLiteStatement to DbManager.insertSentMessage, so each execute call inserts
 * one message through that same statement.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

import com.talmelor.tittletattle.db.DbManager;
import com.talmelor.tittletattle.model.ExecutableQuery;
import com.talmelor.tittletattle.model.TittleTattleMessage;

public final class StatementMessageQuery implements ExecutableQuery {

    /**
     * The one statement is reused by every execute call on this object, and it is never closed
     * here.
     */
    private final SQLiteStatement statement;

    private StatementMessageQuery(SQLiteStatement statement) {
        this.statement = statement;
    }

    public static ExecutableQuery create(SQLiteStatement statement) {
        return new StatementMessageQuery(statement);
    }

    @Override
    public final Object execute(Object object) {
        return DbManager.insertSentMessage(this.statement, (TittleTattleMessage) object);
    }

}
