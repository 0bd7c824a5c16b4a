/*
 * ExecutableQuery that keeps one prepared SQLiteStatement. When executed, it casts its argument to
 * ChatServerAcknowledgement, hands both to DbManager.updateAcknowledgement, and returns that
 * call's result unchanged.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

import com.talmelor.tittletattle.db.DbManager;
import com.talmelor.tittletattle.model.ChatServerAcknowledgement;
import com.talmelor.tittletattle.model.ExecutableQuery;

public final class AcknowledgmentStatementQuery implements ExecutableQuery {
    /**
     * Fixed at creation, so every execute call on this query reuses the same statement.
     */
    private final SQLiteStatement statement;

    private AcknowledgmentStatementQuery(SQLiteStatement statement) {
        this.statement = statement;
    }

    public static ExecutableQuery create(SQLiteStatement statement) {
        return new AcknowledgmentStatementQuery(statement);
    }

    @Override
    public final Object execute(Object obj) {
        return DbManager.updateAcknowledgement(this.statement, (ChatServerAcknowledgement) obj);
    }
}
