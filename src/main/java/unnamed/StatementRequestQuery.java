/*
 * Binds a compiled SQLiteStatement to DbManager.updateSupportRequest, so each execute call applies
 * one SupportRequest through that same statement.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

import com.talmelor.tittletattle.db.DbManager;
import com.talmelor.tittletattle.model.ExecutableQuery;
import com.talmelor.tittletattle.model.impl.SupportRequest;

public final class StatementRequestQuery implements ExecutableQuery {

    /**
     * The one statement is reused by every execute call on this object, and it is never closed
     * here.
     */
    private final SQLiteStatement statement;

    private StatementRequestQuery(SQLiteStatement statement) {
        this.statement = statement;
    }

    public static ExecutableQuery create(SQLiteStatement statement) {
        return new StatementRequestQuery(statement);
    }

    @Override
    public final Object execute(Object object) {
        return DbManager.updateSupportRequest(this.statement, (SupportRequest) object);
    }

}
