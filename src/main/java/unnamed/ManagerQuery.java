/*
 * Binds a DbManager to its queryLastSupportRequest lookup, as a deferred ExecutableQuery that
 * create builds.
 */
package unnamed;

import com.talmelor.tittletattle.db.DbManager;
import com.talmelor.tittletattle.model.ExecutableQuery;

public final class ManagerQuery implements ExecutableQuery {

    private final DbManager manager;

    private ManagerQuery(DbManager manager) {
        this.manager = manager;
    }

    public static ExecutableQuery create(DbManager manager) {
        return new ManagerQuery(manager);
    }

    @Override
    public final Object execute(Object o) {
        return DbManager.queryLastSupportRequest(this.manager);
    }

}
