/*
 * Action1 that binds a BasePatientActivity and a File at creation and passes both to
 * launchImageSourceIfGranted on each call. The emitted object is ignored, so only the file fixed
 * at creation is used.
 */
package unnamed;

import com.talmelor.activity.BasePatientActivity;

import java.io.File;

import rx.functions.Action1;

public final class PatientFileAction implements Action1 {
    private final BasePatientActivity activity;

    private final File file;

    private PatientFileAction(BasePatientActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    public static Action1 create(BasePatientActivity basePatientActivity, File file) {
        return new PatientFileAction(basePatientActivity, file);
    }

    @Override
    public void call(Object o) {
        BasePatientActivity.launchImageSourceIfGranted(activity, file);
    }
}
