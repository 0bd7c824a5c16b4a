/*
 * ExecutableQuery that keeps one prepared SQLiteStatement. When executed, it casts its argument to
 * Long and returns the result of DbManager.countUnreadMessages for that statement and value.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

import com.talmelor.tittletattle.db.DbManager;
import com.talmelor.tittletattle.model.ExecutableQuery;

public final class LongStatementQuery implements ExecutableQuery {
    /**
     * Set once at creation and shared by every execute call on this query.
     */
    private final SQLiteStatement statement;

    private LongStatementQuery(SQLiteStatement statement) {
        this.statement = statement;
    }

    public static ExecutableQuery create(SQLiteStatement statement) {
        return new LongStatementQuery(statement);
    }

    @Override
    public final Object execute(Object obj) {
        return DbManager.countUnreadMessages(this.statement, (Long) obj);
    }
}
