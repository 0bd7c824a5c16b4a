/*
 * Backs the add-or-edit medication dialog with two mandatory text fields and their error holders,
 * plus the PrescriptionMedicine being edited and its start date. afterRegister subscribes to the
 * local behaviour bus through ActiveMedicationDialogEventMapper and
 * ActiveMedicationDialogEventAction. handleAddOrEditMedicationEvent copies an incoming medicine's
 * drug and formatted start date into the fields. save validates both fields, creates a medicine if
 * none is held, publishes MedicationCreatedOrEditedEvent on the local publish bus and closes the
 * dialog; cancel only closes it.
 */
package com.talmelor.core.viewmodel;

import android.databinding.ObservableField;

import com.talmelor.base.core.binding.BindableErrorField;
import com.talmelor.base.core.binding.BindableStringWithError;
import com.talmelor.base.core.validator.StaticValidators.MandatoryValidator;
import com.talmelor.base.core.validator.Validator;
import com.talmelor.core.event.AddOrEditActiveMedicationEvent;
import com.talmelor.core.event.MedicationCreatedOrEditedEvent;
import com.talmelor.event.Event;
import com.talmelor.fragment.AddActiveMedicationDialogFragment;
import com.talmelor.model.PrescriptionMedicine;

import java.util.ArrayList;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import unnamed.ActiveMedicationDialogEventAction;
import unnamed.ActiveMedicationDialogEventMapper;

public class ActiveMedicationDialogViewModel
        extends BasePatientDialogFragmentViewModel<AddActiveMedicationDialogFragment> {

    private final String className = this.getClass().getSimpleName();

    public BindableErrorField medNameError = new BindableErrorField();
    public BindableErrorField medSinceError = new BindableErrorField();

    /**
     * Each field has its own MandatoryValidator list and reports failures to the matching error
     * field above; Java runs field initialisers in source order, so those error fields already
     * exist here.
     */
    public BindableStringWithError medName = new BindableStringWithError(new ArrayList<Validator<String>>() {{
        add(new MandatoryValidator());
    }}, medNameError);

    public BindableStringWithError medSince = new BindableStringWithError(new ArrayList<Validator<String>>() {{
        add(new MandatoryValidator());
    }}, medSinceError);

    public ObservableField<String> medNameHint = new ObservableField<>("");
    public ObservableField<String> medSinceHint = new ObservableField<>("");

    public PrescriptionMedicine medicine;

    public LocalDate sinceDate;

    private DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    @Inject
    ActiveMedicationDialogViewModel() {

    }

    @Override
    public void afterRegister() {
        super.afterRegister();

        // Only bus events that the mapper accepts reach the action.
        getCompositeSubscription().add(
            getLocalBehaviourBus()
                .filter(ActiveMedicationDialogEventMapper.getInstance())
                .subscribe(ActiveMedicationDialogEventAction.create(this)));
        // The hints are reset from string resources each time the dialog registers.
        medNameHint.set(getApplication().getResources().getString(2131296418));
        medSinceHint.set(getApplication().getResources().getString(2131296419));

    }

    public void save() {
        // The && short-circuits: if medName fails, medSince is not validated, so its error field
        // stays unchanged until the name passes.
        if (medName.validate() && medSince.validate()) {
            // If no event supplied a medicine, a new one is created, so adding and editing share
            // the publish path below.
            if (medicine == null) {
                medicine = new PrescriptionMedicine();
            }
            medicine.setDrug(medName.get());
            // The start date is taken from sinceDate, not from the medSince text, so here the text
            // only gates validation.
            medicine.setStartDate(sinceDate);
            getLocalPublishBus().onNext(new MedicationCreatedOrEditedEvent(medicine));
            getFragment().hideKeyBoard(null);
            getFragment().dismiss();
        }
    }


    public void cancel() {
        getFragment().dismiss();
    }

    public static Boolean isAddOrEditMedicationEvent(Event event) {
        return event instanceof AddOrEditActiveMedicationEvent;
    }

    public static void handleAddOrEditMedicationEvent(ActiveMedicationDialogViewModel viewModel, Event event) {
        // The cast relies on the filter letting only AddOrEditActiveMedicationEvent through; a
        // null payload leaves the fields as they are but still clears any medicine held before.
        viewModel.medicine = ((AddOrEditActiveMedicationEvent) event).data();
        if (viewModel.medicine != null) {
            viewModel.medName.set(viewModel.medicine.getDrug());
            // A null start date shows as an empty field, which the mandatory validator then
            // rejects on save; any other date shows day first as dd/MM/yyyy.
            String date = viewModel.medicine.getStartDate() != null ? viewModel.dateFormatter.format(viewModel.medicine.getStartDate()) : "";
            viewModel.medSince.set(date);
            viewModel.sinceDate = viewModel.medicine.getStartDate();
        }
    }

}
