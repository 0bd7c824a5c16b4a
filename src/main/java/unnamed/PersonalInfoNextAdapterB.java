/*
 * Calls onPatientCreated with the stored patient view model on each emitted item; the emitted
 * value itself is discarded.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.PersonalInformationViewModelPatient;

public final class PersonalInfoNextAdapterB implements OnNext {
    /**
     * Bound once by create and reused for every emission.
     */
    private final PersonalInformationViewModelPatient model;
    private PersonalInfoNextAdapterB(PersonalInformationViewModelPatient model) {
        this.model = model;
    }

    public static OnNext create(PersonalInformationViewModelPatient model) {
        return new PersonalInfoNextAdapterB(model);
    }
    
    @Override
    public void onNext(Object o) {
        PersonalInformationViewModelPatient.onPatientCreated(model);
    }
}
