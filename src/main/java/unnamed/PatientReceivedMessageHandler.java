/*
 * OnNext handler that casts each emission to ReceivedMessageWrapper and passes it, with the
 * activity given to create, to handleServiceRequestAccepted. An emission of another type throws
 * ClassCastException before the activity is reached.
 */
package unnamed;

import com.talmelor.activity.BasePatientActivity;
import com.talmelor.base.rx.OnNext;
import com.talmelor.tittletattle.model.ReceivedMessageWrapper;

public final class PatientReceivedMessageHandler implements OnNext {
    private final BasePatientActivity activity;

    private PatientReceivedMessageHandler(BasePatientActivity activity) {
        this.activity = activity;
    }

    public static OnNext create(BasePatientActivity monitorActivity) {
        return new PatientReceivedMessageHandler(monitorActivity);
    }

    @Override
    public void onNext(Object o) {
        BasePatientActivity.handleServiceRequestAccepted(activity, (ReceivedMessageWrapper) o);
    }
}
