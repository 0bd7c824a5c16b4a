/*
 * ExecutableQuery that keeps one prepared SQLiteStatement. When executed, it casts its argument to
 * ReceivedMessageWrapper and returns whatever DbManager.insertReceivedMessage yields for that
 * statement and wrapper.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

import com.talmelor.tittletattle.db.DbManager;
import com.talmelor.tittletattle.model.ExecutableQuery;
import com.talmelor.tittletattle.model.ReceivedMessageWrapper;

public final class MessageStatementQuery implements ExecutableQuery {
    private final SQLiteStatement statement;

    private MessageStatementQuery(SQLiteStatement statement) {
        this.statement = statement;
    }

    public static ExecutableQuery create(SQLiteStatement statement) {
        return new MessageStatementQuery(statement);
    }

    @Override
    public final Object execute(Object obj) {
        // An argument of another type throws ClassCastException before DbManager is reached.
        return DbManager.insertReceivedMessage(this.statement, (ReceivedMessageWrapper) obj);
    }
}
