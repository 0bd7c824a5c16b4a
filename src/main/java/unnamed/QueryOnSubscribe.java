/*
 * Rx OnSubscribe that captures a single-parameter query and its argument. For each subscription it
 * passes the query, the argument and the subscribing Subscriber to DbManager.runQuery.
 */
package unnamed;

import com.talmelor.tittletattle.db.DbManager;
import com.talmelor.tittletattle.model.ExecutableQuery;

import rx.Observable.OnSubscribe;
import rx.Subscriber;

public final class QueryOnSubscribe implements OnSubscribe {
    private final ExecutableQuery query;
    private final Object param;

    private QueryOnSubscribe(ExecutableQuery executableQuery, Object obj) {
        this.query = executableQuery;
        this.param = obj;
    }

    public static OnSubscribe create(ExecutableQuery executableQuery, Object obj) {
        return new QueryOnSubscribe(executableQuery, obj);
    }

    @Override
    public final void call(Object obj) {
        // Invoked once for every subscriber, so each subscription runs the query again rather than
        // sharing an earlier result.
        DbManager.runQuery(this.query, this.param, (Subscriber) obj);
    }
}
