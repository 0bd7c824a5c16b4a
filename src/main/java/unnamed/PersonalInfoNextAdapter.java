/*
 * Passes each emitted item, uncast, together with the stored patient view model to
 * onCorpCustomerCheckResult, which must interpret the item.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.PersonalInformationViewModelPatient;

public final class PersonalInfoNextAdapter implements OnNext {
    /**
     * Bound once by create and reused for every emission.
     */
    private final PersonalInformationViewModelPatient model;
    private PersonalInfoNextAdapter(PersonalInformationViewModelPatient model) {
        this.model = model;
    }

    public static OnNext create(PersonalInformationViewModelPatient model) {
        return new PersonalInfoNextAdapter(model);
    }
    
    @Override
    public void onNext(Object o) {
        PersonalInformationViewModelPatient.onCorpCustomerCheckResult(model, o);
    }
}
