/*
 * Lets a patient pick the entries of one medical-history category and saves the choice to their
 * profile. Once setUpResources has subscribed, an EditMedicalHistoryEvent on the app behaviour bus
 * fills in the category, the profile, the saved details and every selectable entry. It then
 * matches them into stringDataMap and asks the activity to build its adapter. save() writes the
 * map's details into the profile under that category and sends the profile through UserRepository.
 * On success only enabled details are kept locally and a MedicalHistoryUpdatedEvent is published.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.activity.EditMedicalHistoryActivity;
import com.talmelor.core.event.EditMedicalHistoryEvent;
import com.talmelor.core.event.MedicalHistoryUpdatedEvent;
import com.talmelor.core.event.helper.MedicalHistoryActionPOJO;
import com.talmelor.event.Event;
import com.talmelor.exception.RestApiException;
import com.talmelor.model.HistoryType;
import com.talmelor.model.MedicalHistoryDetails;
import com.talmelor.model.PatientProfile;
import com.talmelor.repository.UserRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class EditMedicalHistoryViewModelPatient extends AbstractPatientActivityViewModel<EditMedicalHistoryActivity> {

    @Inject public EditMedicalHistoryViewModelPatient() {
    }

    /**
     * Saved details for the current category, taken from the profile; set to an empty list when
     * the profile has none, so setUpData can always loop over it.
     */
    List<MedicalHistoryDetails> medicalHistoryDetailsList;
    /**
     * Every selectable entry for the category, read from a string-array resource; the keys of
     * stringDataMap are drawn from these strings.
     */
    List<String> entireList;
    HistoryType historyType;
    PatientProfile patientProfile;
    @Inject UserRepository userRepository;

    /**
     * Maps an entry text to the saved detail whose name it contains, so the screen can tell which
     * entries are chosen; its values are what save() sends.
     */
    HashMap<String,MedicalHistoryDetails> stringDataMap = new HashMap<>();
    /**
     * Both strings stay empty until an event sets them, and a category that reaches the default
     * branch keeps whatever they held before.
     */
    public String actionBarString = new String();
    public String listTitleString = new String();

    public List<MedicalHistoryDetails> getMedicalHistoryDetailsList() {
        return medicalHistoryDetailsList;
    }

    public List<String> getEntireList() {
        return entireList;
    }

    public HistoryType getHistoryType() {
        return historyType;
    }
    public PatientProfile getPatientProfile() {
        return patientProfile;
    }

    /**
     * Returns the live map rather than a copy, so changes made through it change what save()
     * writes.
     */
    public HashMap<String, MedicalHistoryDetails> getStringDataMap() {
        return stringDataMap;
    }

    /**
     * Rebuilds stringDataMap by substring match: a detail named "Asthma" maps both "Asthma" and
     * "Childhood Asthma" if both are entries. When two details match one entry, the later one in
     * the list wins. An empty detail list leaves the map empty. Both lists must be set first, as
     * handleEditMedicalHistoryEvent does.
     */
    public void setUpData(){
        stringDataMap.clear();
        for(MedicalHistoryDetails medicalHistoryDetails:medicalHistoryDetailsList)
            for(String disease:entireList)
                if(disease.contains(medicalHistoryDetails.getName()))
                    stringDataMap.put(disease,medicalHistoryDetails);
    }

    /**
     * Events reach handleEditMedicalHistoryEvent only through this subscription, and the filter is
     * what lets the handler cast without checking.
     */
    public void setUpResources(){
        getCompositeSubscription().add(
                getAppBehaviourBus()
                        .filter(EditMedicalHistoryViewModelPatient::isEditMedicalHistoryEvent)
                        .subscribe(event -> handleEditMedicalHistoryEvent(EditMedicalHistoryViewModelPatient.this, event))
        );
    }

    @Override
    public void afterRegister() {
        super.afterRegister();
    }

    public void save() {
        // The category's list is replaced by every detail in stringDataMap, in the map's iteration
        // order and whether enabled or not; onSaveSuccess later narrows the local copy.
        patientProfile.getMedicalHistoryDetailsToDisplay().remove(historyType);
        ArrayList<MedicalHistoryDetails> medicalHistoryDetailsArrayList = new ArrayList<>(stringDataMap.values());
        patientProfile.getMedicalHistoryDetailsToDisplay().put(historyType,medicalHistoryDetailsArrayList);

        // The bar is stopped in onSaveComplete or onSaveError.
        getActivity().startProgressBar();
        // Results are observed on the main thread because every handler touches the activity; a
        // value goes to onSaveSuccess, an error to onSaveError and completion to onSaveComplete.
        getCompositeSubscription().add(
                userRepository.updatePatientProfile(patientProfile.getId(), patientProfile)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                subscriptionBuilder
                                        .<Boolean>builder()
                                        .onNext(profile -> onSaveSuccess(EditMedicalHistoryViewModelPatient.this))
                                        .onError(throwable -> onSaveError(EditMedicalHistoryViewModelPatient.this, throwable))
                                        .onComplete(() -> onSaveComplete(EditMedicalHistoryViewModelPatient.this))
                                        .setFinishOnComplete()
                                        .build()));
    }

    public static Boolean isEditMedicalHistoryEvent(Event event) {
        return event instanceof EditMedicalHistoryEvent;
    }

    /**
     * Static so the bus subscription can call it with the view model passed in. Order matters:
     * category and profile are set first because the detail lookup uses them, entireList must
     * exist before setUpData, and setUpAdapter runs last so the adapter sees the filled map. The
     * event must carry a non-null category and profile.
     */
    public static void handleEditMedicalHistoryEvent(EditMedicalHistoryViewModelPatient editMedicalHistoryViewModelPatient,Event event) {
        // string-array resource id of the selectable entries
        int resources = 2131689474;
        EditMedicalHistoryEvent medicalHistoryEvent = (EditMedicalHistoryEvent) event;
        MedicalHistoryActionPOJO medicalHistoryActionPOJO = medicalHistoryEvent.data();
        editMedicalHistoryViewModelPatient.historyType = medicalHistoryActionPOJO.getHistoryType();
        editMedicalHistoryViewModelPatient.patientProfile = medicalHistoryActionPOJO.getPatientProfile();
        editMedicalHistoryViewModelPatient.medicalHistoryDetailsList = editMedicalHistoryViewModelPatient.patientProfile.getMedicalHistoryDetailsToDisplay().get(editMedicalHistoryViewModelPatient.historyType);
        // A category with no saved details yields null from the profile's map, and this empty list
        // keeps setUpData from failing on it.
        if (editMedicalHistoryViewModelPatient.medicalHistoryDetailsList == null)
            editMedicalHistoryViewModelPatient.medicalHistoryDetailsList = new ArrayList<>();
        //setting up resources
        switch (editMedicalHistoryViewModelPatient.historyType) {
            case PERSONAL_HISTORY:
                editMedicalHistoryViewModelPatient.actionBarString = "Select Your History";
                editMedicalHistoryViewModelPatient.listTitleString = "Diseases";
                break;
            case PERSONAL_PROCEDURES:
                editMedicalHistoryViewModelPatient.actionBarString = "Select Medical Procedures undergone";
                editMedicalHistoryViewModelPatient.listTitleString = "Procedures";
                resources = 2131689481;
                break;
            case PERSONAL_MEDICAL_CONDITION:
                editMedicalHistoryViewModelPatient.actionBarString = "Select Any Existing Medicinal Conditions";
                editMedicalHistoryViewModelPatient.listTitleString = "Condition";
                break;
            case PERSONAL_HABIT:
                editMedicalHistoryViewModelPatient.actionBarString = "Select Your Habits";
                editMedicalHistoryViewModelPatient.listTitleString = "Habits";
                resources = 2131689477;
                break;
            case FAMILY_HISTORY:
                editMedicalHistoryViewModelPatient.actionBarString = "Select Your Family's History";
                editMedicalHistoryViewModelPatient.listTitleString = "Diseases";
                break;
            case GENERAL_ALLERGIES:
                editMedicalHistoryViewModelPatient.actionBarString = "Select Your General Allergies";
                editMedicalHistoryViewModelPatient.listTitleString = "Allergies";
                resources = 2131689472;
                break;
            case MEDICINAL_ALLERGIES:
                editMedicalHistoryViewModelPatient.actionBarString = "Select Your Medicinal Allergies";
                editMedicalHistoryViewModelPatient.listTitleString = "Medicinal Allergies";
                resources = 2131689472;
                break;
            default:
                resources = 2131689472;
                break;
        }
        // Arrays.asList gives a fixed-size list backed by the resource array, so entries cannot be
        // added or removed through entireList.
        editMedicalHistoryViewModelPatient.entireList = Arrays.asList(editMedicalHistoryViewModelPatient.getActivity().getResources().getStringArray(resources));
        editMedicalHistoryViewModelPatient.setUpData();
        editMedicalHistoryViewModelPatient.activity.get().setUpAdapter();
    }

    /**
     * Runs on the update call's value. The profile map and stringDataMap end up holding only
     * enabled details, even though save() sent disabled ones too. Listeners on the local publish
     * bus then receive the updated profile.
     */
    public static void onSaveSuccess(EditMedicalHistoryViewModelPatient editMedicalHistoryViewModelPatient) {
        editMedicalHistoryViewModelPatient.getActivity().profileEditSuccess();

        List< MedicalHistoryDetails> medicalHistoryDetailsArrayList = new ArrayList<>();
        for(MedicalHistoryDetails medicalHistoryDetails: editMedicalHistoryViewModelPatient.stringDataMap.values())
            if(medicalHistoryDetails.isEnabled())
                medicalHistoryDetailsArrayList.add(medicalHistoryDetails);
        editMedicalHistoryViewModelPatient.patientProfile.getMedicalHistoryDetailsToDisplay().remove(editMedicalHistoryViewModelPatient.historyType);
        editMedicalHistoryViewModelPatient.patientProfile.getMedicalHistoryDetailsToDisplay().put(editMedicalHistoryViewModelPatient.historyType,medicalHistoryDetailsArrayList);
        editMedicalHistoryViewModelPatient.medicalHistoryDetailsList = medicalHistoryDetailsArrayList;
        editMedicalHistoryViewModelPatient.setUpData();
        editMedicalHistoryViewModelPatient.getLocalPublishBus().onNext(new MedicalHistoryUpdatedEvent(editMedicalHistoryViewModelPatient.patientProfile));
    }

    /**
     * Stops the bar first, but only HTTP 400 shows a message: the server error's message when
     * present, otherwise the exception's own; other statuses end without one.
     */
    public static void onSaveError(EditMedicalHistoryViewModelPatient editMedicalHistoryViewModelPatient,Throwable throwable) {
        editMedicalHistoryViewModelPatient.getActivity().stopProgressBar();
        RestApiException e = (RestApiException) throwable;
        if (e.getHttpStatus() == 400)
            editMedicalHistoryViewModelPatient.getActivity().profileEditFailed(e.getError() != null ? e.getError().getMessage() : e.getMessage());
    }

    public static void onSaveComplete(EditMedicalHistoryViewModelPatient editMedicalHistoryViewModelPatient) {
        editMedicalHistoryViewModelPatient.getActivity().stopProgressBar();
    }
}
