/*
 * Backs the free-consultation form. It holds bindable fields for symptoms, patient name, birth
 * date and phone, validates them in proceed, and sends either a new free service request or an
 * update of an existing one through UserRepository. afterRegister must run before proceed or
 * setPatient, because it loads and orders the family list and subscribes to the system bus. An
 * EditFreeConsultEvent arriving there switches state to EDIT_REQUEST and pins the edited patient
 * at index 0. Network results are observed on the main thread, and the static handler methods turn
 * them into bus events, progress-bar changes or finishing the activity.
 */
package com.talmelor.core.viewmodel;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;

import com.talmelor.activity.RequestConsultationActivity;
import com.talmelor.base.core.binding.BindableErrorField;
import com.talmelor.base.core.binding.BindableStringWithError;
import com.talmelor.base.core.validator.StaticValidators;
import com.talmelor.base.core.validator.Validator;
import com.talmelor.core.event.EditFreeConsultEvent;
import com.talmelor.core.event.ForceRefreshRecentInteractionsEvent;
import com.talmelor.core.event.PaymentRequestedEvent;
import com.talmelor.core.event.ServiceRequestCreatedEvent;
import com.talmelor.core.event.ServiceRequestFailureEvent;
import com.talmelor.event.Event;
import com.talmelor.fragment.FreeConsultFragment;
import com.talmelor.model.CreateOrUpdateSRDataWithPatientHistory;
import com.talmelor.model.DoctorSpeciality;
import com.talmelor.model.Gender;
import com.talmelor.model.MediumType;
import com.talmelor.model.NewPatientServiceRequestResponse;
import com.talmelor.model.Patient;
import com.talmelor.model.PatientProfile;
import com.talmelor.model.PatientServiceRequest;
import com.talmelor.model.PatientServiceRequest$ServiceClass;
import com.talmelor.model.RelationshipType;
import com.talmelor.model.ServiceRequestFailure;
import com.talmelor.repository.UserRepository;
import com.talmelor.throwables.ForbiddenError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

import rx.android.schedulers.AndroidSchedulers;

public class FreeConsultFragmentViewModel extends BasePatientFragmentViewModel<FreeConsultFragment> {


    @Inject
    UserRepository userRepository;
    /**
     * Each BindableStringWithError below is paired with the BindableErrorField declared just
     * before it; the constructor hands that field over to receive its validation errors.
     */
    public BindableErrorField concernsSymptomsError;
    public BindableStringWithError concernsSymptomsEdit;
    public BindableErrorField firstNameError;
    public BindableStringWithError firstName;
    public BindableErrorField lastNameError;
    public BindableStringWithError lastName;
    public BindableErrorField birthDateError;
    public BindableStringWithError birthDate;
    public BindableErrorField editPhoneError;
    public BindableStringWithError editPhone;
    public ObservableField<String> concernsSymptomsHint;
    public ObservableField<Boolean> showPatientProfile;
    public ObservableField<Boolean> addDependentFlag;
    public ObservableField<Boolean> showLoading;
    /**
     * Index into family of the chosen patient. proceed and setPatient read it, so it must stay
     * below family.size().
     */
    public ObservableField<Integer> selectedPatientPos;
    public ObservableField<String> characterCount;
    public ObservableField<Boolean> disablePatSelec;
    public ObservableBoolean isEdit;
    public Gender gender;
    public List<Patient> family;
    public LocalDate dob;
    public DoctorSpeciality doctorSpeciality;
    /**
     * Set to NEW_REQUEST in the constructor and to EDIT_REQUEST by prefillForEdit; proceed
     * branches on it.
     */
    public int state;
    public List<CharSequence> relationshipTypeListString;
    public MediumType mediumType;
    public PatientServiceRequest$ServiceClass serviceClass;
    public ColorFilter originalColorFilter;
    /**
     * After afterRegister, this holds every relationship type except SELF. Its indexes line up
     * with relationshipTypeListString, which setRelation relies on.
     */
    private List<RelationshipType> relationshipTypes;
    private RelationshipType relationshipType;
    public final String ADD_DEPENDANT_TEXT = "Add Dependant";
    public static final int NEW_REQUEST = 0;
    public static final int EDIT_REQUEST = 1;
    public static final int FOLLOWUP_REQUEST = 2;
    public static final int FREE_CONSULT_EXCEEDED = 10;
    /**
     * Turns character counts posted as messages into the characterCount text.
     */
    public FreeConsultFragmentViewModel.CharacterWatcherHandler characterWatcherHandler = new FreeConsultFragmentViewModel.CharacterWatcherHandler(this);
    private final String logTag = this.getClass().getSimpleName();
    /**
     * Set together with state by prefillForEdit; the EDIT_REQUEST branch of proceed reads its id.
     */
    private PatientServiceRequest serviceRequest;
    private Context context;


    @Inject
    public FreeConsultFragmentViewModel() {
        this.concernsSymptomsError = new BindableErrorField();
        // Symptoms must be present and pass a LengthValidator built with 50. The other fields
        // below only need to be present, and the phone must also pass PhoneNumberValidator.
        this.concernsSymptomsEdit = new BindableStringWithError(new ArrayList<Validator<String>>() {
            {
                this.add(new StaticValidators.MandatoryValidator());
                this.add(new StaticValidators.LengthValidator(50));
            }
        }, this.concernsSymptomsError);
        this.firstNameError = new BindableErrorField();
        this.firstName = new BindableStringWithError(new ArrayList<Validator<String>>() {
            {
                this.add(new StaticValidators.MandatoryValidator());
            }
        }, this.firstNameError);
        this.lastNameError = new BindableErrorField();
        this.lastName = new BindableStringWithError(new ArrayList<Validator<String>>() {
            {
                this.add(new StaticValidators.MandatoryValidator());
            }
        }, this.lastNameError);
        this.birthDateError = new BindableErrorField();
        this.birthDate = new BindableStringWithError(new ArrayList<Validator<String>>() {
            {
                this.add(new StaticValidators.MandatoryValidator());
            }
        }, this.birthDateError);
        this.editPhoneError = new BindableErrorField();
        this.editPhone = new BindableStringWithError(new ArrayList<Validator<String>>() {
            {
                this.add(new StaticValidators.MandatoryValidator());
                this.add(new StaticValidators.PhoneNumberValidator());
            }
        }, this.editPhoneError);

        this.concernsSymptomsHint = new ObservableField();
        this.showPatientProfile = new ObservableField(false);
        this.addDependentFlag = new ObservableField(false);
        this.showLoading = new ObservableField(false);
        this.selectedPatientPos = new ObservableField(0);
        this.characterCount = new ObservableField("");
        this.disablePatSelec = new ObservableField(false);
        this.isEdit = new ObservableBoolean(false);
        this.gender = Gender.MALE;
        this.relationshipTypeListString = new ArrayList();
        this.state = NEW_REQUEST;
        this.relationshipType = RelationshipType.OTHER;
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size, and
        // afterRegister removes SELF from it.
        this.relationshipTypes = new ArrayList(Arrays.asList(RelationshipType.values()));
    }

    @Override
    public void afterRegister() {
        super.afterRegister();
        this.context = this.getApplication();
        // Copies the application's family map values into a list that can be reordered.
        this.family = new ArrayList(this.getApplication().getFamily().values());
        // A null id puts the self entry first, so the setPatient(0) that follows selects the
        // account holder by default.
        this.sortFamily((Long) null);
        this.setPatient(0);
        // Edit events on the activity's system bus prefill the form. The subscription is held in
        // the fragment's composite subscription.
        this.getFragment().getCompositeSubscription().add(this.getFragment().getActualActivity().getSystemBus().filter(FreeConsultFragmentViewModel::isEditFreeConsultEvent).subscribe(event -> prefillForEdit(this, event)));

        // SELF is dropped so that the relation labels built below, and the indexes setRelation
        // receives, cover only the remaining relations in the same order.
        this.relationshipTypes.remove(RelationshipType.SELF);
        Iterator iterator = this.relationshipTypes.iterator();
        while(iterator.hasNext()) {
            RelationshipType relation = (RelationshipType)iterator.next();
            this.relationshipTypeListString.add(relation.toString());
        }

    }

    public void proceed() {
        this.getFragment().hideKeyBoard(null);
        // When adding a dependant, name and birth date must pass. Because && stops at the first
        // failing field, later fields are not validated on this pass.
        if(this.addDependentFlag.get() && !(this.firstName.validate() && this.lastName.validate() && this.birthDate.validate())) {
            this.getFragment().scrollToUserDetails();
            return;
        }
        // A selected patient without a profile needs the same details, because the request sends
        // them as a new profile.
        if(this.family.get(this.selectedPatientPos.get()).getPatientProfile() == null && !(this.firstName.validate() && this.lastName.validate() && this.birthDate.validate())) {
            this.getFragment().scrollToUserDetails();
            return;
        }

        // Symptoms are checked last, so a failing details field scrolls the form before the
        // symptoms field is ever validated.
        if(this.concernsSymptomsEdit.validate()) {

            if(this.state == NEW_REQUEST) {
                // Medium, speciality and service class are fixed here to WEB, GENERAL and FREE.
                CreateOrUpdateSRDataWithPatientHistory createOrUpdateSRDataWithPatientHistory = new CreateOrUpdateSRDataWithPatientHistory();
                createOrUpdateSRDataWithPatientHistory.setSummary(this.concernsSymptomsEdit.get());
                createOrUpdateSRDataWithPatientHistory.setMedium(MediumType.WEB);
                createOrUpdateSRDataWithPatientHistory.setAssignedSpeciality(DoctorSpeciality.GENERAL);
                createOrUpdateSRDataWithPatientHistory.setServiceClass(PatientServiceRequest$ServiceClass.FREE);
                createOrUpdateSRDataWithPatientHistory.setRequestForDependent(this.addDependentFlag.get().booleanValue());
                // showPatientProfile is true when the selected patient has no profile, so the
                // typed names are sent. dob and gender are taken from their own fields, not parsed
                // from the birthDate text.
                if(this.showPatientProfile.get()) {
                    createOrUpdateSRDataWithPatientHistory.setFirstName(this.firstName.get());
                    createOrUpdateSRDataWithPatientHistory.setLastName(this.lastName.get());
                    PatientProfile patientProfile = new PatientProfile();
                    patientProfile.setDob(this.dob);
                    patientProfile.setGender(this.gender.toString());
                    // For the patient themself, the new profile carries that patient's id. For a
                    // dependant, the relation chosen through setRelation is sent instead.
                    if(!this.addDependentFlag.get()) {
                        patientProfile.setId(this.family.get(this.selectedPatientPos.get()).getId());
                    } else {
                        createOrUpdateSRDataWithPatientHistory.setRelationshipType(this.relationshipType);
                    }

                    createOrUpdateSRDataWithPatientHistory.setPatientProfile(patientProfile);

                }

                // The selected patient's id is passed even when the request is for a dependant.
                this.createServiceRequest(this.family.get(this.selectedPatientPos.get()).getId(), createOrUpdateSRDataWithPatientHistory);
                return;

            } else if(this.state == EDIT_REQUEST) {
                CreateOrUpdateSRDataWithPatientHistory createOrUpdateSRDataWithPatientHistory1 = new CreateOrUpdateSRDataWithPatientHistory();
                createOrUpdateSRDataWithPatientHistory1.setSummary(this.concernsSymptomsEdit.get());
                // prefillForEdit moved the edited patient to index 0 and locked selection there,
                // so index 0 is that patient. Only the summary is sent in the update.
                Long id = (this.family.get(0)).getId();
                PatientServiceRequest d = this.serviceRequest;
                // hideLoading clears this when the update completes or fails.
                this.showLoading.set(true);
                // onNext closes the activity through onEditUploaded. onError clears loading,
                // prints the trace and publishes a ServiceRequestFailureEvent. Rx delivers onError
                // or onComplete but never both, so each terminal path clears loading itself.
                this.getCompositeSubscription().add(this.userRepository.updatePSRWithPatientHistory(id, d.getId(), createOrUpdateSRDataWithPatientHistory1).observeOn(AndroidSchedulers.mainThread()).subscribe(this.subscriptionBuilder.builder().onNext(response -> onEditUploaded(this)).onError(throwable -> { hideLoading(this); logError(throwable); this.getFragment().getLocalPublishBus().onNext(new ServiceRequestFailureEvent(new ServiceRequestFailure(throwable))); }).onComplete(() -> hideLoading(this)).setFinishOnComplete().build()));
            }
        }
    }

    public void createServiceRequest(Long id, final CreateOrUpdateSRDataWithPatientHistory request) {

        this.getFragment().startProgressBar();
        // onNext hands the response to onServiceRequestCreated, and completion stops the progress
        // bar. Because Rx does not deliver completion after an error, onServiceRequestFailed stops
        // the bar itself.
        this.getCompositeSubscription().add(this.userRepository.createOrUpdateSRAndPatientHistory(id, request).observeOn(AndroidSchedulers.mainThread()).subscribe(this.subscriptionBuilder.<NewPatientServiceRequestResponse>builder().onNext(response -> onServiceRequestCreated(this, response)).onError(throwable -> onServiceRequestFailed(this, throwable)).onComplete(() -> stopProgress(this)).setFinishOnComplete().build()));
    }

    /**
     * A saturation of 0 makes the ColorMatrix render in greyscale. The filter is set on the passed
     * drawable itself, and that same object is returned.
     */
    public Drawable getBandWDrawable(Drawable imageview) {
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0.0F);
        imageview.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        return imageview;
    }
    public Drawable resetColorFilter(Drawable imageview) {

        return imageview;
    }

    public void setPatient(int position) {
        // With an empty family, the selection and the phone field are left unchanged.
        if(this.family.size() != 0) {
            this.selectedPatientPos.set(Integer.valueOf(position));
            this.showPatientProfile.set(Boolean.valueOf(this.isPatientProfileNull(position)));
            // Prefer the patient's own phone numbers, then fall back to the account holder's.
            Patient patient = this.family.get(this.selectedPatientPos.get());
            // At each step a null or empty string counts as missing. The order is patient primary,
            // patient secondary, account holder primary, account holder secondary, and finally an
            // empty string.
            this.editPhone.set(patient.getContactInfo() != null && patient.getContactInfo().getPrimaryPhone() != null && !patient.getContactInfo().getPrimaryPhone().equals("")?patient.getContactInfo().getPrimaryPhone():(patient.getContactInfo() != null && patient.getContactInfo().getSecondaryPhone() != null && !patient.getContactInfo().getSecondaryPhone().equals("")?patient.getContactInfo().getSecondaryPhone():(this.getApplication().getSelf().getContactInfo() != null && this.getApplication().getSelf().getContactInfo().getPrimaryPhone() != null && !this.getApplication().getSelf().getContactInfo().getPrimaryPhone().equals("")?this.getApplication().getSelf().getContactInfo().getPrimaryPhone():(this.getApplication().getSelf().getContactInfo() != null && this.getApplication().getSelf().getContactInfo().getSecondaryPhone() != null && !this.getApplication().getSelf().getContactInfo().getSecondaryPhone().equals("")?this.getApplication().getSelf().getContactInfo().getSecondaryPhone():""))));
        }
    }

    public void setRelation(int position) {
        // position indexes the list with SELF removed, matching the labels in
        // relationshipTypeListString.
        this.relationshipType = this.relationshipTypes.get(position);
    }

    public boolean isPatientProfileNull(int position) {
        return this.family.get(position).getPatientProfile() == null;
    }

    // Moves the patient with the given id to the front, or the account holder when no id is given.
    private void sortFamily(@Nullable Long id) {
        if(this.family != null && this.family.size() != 0) {
            if(id == null) {
                Collections.sort(this.family, (first, second) -> compareSelfFirst(first));
            } else {
                Collections.sort(this.family, (first, second) -> compareIdFirst(id, first));
            }

        }
    }

    /**
     * Serves as the system-bus filter in afterRegister.
     */
    public static Boolean isEditFreeConsultEvent(Event event) {
        return event instanceof EditFreeConsultEvent;
    }

    public static void prefillForEdit(FreeConsultFragmentViewModel fragmentViewModel, Event event) {
        // The cast assumes the event passed isEditFreeConsultEvent.
        fragmentViewModel.serviceRequest = ((EditFreeConsultEvent)event).data();
        fragmentViewModel.state = EDIT_REQUEST;
        PatientServiceRequest d = fragmentViewModel.serviceRequest;
        // The edited patient is moved to index 0, selected and locked, so that proceed's
        // EDIT_REQUEST branch can read it from index 0.
        fragmentViewModel.sortFamily(d.getPatientId());
        fragmentViewModel.setPatient(0);
        fragmentViewModel.getFragment().lockPatientSelectionAt(0);
        fragmentViewModel.concernsSymptomsEdit.set(d.getSummary());
        fragmentViewModel.state = EDIT_REQUEST;
        fragmentViewModel.isEdit.set(true);
    }

    public static void onServiceRequestCreated(FreeConsultFragmentViewModel fragmentViewModel, NewPatientServiceRequestResponse response) {
        fragmentViewModel.getLocalPublishBus().onNext(new ServiceRequestCreatedEvent(response));
        // Either flag means the request carried new patient details, so the activity is asked to
        // refresh the self record.
        if(fragmentViewModel.addDependentFlag.get().booleanValue() || fragmentViewModel.showPatientProfile.get().booleanValue()) {
            fragmentViewModel.getFragment().getActualActivity().refreshSelf();
        }

        // If the response includes a payment, the flow continues through PaymentRequestedEvent;
        // otherwise the activity closes.
        if(response.getPayment() != null) {
            fragmentViewModel.getFragment().getLocalPublishBus().onNext(new PaymentRequestedEvent(response));
        } else {
            fragmentViewModel.getFragment().getActualActivity().finish();
        }

    }

    /**
     * A ForbiddenError shows error FREE_CONSULT_EXCEEDED. Every other failure is published as a
     * ServiceRequestFailureEvent.
     */
    public static void onServiceRequestFailed(FreeConsultFragmentViewModel fragmentViewModel, Throwable throwable) {
        // The progress bar is stopped here because the completion callback never runs after an
        // error.
        fragmentViewModel.getFragment().stopProgressBar();
        throwable.printStackTrace();
        if(throwable instanceof ForbiddenError) {
            fragmentViewModel.getFragment().displayError(FREE_CONSULT_EXCEEDED);
        } else {
            fragmentViewModel.getFragment().getLocalPublishBus().onNext(new ServiceRequestFailureEvent(new ServiceRequestFailure(throwable)));
        }

    }

    public static void stopProgress(FreeConsultFragmentViewModel fragmentViewModel) {
        fragmentViewModel.getFragment().stopProgressBar();
    }

    public static void onEditUploaded(FreeConsultFragmentViewModel fragmentViewModel) {
        Log.v(fragmentViewModel.logTag, "CreateOrUpdateServiceRequestData object for edit uploaded");
        // Recent interactions are forced to refresh before the activity closes.
        fragmentViewModel.getLocalPublishBus().onNext(new ForceRefreshRecentInteractionsEvent(true));
        fragmentViewModel.getFragment().getActualActivity().finish();
    }

    public static void logError(Throwable throwable) {
        throwable.printStackTrace();
    }

    public static void hideLoading(FreeConsultFragmentViewModel fragmentViewModel) {
        fragmentViewModel.showLoading.set(false);
    }

    /**
     * The sort comparator looks only at its first argument: it returns -1 when that patient is the
     * self entry, e.g. a SELF patient compared with anyone gives -1, and 0 otherwise.
     */
    public static int compareSelfFirst(Patient patient) {
        return patient.getRelationshipType() == RelationshipType.SELF?-1:0;
    }

    /**
     * Like compareSelfFirst, this uses only the first argument: it returns -1 when that patient's
     * id equals the given id and 0 otherwise.
     */
    public static int compareIdFirst(Long id, Patient patient) {
        return patient.getId().equals(id)?-1:0;
    }

    /**
     * Uses Handler's no-argument constructor, so it is bound to the Looper of the thread that
     * constructs the view model, since the field is initialized during construction.
     */
    public final class CharacterWatcherHandler extends Handler {
        final FreeConsultFragmentViewModel viewModel;
        private final String logTag = this.getClass().getSimpleName();

        private CharacterWatcherHandler(FreeConsultFragmentViewModel viewModel2) {
            this.viewModel = viewModel2;
        }

        @Override
        public final void handleMessage(Message message) {
            super.handleMessage(message);
            // Only what == 1 is handled, and obj must be an Integer count. For example, obj 42
            // sets characterCount to "42".
            if (message.what != 1) return;
            int messageString = (Integer) message.obj;
            this.viewModel.characterCount.set(String.valueOf(messageString));

        }
    }

}
