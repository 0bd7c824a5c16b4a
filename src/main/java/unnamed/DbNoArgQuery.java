/*
 * ExecutableQuery bound to one DbManager. It ignores its argument completely and returns whatever
 * DbManager.fetchUnacknowledgedMessages yields for that manager.
 */
package unnamed;

import com.talmelor.tittletattle.db.DbManager;
import com.talmelor.tittletattle.model.ExecutableQuery;

public final class DbNoArgQuery implements ExecutableQuery {
    private final DbManager dbManager;

    private DbNoArgQuery(DbManager dbManager) {
        this.dbManager = dbManager;
    }

    public static ExecutableQuery create(DbManager dbManager) {
        return new DbNoArgQuery(dbManager);
    }

    @Override
    public final Object execute(Object obj) {
        // Because obj is unused, callers can pass any value, including null.
        return DbManager.fetchUnacknowledgedMessages(this.dbManager);
    }
}
