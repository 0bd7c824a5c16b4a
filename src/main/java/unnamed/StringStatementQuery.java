/*
 * ExecutableQuery that keeps one prepared SQLiteStatement. When executed, it casts its argument to
 * String and returns DbManager.bindMarkDelivered for that statement and string.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

import com.talmelor.tittletattle.db.DbManager;
import com.talmelor.tittletattle.model.ExecutableQuery;

public final class StringStatementQuery implements ExecutableQuery {
    private final SQLiteStatement statement;

    private StringStatementQuery(SQLiteStatement statement) {
        this.statement = statement;
    }

    public static ExecutableQuery create(SQLiteStatement statement) {
        return new StringStatementQuery(statement);
    }

    @Override
    public final Object execute(Object obj) {
        // A null argument passes the cast unchanged, while a non-String argument throws
        // ClassCastException.
        return DbManager.bindMarkDelivered(this.statement, (String) obj);
    }
}
