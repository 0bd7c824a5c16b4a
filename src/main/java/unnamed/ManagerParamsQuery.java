/*
 * Binds a DbManager to its queryMessagePresent lookup, as an ExecutableQueryMultipleParams that
 * callers can run later.
 */
package unnamed;

import com.talmelor.tittletattle.db.DbManager;
import com.talmelor.tittletattle.model.ExecutableQueryMultipleParams;

public final class ManagerParamsQuery implements ExecutableQueryMultipleParams {

    private final DbManager manager;

    private ManagerParamsQuery(DbManager manager) {
        this.manager = manager;
    }

    /**
     * The private constructor makes create the only way to build one.
     */
    public static ExecutableQueryMultipleParams create(DbManager manager) {
        return new ManagerParamsQuery(manager);
    }

    @Override
    public final Object execute(Object[] params) {
        return DbManager.queryMessagePresent(this.manager, params);
    }

}
