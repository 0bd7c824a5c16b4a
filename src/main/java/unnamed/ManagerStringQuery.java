/*
 * Binds a DbManager to its querySupportRequestById lookup, as a deferred ExecutableQuery that
 * create builds.
 */
package unnamed;

import com.talmelor.tittletattle.db.DbManager;
import com.talmelor.tittletattle.model.ExecutableQuery;

public final class ManagerStringQuery implements ExecutableQuery {

    private final DbManager manager;

    private ManagerStringQuery(DbManager manager) {
        this.manager = manager;
    }

    public static ExecutableQuery create(DbManager manager) {
        return new ManagerStringQuery(manager);
    }

    @Override
    public final Object execute(Object object) {
        return DbManager.querySupportRequestById(this.manager, (String) object);
    }

}
