/*
 * ExecutableQuery bound to one DbManager. It casts its argument to Long and returns
 * DbManager.queryReceivedMessageWrappers for that manager and key, unchanged.
 */
package unnamed;

import com.talmelor.tittletattle.db.DbManager;
import com.talmelor.tittletattle.model.ExecutableQuery;

public final class DbLongKeyQuery implements ExecutableQuery {
    private final DbManager dbManager;

    private DbLongKeyQuery(DbManager dbManager) {
        this.dbManager = dbManager;
    }

    public static ExecutableQuery create(DbManager dbManager) {
        return new DbLongKeyQuery(dbManager);
    }

    @Override
    public final Object execute(Object obj) {
        // Any argument that is not a Long throws ClassCastException here.
        return DbManager.queryReceivedMessageWrappers(this.dbManager, (Long) obj);
    }
}
