/*
 * Error callback that passes the captured patient personal-information view model and the received
 * throwable to onPatientCreationError.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.PersonalInformationViewModelPatient;

public final class PersonalInfoErrorAdapter implements OnError {
    /**
     * Bound once by create and reused for every error this subscriber receives.
     */
    private final PersonalInformationViewModelPatient model;
    private PersonalInfoErrorAdapter(PersonalInformationViewModelPatient model) {
        this.model = model;
    }

    public static OnError create(PersonalInformationViewModelPatient model) {
        return new PersonalInfoErrorAdapter(model);
    }
    
    @Override
    public void onError(Throwable throwable) {
        PersonalInformationViewModelPatient.onPatientCreationError(model, throwable);
    }
}
