/*
 * ExecutableQuery bound to one DbManager. It casts its argument to a raw List and returns the
 * result of DbManager.markMessagesRead on that manager and list.
 */
package unnamed;

import com.talmelor.tittletattle.db.DbManager;
import com.talmelor.tittletattle.model.ExecutableQuery;

import java.util.List;

public final class DbListQuery implements ExecutableQuery {
    private final DbManager dbManager;

    private DbListQuery(DbManager dbManager) {
        this.dbManager = dbManager;
    }

    public static ExecutableQuery create(DbManager dbManager) {
        return new DbListQuery(dbManager);
    }

    @Override
    public final Object execute(Object obj) {
        // The cast checks only that the argument is a List, and does not check its element types.
        return DbManager.markMessagesRead(this.dbManager, (List) obj);
    }
}
