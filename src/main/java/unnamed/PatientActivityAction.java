/*
 * Action1 that calls BasePatientActivity.forceLogOut on the captured activity whenever it is
 * called. The emitted object is ignored, so any item that reaches it logs the user out.
 */
package unnamed;

import com.talmelor.activity.BasePatientActivity;

import rx.functions.Action1;

public final class PatientActivityAction implements Action1 {
    private final BasePatientActivity activity;

    private PatientActivityAction(BasePatientActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(BasePatientActivity basePatientActivity) {
        return new PatientActivityAction(basePatientActivity);
    }

    @Override
    public void call(Object o) {
        BasePatientActivity.forceLogOut(activity);
    }
}
