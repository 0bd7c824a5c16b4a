/*
 * Backs the medical history screen for one family member at a time. The family becomes an indexed
 * patient list, and the selected patient's medical profile and prescriptions are fetched together.
 * The result is turned into display text for allergies, habits, diseases and active drugs.
 * loadPatientData starts each fetch, and the zipped result reaches applyData, which stores it and
 * rebinds the activity. selectedPatientPosition chooses whose data is fetched and timeLine decides
 * which entries the text includes, so changing either needs a reload or a rebind, which their
 * setters perform.
 */
package com.talmelor.core.viewmodel;

import android.util.Log;

import com.talmelor.activity.MedicalHistoryActivity;
import com.talmelor.core.event.FamilyRefreshed;
import com.talmelor.core.event.MedicalHistoryUpdatedEvent;
import com.talmelor.core.viewmodel.helper.SimpleData;
import com.talmelor.event.Event;
import com.talmelor.event.SelfRefreshed;
import com.talmelor.model.HistoryType;
import com.talmelor.model.MedicalHistoryDetails;
import com.talmelor.model.Patient;
import com.talmelor.model.PatientProfile;
import com.talmelor.model.PrescriptionMedicine;
import com.talmelor.repository.UserRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import unnamed.DisplayHistoryData;
import unnamed.DisplayHistoryErrorMapper;
import unnamed.DisplayHistoryEventMapper;
import unnamed.DisplayHistoryEventTransformer;
import unnamed.DisplayHistoryItemHandler;
import unnamed.DisplayHistoryRefreshAction;
import unnamed.DisplayHistoryRefresher;
import unnamed.DisplayHistoryRunnable;

public class DisplayHistoryViewModel extends AbstractPatientActivityViewModel<MedicalHistoryActivity> {

    @Inject
    public DisplayHistoryViewModel() {
        Log.v(className, "New instance created");
    }

    private final String className = this.getClass().getSimpleName();

    @Inject
    UserRepository userRepository;

    private PatientProfile patientProfile;

    private List<PrescriptionMedicine> activeMedications;

    /**
     * Rebuilt by updateActiveMedication only while some drug is active. getActiveMedicationString
     * hides it whenever activeMedications is null.
     */
    private StringBuilder activeMedicationText = new StringBuilder("");

    private ArrayList<Patient> patients;

    private ArrayList<SimpleData> patientSimpleList;

    /**
     * An index into patients, not a patient id; loadPatientData and applyData both read the
     * patient at this index.
     */
    private int selectedPatientPosition;

    /**
     * Caches keyed by id: profilesById by the profile's own id, and medicationsById by the
     * selected patient's id.
     */
    HashMap<Long, PatientProfile> profilesById = new HashMap<>();
    HashMap<Long, List<PrescriptionMedicine>> medicationsById = new HashMap<>();

    private boolean loadingData;

    /**
     * Starts on ACTIVE, so at first the text getters show only active entries.
     */
    private DisplayHistoryViewModel$TimeLine timeLine = DisplayHistoryViewModel$TimeLine.ACTIVE;

    @Override
    public void afterRegister() {
        super.afterRegister();
        initViewModelData();
    }

    public void initViewModelData() {
        // Copies the family values into a list. Its order fixes the positions used by the name
        // lists and by selectedPatientPosition.
        patients = new ArrayList<>(getApplication().getFamily().values());
        patientSimpleList = new ArrayList<>(patients.size());
        Patient self = getApplication().getSelf();
        for (int position = 0; position < patients.size(); position++) {
            Patient patient = patients.get(position);
            // A full name of exactly "null null" is shown as "You".
            SimpleData simpleData = new SimpleData((("null null").equals(patient.getFullName()) ? "You" : patient.getFullName()), null, getActivity().getApplicationContext());
            patientSimpleList.add(simpleData);
            // Selects the signed-in patient's position. self must be non-null here, and if self is
            // not in the family the position keeps its prior value.
            if (Objects.equals(patient.getId(), self.getId())) {
                selectedPatientPosition = position;
            }
        }

        // Behaviour-bus events that pass the filter are handled on the main thread. The
        // publish-bus subscription below has no observeOn, so its handler runs on the emitting
        // thread.
        getCompositeSubscription().add(
                getAppBehaviourBus()
                        .filter(DisplayHistoryEventMapper.getInstance())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(DisplayHistoryRefresher.create(this))
        );

        getCompositeSubscription().add(
                getAppPublishBus().filter(DisplayHistoryEventTransformer.getInstance())
                        .subscribe(subscriptionBuilder.builder().onNext(DisplayHistoryRefreshAction.create(this)).build())
        );
        // No data is loaded here. Profile and prescriptions arrive only after loadPatientData
        // runs, which the shown code does from setSelectedPatientPosition, onMedicalHistoryUpdated
        // and reloadData.
        getActivity().bindViewModel();
    }

    private void loadPatientData() {
        // Touch is disabled while the requests run.
        getActivity().enableTouch(false);
        // zip emits only once both the profile and the prescriptions have arrived. An error from
        // either one is replaced by the stream that DisplayHistoryErrorMapper returns, instead of
        // reaching the subscriber.
        getCompositeSubscription().add(Observable.zip(userRepository.getMedicalProfile(patients.get(selectedPatientPosition).getId()),
                userRepository.getPrescriptions(patients.get(selectedPatientPosition).getId()),
                new DisplayHistoryViewModel$HistoryDataZipper(this)).onErrorResumeNext(DisplayHistoryErrorMapper.getInstance())
                .subscribe(DisplayHistoryItemHandler.create(this)));
    }

    private void updateActiveMedication(List<PrescriptionMedicine> medicines) {
        // No drugs, or none active, clears activeMedications so the getter returns an empty
        // string; the view is not rebound on these paths.
        if (medicines == null || medicines.isEmpty()) {
            activeMedications = null;
            return;
        }
        boolean have = false;
        for (PrescriptionMedicine medicine : medicines) {
            if (medicine.isActive()) {
                have = true;
                break;
            }
        }
        if (!have) {
            activeMedications = null;
            return;
        }

        Log.v(className, "Active Medication = " + medicines);
        // The whole list is kept, inactive drugs included; only the text below filters by
        // isActive.
        activeMedications = medicines;

        activeMedicationText.setLength(0);
        for (PrescriptionMedicine medicine : medicines) {
            if (medicine.isActive()) {
                activeMedicationText.append(medicine.getDrug() + " ,");
            }
        }
        // Each active drug adds its name followed by " ,", and only the final comma is removed, so
        // active X and Y give "X ,Y ".
        activeMedicationText.deleteCharAt(activeMedicationText.length() - 1);

        getActivity().bindViewModel();
    }

    public int getSelectedPatientPosition() {
        return selectedPatientPosition;
    }

    public ArrayList<Patient> getPatientList() {
        return patients;
    }

    public ArrayList<String> getPatientNamesList() {
        // Returns null, not an empty list, when there are no patients.
        if (patients == null || patients.isEmpty()) {
            return null;
        }
        ArrayList<String> result = new ArrayList<String>(patients.size());
        for (Patient patient : patients) {
            result.add(patient.getFullName());
        }
        return result;
    }

    public String getAllergies() {
        if (patientProfile == null) {
            return "";
        }

        // Allergies, habits and diseases follow one scheme. There is empty text with no profile,
        // and a prompt when the category has no entries or none fit the timeline. One entry gives
        // its single name; otherwise joinOnTimeline builds the text.
        List<MedicalHistoryDetails> allergies = patientProfile.getMedicalHistoryDetailsToDisplay().get(HistoryType.GENERAL_ALLERGIES);
        if (allergies == null || allergies.isEmpty()) {
            return "Select one / more allergies";
        }
        // Under ALL any entry counts, so the loop stops at the first one.
        boolean have = false;
        for (MedicalHistoryDetails details : allergies) {
            if (timeLine == DisplayHistoryViewModel$TimeLine.ALL) {
                have = true;
                break;
            } else if (timeLine == DisplayHistoryViewModel$TimeLine.ACTIVE && details.isActive()) {
                have = true;
                break;
            } else if (timeLine == DisplayHistoryViewModel$TimeLine.PAST && !details.isActive()) {
                have = true;
                break;
            }
        }
        // With timeline PAST and every allergy active, the prompt is returned even though
        // allergies exist.
        if (!have) {
            return "Select one / more allergies";
        }
        // This is reached only when the lone entry passed the timeline check above, so its name
        // always fits the timeline.
        if (allergies.size() == 1) {
            return allergies.get(0).getName();
        }

        return joinOnTimeline(allergies);
    }

    /**
     * Entries outside the timeline are skipped. The rest are joined as "A, B and C", with " and "
     * placed before the last one shown.
     */
    private String joinOnTimeline(List<MedicalHistoryDetails> entries) {
        StringBuilder builder = new StringBuilder("");

        // Example: under ACTIVE with A active, B inactive and C active, shown is [A, C] and the
        // result is "A and C". The i == 0 branch comes first, so a single shown name gets no
        // separator.
        List<String> shown = new ArrayList<String>();
        for (int i = 0; i < entries.size(); i++) {
            if (timeLine == DisplayHistoryViewModel$TimeLine.ACTIVE && !entries.get(i).isActive())
                continue;
            if (timeLine == DisplayHistoryViewModel$TimeLine.PAST && entries.get(i).isActive())
                continue;
            shown.add(entries.get(i).getName());
        }
        for (int i = 0; i < shown.size(); i++) {
            if (i == 0) {
                builder.append(shown.get(i));
            } else if (i == shown.size() - 1) {
                builder.append(" and " + shown.get(i));
            } else {
                builder.append(", " + shown.get(i));
            }
        }
        return builder.toString();
    }

    public String getHabits() {
        if (patientProfile == null) {
            return "";
        }

        List<MedicalHistoryDetails> habits = patientProfile.getMedicalHistoryDetailsToDisplay().get(HistoryType.PERSONAL_HABIT);
        if (habits == null || habits.isEmpty()) {
            return "Select one / more habits";
        }
        boolean have = false;
        for (MedicalHistoryDetails details : habits) {
            if (timeLine == DisplayHistoryViewModel$TimeLine.ALL) {
                have = true;
                break;
            } else if (timeLine == DisplayHistoryViewModel$TimeLine.ACTIVE && details.isActive()) {
                have = true;
                break;
            } else if (timeLine == DisplayHistoryViewModel$TimeLine.PAST && !details.isActive()) {
                have = true;
                break;
            }
        }
        if (!have) {
            return "Select one / more habits";
        }
        // Same flow as getAllergies, using the PERSONAL_HABIT category and its own prompt.
        if (habits.size() == 1) {
            return habits.get(0).getName();
        }

        return joinOnTimeline(habits);
    }

    public String getDiseases() {
        if (patientProfile == null) {
            return "";
        }

        List<MedicalHistoryDetails> diseases = patientProfile.getMedicalHistoryDetailsToDisplay().get(HistoryType.PERSONAL_HISTORY);
        if (diseases == null || diseases.isEmpty()) {
            return "Select one / more diseases";
        }
        boolean have = false;
        for (MedicalHistoryDetails details : diseases) {
            if (timeLine == DisplayHistoryViewModel$TimeLine.ALL) {
                have = true;
                break;
            } else if (timeLine == DisplayHistoryViewModel$TimeLine.ACTIVE && details.isActive()) {
                have = true;
                break;
            } else if (timeLine == DisplayHistoryViewModel$TimeLine.PAST && !details.isActive()) {
                have = true;
                break;
            }
        }
        if (!have) {
            return "Select one / more diseases";
        }
        // Same flow, using the PERSONAL_HISTORY category.
        if (diseases.size() == 1) {
            return diseases.get(0).getName();
        }

        return joinOnTimeline(diseases);
    }

    public String getActiveMedicationString() {
        return activeMedications == null ? "" : activeMedicationText.toString();
    }

    public PatientProfile getPatientProfile() {
        return patientProfile;
    }

    /**
     * Changing the patient starts a new load for that index; the old profile stays displayed until
     * applyData replaces it.
     */
    public void setSelectedPatientPosition(int selectedPatientPosition) {
        this.selectedPatientPosition = selectedPatientPosition;
        loadPatientData();
    }

    public boolean isLoadingData() {
        return loadingData;
    }

    /**
     * Only rebinds: the filter works on data already loaded, so no new request is made.
     */
    public void setSelectedTimeLine(DisplayHistoryViewModel$TimeLine timeLine) {
        this.timeLine = timeLine;
        getActivity().bindViewModel();
    }

    public ArrayList<SimpleData> getPatientSimpleList() {
        return patientSimpleList;
    }

    /**
     * Logs the failure and returns an empty stream, so the load completes without emitting and the
     * last shown data stays.
     */
    public static Observable onLoadError(Throwable throwable) {
        throwable.printStackTrace();
        return Observable.empty();
    }

    public static void postData(DisplayHistoryViewModel displayHistoryViewModel, DisplayHistoryData displayHistoryData) {
        // Hands the data to the activity's UI thread, since the load in loadPatientData has no
        // observeOn.
        displayHistoryViewModel.getActivity().runOnUiThread(DisplayHistoryRunnable.create(displayHistoryViewModel, displayHistoryData));
    }

    public static Boolean isMedicalHistoryUpdate(Event event) {
        return event instanceof MedicalHistoryUpdatedEvent;
    }

    /**
     * Reloads the current patient and tells the user the history changed.
     */
    public static void onMedicalHistoryUpdated(DisplayHistoryViewModel displayHistoryViewModel) {
        displayHistoryViewModel.loadPatientData();
        displayHistoryViewModel.getActivity().showSnackBar("Medical History Updated");
    }

    public static Boolean isRefreshEvent(Event event) {
        return event instanceof FamilyRefreshed || event instanceof SelfRefreshed;
    }

    public static void reloadData(DisplayHistoryViewModel displayHistoryViewModel) {
        displayHistoryViewModel.loadPatientData();
    }

    /**
     * Stores and shows a loaded result. A null profile is not cached but still replaces
     * patientProfile, so the text getters fall back to empty strings.
     */
    public static void applyData(DisplayHistoryViewModel displayHistoryViewModel, DisplayHistoryData displayHistoryData) {
        PatientProfile profile = displayHistoryData.patientProfile;
        if (profile != null) {
            displayHistoryViewModel.profilesById.put(profile.getId(), profile);
        }
        profile = displayHistoryData.patientProfile;
        Log.v(displayHistoryViewModel.className, "Patient Profile = " + profile);
        displayHistoryViewModel.patientProfile = profile;

        // The view is bound after the medication text is rebuilt.
        // updateActiveMedication also binds when an active drug exists.

        List<PrescriptionMedicine> medicines = displayHistoryData.medicines;
        if (medicines != null) {
            // Keyed by the patient at the current selectedPatientPosition. If the selection
            // changed while loading, the list is filed under the newer patient.
            displayHistoryViewModel.medicationsById.put(displayHistoryViewModel.patients.get(displayHistoryViewModel.selectedPatientPosition).getId(), medicines);
        }
        displayHistoryViewModel.updateActiveMedication(displayHistoryData.medicines);
        displayHistoryViewModel.getActivity().bindViewModel();
    }

}
