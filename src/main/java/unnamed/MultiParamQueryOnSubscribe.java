/*
 * Rx OnSubscribe that captures a multi-parameter query and its argument array. Each time a
 * subscriber subscribes, call receives that Subscriber and hands it, with the query and arrays, to
 * DbManager.runMultiParamQuery.
 */
package unnamed;

import com.talmelor.tittletattle.db.DbManager;
import com.talmelor.tittletattle.model.ExecutableQueryMultipleParams;

import rx.Observable.OnSubscribe;
import rx.Subscriber;

public final class MultiParamQueryOnSubscribe implements OnSubscribe {
    private final ExecutableQueryMultipleParams query;
    /**
     * Stored as given without copying, so changes made to the array after create are visible to
     * later subscriptions.
     */
    private final Object[] params;

    private MultiParamQueryOnSubscribe(ExecutableQueryMultipleParams executableQueryMultipleParams, Object[] args) {
        this.query = executableQueryMultipleParams;
        this.params = args;
    }

    public static OnSubscribe create(ExecutableQueryMultipleParams executableQueryMultipleParams, Object[] args) {
        return new MultiParamQueryOnSubscribe(executableQueryMultipleParams, args);
    }

    @Override
    public final void call(Object obj) {
        // Runs once for each subscription, so subscribing twice runs the query twice.
        DbManager.runMultiParamQuery(this.query, this.params, (Subscriber) obj);
    }
}
