/*
 * Single shared Func1 that casts each input to TittleTattleMessage and returns
 * BasePatientActivity.isReceivedMessage for it. An input of another type throws
 * ClassCastException.
 */
package unnamed;

import com.talmelor.activity.BasePatientActivity;
import com.talmelor.tittletattle.model.TittleTattleMessage;

import rx.functions.Func1;

public final class PatientMessageMapper implements Func1 {
    private static final PatientMessageMapper instance = new PatientMessageMapper();

    private PatientMessageMapper(){}

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object o) {
        return BasePatientActivity.isReceivedMessage((TittleTattleMessage) o);
    }
}
