/*
 * Backs the add-or-edit allergy dialog. After registration it listens on the local bus for an
 * AddOrEditAllergyEvent; that event fills the name field and keeps the record being edited. save
 * validates the name, creates a new general-allergy record when none was loaded, closes the dialog
 * and publishes the record as an AllergyAddOrEditedEvent. cancel closes it without publishing.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.base.core.binding.BindableErrorField;
import com.talmelor.base.core.binding.BindableStringWithError;
import com.talmelor.base.core.validator.StaticValidators;
import com.talmelor.base.core.validator.Validator;
import com.talmelor.core.event.AddOrEditAllergyEvent;
import com.talmelor.core.event.AllergyAddOrEditedEvent;
import com.talmelor.event.Event;
import com.talmelor.fragment.AllergyDialogFragment;
import com.talmelor.model.HistoryType;
import com.talmelor.model.MedicalHistoryDetails;

import java.util.ArrayList;

import javax.inject.Inject;

public class AllergyDialogViewModel extends BasePatientDialogFragmentViewModel<AllergyDialogFragment> {

    private final String tag = this.getClass().getSimpleName();

    /**
     * Null while adding; while editing it is the object from the incoming event, and save changes
     * that same object.
     */
    public MedicalHistoryDetails allergy;

    public BindableErrorField allergyError = new BindableErrorField();

    /**
     * A single mandatory validator; its failures are reported through allergyError.
     */
    public BindableStringWithError allergyName = new BindableStringWithError(new ArrayList<Validator<String>>() {{
        add(new StaticValidators.MandatoryValidator());

    }}, allergyError);

    @Inject
    AllergyDialogViewModel() {

    }

    @Override
    public void afterRegister() {
        super.afterRegister();
        getCompositeSubscription()
                .add(
                        getLocalBehaviourBus()
                                .filter(AllergyDialogViewModel::isAllergyEvent)
                                .subscribe(event -> applyAllergyEvent(this, event)));
    }

    public void cancel() {
        getFragment().dismiss();
    }

    public void save() {
        if (allergyName.validate()) {
            // Only a new record gets a history type; an edited record keeps the type it arrived
            // with.
            if (allergy == null) {
                allergy = new MedicalHistoryDetails();
                allergy.setHistoryType(HistoryType.GENERAL_ALLERGIES);
            }
            allergy.setName(allergyName.get());
            getFragment().hideKeyBoard(null);
            getFragment().dismiss();
            // The saved record is published only after the keyboard is hidden and the dialog is
            // dismissed.
            getLocalPublishBus().onNext(new AllergyAddOrEditedEvent(allergy));
        }
    }

    public static Boolean isAllergyEvent(Event event) {
        return event instanceof AddOrEditAllergyEvent;
    }

    public static void applyAllergyEvent(AllergyDialogViewModel viewModel, Event event) {
        AddOrEditAllergyEvent allergyEvent = (AddOrEditAllergyEvent) event;
        // An event without data changes nothing, so save then creates a new record.
        if (allergyEvent.data() != null) {
            viewModel.allergyName.set(allergyEvent.data().getName());
            viewModel.allergy = allergyEvent.data();


        }
    }
}
