/*
 * Backs the personal information screen. After registration it copies the application's current
 * patient through a JSON round trip with the object mapper, so edits to the bound copy leave the
 * application's patient alone until saving. confirmAction checks the form and the terms checkbox,
 * may check the corporate email with the server, then sends the patient; on success the saved
 * patient becomes the application's current patient and the activity is told.
 */
package com.talmelor.core.viewmodel;

import android.support.annotation.Nullable;
import android.view.View;

import com.talmelor.activity.PersonalInfoActivity;
import com.talmelor.core.viewmodel.helper.BindedPatient;
import com.talmelor.mapper.CustomObjectMapper;
import com.talmelor.model.Patient;
import com.talmelor.repository.UserRepository;

import java.io.IOException;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import unnamed.PersonalInfoNextAdapterB;

public class PersonalInformationViewModelPatient extends AbstractPatientActivityViewModel<PersonalInfoActivity> {

    public boolean bindedTermsConditions;

    private Patient patient;

    public BindedPatient bindedPatient = new BindedPatient();

    @Inject
    CustomObjectMapper objectMapper;
    public boolean isAlreadyCorpCustomer;

    @Inject
    UserRepository userRepository;

    @Inject
    public PersonalInformationViewModelPatient() {}

    /**
     * If the round trip fails, the exception is printed, patient stays null, and the binding and
     * corporate flag are not set.
     */
    @Override
    public void afterRegister() {
        super.afterRegister();

        try {
            patient = objectMapper.readValue(objectMapper.writeValueAsString(activity.get().getPatientApplication().getSelf()), Patient.class);

            bindedPatient.setPatient(patient);
            // Records the corporate flag as loaded, before the user can change it.
            isAlreadyCorpCustomer = bindedPatient.hasCorpAccount;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Nothing happens when the form fails validation. Otherwise the terms error is shown or
     * hidden; with terms accepted, a corporate account first goes through the server check, and
     * any other account is saved directly.
     */
    public void confirmAction(@Nullable View view) {
        if(bindedPatient.validate()) {
            activity.get().showTermsError(!bindedTermsConditions);
            if(bindedTermsConditions) {
                if(bindedPatient.hasCorpAccount) {
                    getCompositeSubscription().add(userRepository
                            .isCorporateCustomer(bindedPatient.accountEmailId.get())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(subscriptionBuilder.builder()
                                    .onNext(o -> onCorpCustomerCheckResult(this, o))
                                    .setFinishOnComplete()
                                    .build()));
                } else {
                    createPatient();
                }
            }
        }

    }

    /**
     * Takes the edited patient from the binding and sends it; this call is not moved to the main
     * thread, unlike the corporate check.
     */
    private void createPatient() {
        this.patient = this.bindedPatient.getPatient();

        getCompositeSubscription().add(userRepository.updatePatient(this.patient)
                .subscribe(subscriptionBuilder.builder()
                        .onNext(PersonalInfoNextAdapterB.create(this))
                        .onError(t -> onPatientCreationError(this, t))
                        .setFinishOnComplete()
                        .build()));
    }

    /**
     * false puts an error on the email field and stops; true goes on to save the patient.
     */
    public static void onCorpCustomerCheckResult(PersonalInformationViewModelPatient viewModelPatient, Object data) {
        boolean result = (boolean)data;
        if(!result) {
            viewModelPatient.bindedPatient.validator.accountEmailId.setError("Sorry the corporate is not enrolled with MediDesk, please un-check this option");
        } else {
            //Create the patient
            viewModelPatient.createPatient();
        }
    }

    /**
     * The saved patient becomes the application's current one before the activity is told.
     */
    public static void onPatientCreated(PersonalInformationViewModelPatient viewModelPatient) {
        viewModelPatient.getApplication().setSelf(viewModelPatient.patient);
        viewModelPatient.getActivity().patientCreated();
    }

    /**
     * Passes on only the exception's message, which can be null.
     */
    public static void onPatientCreationError(PersonalInformationViewModelPatient viewModelPatient, Throwable throwable) {
        viewModelPatient.getActivity().patientCreationFailed(throwable.getMessage());
    }

    /**
     * Screen callbacks; patientCreated, patientCreationFailed and showTermsError match the calls
     * made on the activity above.
     */
    public interface PersonalInformationListener {
        void patientCreated();

        void isAlreadyCorpCustomer();

        void notAlreadyCorpCustomer();

        void patientCreationFailed(String message);

        void validationFailed();

        void showTermsError(boolean shouldShow);
    }
}
