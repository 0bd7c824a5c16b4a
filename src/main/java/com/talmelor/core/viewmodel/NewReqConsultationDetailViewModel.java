/*
 * Backs the screen that files a new consultation request, edits an existing one or files a
 * follow-up on a Case, choosing its mode from whichever bus event arrives after afterRegister
 * subscribes. Each source event stores a different object in serviceRequestSource and sets state.
 * proceed later branches on that object's type to build the payload and pick the create, update or
 * follow-up call. Choosing a patient runs setPatient, which loads allergies and medication through
 * HistoryZipper into shared lists that the fragment draws. Files picked in selectImage arrive in
 * handleAttachment, get signed upload links in fetchUploadLinks before submit, and are uploaded by
 * uploadFiles once the server accepts the request.
 */
package com.talmelor.core.viewmodel;

import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.Toast;

import com.alexbbb.uploadservice.BinaryUploadRequest;
import com.alexbbb.uploadservice.UploadNotificationConfig;
import com.talmelor.R;
import com.talmelor.activity.HomeActivity;
import com.talmelor.base.core.PermissionManager;
import com.talmelor.base.core.binding.BindableErrorField;
import com.talmelor.base.core.binding.BindableStringWithError;
import com.talmelor.base.core.util.FilePathUtils;
import com.talmelor.base.core.util.StringUtils;
import com.talmelor.base.core.util.UtilityImage;
import com.talmelor.base.core.validator.StaticValidators.MandatoryValidator;
import com.talmelor.base.core.validator.StaticValidators.PhoneNumberValidator;
import com.talmelor.core.event.AddOrEditActiveMedicationEvent;
import com.talmelor.core.event.AddOrEditAllergyEvent;
import com.talmelor.core.event.AllergyAddOrEditedEvent;
import com.talmelor.core.event.CountryChosen;
import com.talmelor.core.event.EditServiceRequestEvent;
import com.talmelor.core.event.FollowupConsultEvent;
import com.talmelor.core.event.ForceRefreshRecentInteractionsEvent;
import com.talmelor.core.event.MedicationCreatedOrEditedEvent;
import com.talmelor.core.event.MediumToDetailsNavEvent;
import com.talmelor.core.event.PaymentRequestedEvent;
import com.talmelor.core.event.RequestConsultationEvent;
import com.talmelor.core.event.ServiceRequestCreatedEvent;
import com.talmelor.core.event.ServiceRequestFailureEvent;
import com.talmelor.event.PermissionResultEvent;
import com.talmelor.fragment.NewReqConsultationDetailFragment;
import com.talmelor.model.BinaryData;
import com.talmelor.model.BinaryData$DocumentType;
import com.talmelor.model.Case;
import com.talmelor.model.CreateOrUpdateSRDataWithPatientHistory;
import com.talmelor.model.CreateOrUpdateServiceRequestData;
import com.talmelor.model.DoctorSpeciality;
import com.talmelor.model.Gender;
import com.talmelor.model.HistoryType;
import com.talmelor.model.MedicalHistoryDetails;
import com.talmelor.model.MediumType;
import com.talmelor.model.NewPatientServiceRequestResponse;
import com.talmelor.model.Patient;
import com.talmelor.model.PatientProfile;
import com.talmelor.model.PatientServiceRequest;
import com.talmelor.model.PatientServiceRequest$ServiceClass;
import com.talmelor.model.PrescriptionMedicine;
import com.talmelor.model.RelationshipType;
import com.talmelor.model.ServiceRequestFailure;
import com.talmelor.repository.UserRepository;
import com.talmelor.rx.EventFilter;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.pixplicity.easyprefs.library.Prefs;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import unnamed.NewReqAttachmentHandler;
import unnamed.ServiceRequestCallback;

public class NewReqConsultationDetailViewModel extends BasePatientFragmentViewModel<NewReqConsultationDetailFragment> {

    /**
     * Values for state: the request-consultation event sets NEW_REQUEST, the edit event sets
     * EDIT_REQUEST and the follow-up event sets FOLLOWUP_REQUEST.
     */
    public static final int NEW_REQUEST = 0;
    public static final int EDIT_REQUEST = 1;
    public static final int FOLLOWUP_REQUEST = 2;
    private final String tag = getClass().getSimpleName();


    /**
     * Region used to build the PhoneNumberValidator in proceed. It starts from the stored
     * country_code preference, "IN" by default, and is replaced whenever a CountryChosen event
     * arrives.
     */
    private String countryCode = Prefs.getString("country_code", "IN");
    /**
     * Shared libphonenumber instance, used both to parse stored numbers and to look up the dial
     * prefix for a region.
     */
    private PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
    /**
     * The handlers are built while the view model is constructed, so each binds to the Looper of
     * the constructing thread; the byte argument is ignored.
     */
    public NewReqConsultationDetailViewModel$AllergiesHandler allergiesHandler = new NewReqConsultationDetailViewModel$AllergiesHandler(this, (byte) 0);
    public NewReqConsultationDetailViewModel$ActiveMedicationHandler activeMedicationHandler = new NewReqConsultationDetailViewModel$ActiveMedicationHandler(this, (byte) 0);
    public NewReqConsultationDetailViewModel$CharacterWatcherHandler characterWatcherHandler = new NewReqConsultationDetailViewModel$CharacterWatcherHandler(this, (byte) 0);
    public NewReqAttachmentHandler attachmentHandler = new NewReqAttachmentHandler(this, (byte) 0);

    @Inject
    UserRepository userRepository;
    @Inject
    PermissionManager permissionManager;
    public int state;
    /**
     * Dial prefix shown next to the phone field, such as "+91"; getFullPhoneNumber puts it in
     * front of editPhone.
     */
    public ObservableField<String> countryNumberCode = new ObservableField<>();
    public BindableErrorField concernsSymptomsError = new BindableErrorField();
    /**
     * Each BindableStringWithError gets the validator list built for it and the error field
     * declared just above it, which is where its failures show.
     */
    public BindableStringWithError concernsSymptomsEdit = new BindableStringWithError(new NewReqConsultationDetailViewModel$ConcernsValidators(this), concernsSymptomsError);
    public BindableErrorField editPhoneError = new BindableErrorField();
    public BindableStringWithError editPhone = new BindableStringWithError(new NewReqConsultationDetailViewModel$PhoneValidators(this), editPhoneError);
    public BindableErrorField firstNameError = new BindableErrorField();
    public BindableStringWithError firstName = new BindableStringWithError(new NewReqConsultationDetailViewModel$FirstNameValidators(this), firstNameError);
    public BindableErrorField lastNameError = new BindableErrorField();
    public BindableStringWithError lastName = new BindableStringWithError(new NewReqConsultationDetailViewModel$LastNameValidators(this), lastNameError);
    public BindableErrorField birthDateError = new BindableErrorField();
    public BindableStringWithError birthDate = new BindableStringWithError(new NewReqConsultationDetailViewModel$BirthDateValidators(this), birthDateError);
    /**
     * True unless the signed-in user is marked international; set in afterRegister.
     */
    public ObservableBoolean indian = new ObservableBoolean(true);

    public ObservableField<String> concernsSymptomsHint = new ObservableField<>();
    /**
     * Holds the attachments picked in this session plus any carried over from an edited request;
     * 15 is only the starting capacity, not a limit.
     */
    public List<BinaryData> attachments = new ArrayList<>(15);

    /**
     * Set by setPatient when the selected member lacks a profile, birth date, first name or last
     * name; proceed then sends the typed details in a new profile.
     */
    public ObservableField<Boolean> showPatientProfile = new ObservableField<>(false);
    /**
     * When true, proceed validates the detail fields, sends the chosen relationship and files the
     * request under the signed-in user's id.
     */
    public ObservableField<Boolean> addDependentFlag = new ObservableField<>(false);
    public ObservableField<Boolean> shouldShowEmptyMedication = new ObservableField<>(true);
    public ObservableField<Boolean> shouldShowEmptyAllergies = new ObservableField<>(true);
    public ObservableField<Boolean> showLoading = new ObservableField<>(false);
    /**
     * Index into family; it is only meaningful for the order family has after the last sortFamily
     * call.
     */
    public ObservableField<Integer> selectedPatientPos = new ObservableField<>(0);
    /**
     * Text written by CharacterWatcherHandler from the count it receives.
     */
    public ObservableField<String> characterCount = new ObservableField<>("");
    public AttachmentsItemViewModelFactory attachmentsFactory;
    /**
     * Birth date placed into the new PatientProfile when proceed sends entered details; no method
     * in this class writes it.
     */
    public LocalDate dob;

    public ObservableField<Boolean> disablePatSelec = new ObservableField<>(false);
    public MediumType mediumType;
    public PatientServiceRequest$ServiceClass serviceClass;
    public DoctorSpeciality doctorSpeciality;
    /**
     * Holds a CreateOrUpdateServiceRequestData, a PatientServiceRequest or a Case, depending on
     * which event set up the form, and is null before any event. proceed and isEmailConsult branch
     * on its type.
     */
    private Object serviceRequestSource;

    /**
     * Copy of the application's family map values, built in afterRegister; sortFamily reorders it
     * in place, so positions change after each sort.
     */
    public List<Patient> family;
    public List<MedicalHistoryDetails> selectedPatientAllergies = new ArrayList<>();
    /**
     * A separate list with the same allergies as selectedPatientAllergies; proceed puts this copy,
     * not the displayed list, into the submitted profile.
     */
    public List<MedicalHistoryDetails> selectedPatientAllergiesCopy = new ArrayList<>();
    public List<PrescriptionMedicine> selectedPatientMedication = new ArrayList<>();
    /**
     * Gender written into a new profile when proceed sends entered details; MALE until something
     * else is assigned.
     */
    public Gender gender = Gender.MALE;
    /**
     * Spinner labels that match relationshipTypes position for position once afterRegister has
     * removed SELF.
     */
    public List<CharSequence> relationshipTypeListString = new ArrayList<>();
    public ColorFilter originalColorFilter;
    private List<RelationshipType> relationshipTypes;
    /**
     * Guards the permission listener so that only the first result with both permissions granted
     * opens the chooser.
     */
    private boolean permissionsRequested = false;
    private RelationshipType selectedRelationship = RelationshipType.OTHER;
    private Context appContext;
    /**
     * Output file handed to camera apps by selectImage; handleAttachment treats a non-empty file
     * here as a camera capture.
     */
    private File cameraImageFile;
    private Subscription permissionSubscription;
    private UploadNotificationConfig uploadNotificationConfig;

    @Inject
    NewReqConsultationDetailViewModel() {
        // Copied into an ArrayList because Arrays.asList is fixed-size, and afterRegister removes
        // SELF from this list.
        relationshipTypes = new ArrayList<>(Arrays.asList(RelationshipType.values()));
    }

    public static DownloadManager.Request buildDownloadRequest(NewReqConsultationDetailViewModel model, BinaryData data) {
        Uri uri = Uri.parse(data.getSignedDownloadUrl());
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle(data.getFileName());
        request.setDescription("Your file will be downloaded");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setVisibleInDownloadsUi(true);
        request.setDestinationInExternalFilesDir(model.getApplication(), null, "downloads" + File.separator + data.getFileName());
        return request;
    }

    @Override
    public void afterRegister() {

        super.afterRegister();

        indian.set(!getApplication().getSelf().isInternational());
        // appContext must be set before the attachments factory is built and before any toast or
        // file path lookup later in the flow.
        appContext = getApplication();
        attachmentsFactory = new AttachmentsItemViewModelFactory(attachmentHandler, appContext);
        // family is created here, so setPatient, sortFamily and the source-event handlers below
        // depend on afterRegister having run.
        family = new ArrayList<>(getApplication().getFamily().values());

        // The handler runs on the main thread, where it updates the bound dial prefix and the
        // region used for validation.
        getLocalPublishBus()
                .filter(event -> event instanceof CountryChosen)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriptionBuilder.builder().onNext(o -> {
                    String chosenCountry = ((CountryChosen) o).data();
                    // A null country falls back to the stored region, for both the validation
                    // region and the dial prefix. For example, region "IN" gives "+91".
                    String region = chosenCountry == null ? Prefs.getString("country_code", "IN") : chosenCountry;
                    countryCode = region;
                    countryNumberCode.set("+" + phoneNumberUtil.getCountryCodeForRegion(region));
                }).build());

        // Results from the allergy and medication editors are passed to the fragment's
        // addOrEditAllergy and addOrEditActiveMed, with the event's data unchanged.
        getCompositeSubscription()
                .add(getLocalPublishBus()
                        .filter(event -> event instanceof AllergyAddOrEditedEvent)
                        .subscribe(event -> getFragment().addOrEditAllergy(((AllergyAddOrEditedEvent) event).data())));
        getCompositeSubscription()
                .add(getLocalPublishBus()
                        .filter(event -> event instanceof MedicationCreatedOrEditedEvent)
                        .subscribe(event -> getFragment().addOrEditActiveMed(((MedicationCreatedOrEditedEvent) event).data())));
        // The source-event subscriptions below are added to the fragment's composite subscription,
        // not the view model's, unlike the editor subscriptions above.
        getFragment().getCompositeSubscription().add(getLocalBehaviourBus()
                .filter(EventFilter.MEDIUM_TO_DETAILS)
                .subscribe(o -> {
                    MediumToDetailsNavEvent event = (MediumToDetailsNavEvent) o;
                    // Medium-to-details keeps the whole CreateOrUpdateServiceRequestData as the
                    // source and leaves state and serviceClass untouched.
                    serviceRequestSource = event.data().getCreateOrUpdateServiceRequestData();
                    mediumType = event.data().getCreateOrUpdateServiceRequestData().getMedium();
                    doctorSpeciality = event.data().getCreateOrUpdateServiceRequestData().getAssignedSpeciality();
                    initFormDefaults();
                }));
        getFragment().getCompositeSubscription().add(getFragment().getActualActivity()
                .getLocalBehaviorBus()
                .filter(EventFilter.REQUEST_CONSULTATION)
                .subscribe(o -> {
                    state = NEW_REQUEST;
                    RequestConsultationEvent event = (RequestConsultationEvent) o;
                    serviceRequestSource = event.data();
                    mediumType = event.data().getMedium();
                    doctorSpeciality = event.data().getAssignedSpeciality();
                    serviceClass = event.data().getServiceClass();
                    initFormDefaults();
                }));
        getFragment().getCompositeSubscription().add(getFragment().getActualActivity()
                .getLocalBehaviorBus()
                .filter(EventFilter.EDIT_SERVICE_REQUEST)
                .subscribe(o -> {
                    state = EDIT_REQUEST;
                    EditServiceRequestEvent event = (EditServiceRequestEvent) o;
                    serviceRequestSource = event.data();
                    mediumType = event.data().getMedium();
                    doctorSpeciality = event.data().getSpeciality();
                    serviceClass = event.data().getServiceClass();
                    // The edit source is a PatientServiceRequest: its patient is sorted toward
                    // position 0, selected, and patient selection is locked there.
                    PatientServiceRequest serviceRequest = (PatientServiceRequest) serviceRequestSource;
                    sortFamily(serviceRequest.getPatientId());
                    setPatient(0);
                    getFragment().lockPatientSelectionAt(0);
                    concernsSymptomsEdit.set(serviceRequest.getSummary());
                    // The stored number is parsed with no default region, so it must start with
                    // '+'; if parsing fails, the phone field and prefix keep the values setPatient
                    // gave them.
                    try {
                        Phonenumber.PhoneNumber number = phoneNumberUtil.parse(serviceRequest.getPhoneNumber(), null);
                        editPhone.set("" + number.getNationalNumber());
                        countryNumberCode.set("+" + number.getCountryCode());
                    } catch (NumberParseException e) {
                        e.printStackTrace();
                    }
                    // Loads history for position 0 even when setPatient cleared it for an
                    // incomplete profile.
                    fetchAllergiesAndMedication(0);
                    if (serviceRequest.getFileAttachments() != null) {
                        for (BinaryData binaryData : serviceRequest.getFileAttachments()) {
                            // Attachments already on the server are marked uploaded, so
                            // uploadFiles skips them when the edit is submitted.
                            binaryData.uploaded = true;
                            attachments.add(binaryData);
                        }
                        // Redraws every attachment card from index 0 after 200 ms, posted to the
                        // current thread's Looper.
                        new Handler().postDelayed(() -> getFragment().updateAttachmentCards(0), 200L);
                    }
                }));
        getFragment().getCompositeSubscription().add(getFragment().getActualActivity()
                .getLocalBehaviorBus()
                .filter(EventFilter.FOLLOW_UP_CONSULTATION)
                .subscribe(o -> {
                    state = FOLLOWUP_REQUEST;
                    FollowupConsultEvent event = (FollowupConsultEvent) o;
                    serviceRequestSource = event.data();
                    // A follow-up is always filed as WEB; the Case's own medium is not read.
                    mediumType = MediumType.WEB;
                    doctorSpeciality = event.data().getSpeciality();
                    // The Case's patient is sorted toward position 0, which is then locked and
                    // selected.
                    sortFamily(((Case) serviceRequestSource).getPatientId());
                    getFragment().lockPatientSelectionAt(0);
                    setPatient(0);
                }));
        // Notification settings shared by every upload that uploadFiles starts; a tap opens
        // HomeActivity, and the notification clears on success.
        uploadNotificationConfig = new UploadNotificationConfig()
                .setIcon(R.drawable.ic_upload_rounded).setTitle("talmeLor file upload")
                .setInProgressMessage("File upload in progress").setCompletedMessage("Files uploaded successfully")
                .setErrorMessage("File upload failed").setAutoClearOnSuccess(true)
                .setClickIntent(new Intent(getFragment().getActivity(), HomeActivity.class)).setClearOnAction(true);

        // SELF is removed before the labels are built, so label i and relationshipTypes entry i
        // name the same type when setRelation reads it.
        relationshipTypes.remove(RelationshipType.SELF);
        for (RelationshipType relationshipType : relationshipTypes) {
            relationshipTypeListString.add(relationshipType.toString());
        }
    }

    /**
     * A pos of -1 means there is no stored history to show: both lists are emptied, the fragment
     * redraws and both empty placeholders show. Otherwise the profile and active prescriptions for
     * family[pos] are fetched together, HistoryZipper fills the shared lists once both arrive, and
     * the subscriber only redraws and hides the loader.
     */
    public void fetchAllergiesAndMedication(int pos) {
        if (pos == -1) {
            selectedPatientAllergies.clear();
            selectedPatientMedication.clear();
            getFragment().setAllergies();
            getFragment().setMedicines();
            shouldShowEmptyAllergies.set(true);
            shouldShowEmptyMedication.set(true);
        } else {
            showLoading.set(true);
            Observable.zip(
                    userRepository.getMedicalProfile(family.get(pos).getId()),
                    userRepository.getActivePostAndExtPrescriptions(family.get(pos).getId()),
                    new NewReqConsultationDetailViewModel$HistoryZipper(this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext(error -> {
                        ((Throwable) error).printStackTrace();
                        // This runs after observeOn, so it is on the main thread; returning an
                        // empty stream means the redraw subscriber is never called for a failed
                        // load.
                        showLoading.set(false);
                        Toast.makeText(appContext, "Unable to load medical history", Toast.LENGTH_SHORT).show();
                        return Observable.empty();
                    })
                    .subscribe(result -> {
                        // HistoryZipper emits null; the lists it filled are what the fragment
                        // redraws here.
                        getFragment().setMedicines();
                        getFragment().setAllergies();
                        showLoading.set(false);
                    });
        }
    }

    /**
     * Selects family[pos] and shows the patient-details form when the profile, its birth date, the
     * first name or the last name is missing or blank. An incomplete patient gets no history fetch
     * (pos -1), so the lists are cleared. The phone field then gets the national number parsed
     * from the patient's or the user's phone, or stays empty with a "+91" prefix when nothing
     * parses.
     */
    public void setPatient(int pos) {

        selectedPatientPos.set(pos);
        showPatientProfile.set(family.get(pos).getPatientProfile() == null ||
                (family.get(pos).getPatientProfile().getDob() == null ||
                        StringUtils.isBlank(family.get(pos).getFirstName()) ||
                        StringUtils.isBlank(family.get(pos).getLastName())));
        fetchAllergiesAndMedication(showPatientProfile.get() ? -1 : pos);
        Phonenumber.PhoneNumber patPhoneNo = parsePatientPhone();
        editPhone.set(patPhoneNo != null ? "" + patPhoneNo.getNationalNumber() : "");
        countryNumberCode.set(patPhoneNo != null ? "+" + patPhoneNo.getCountryCode() : "+91");
    }

    /**
     * pos indexes relationshipTypes, which no longer holds SELF after afterRegister and so lines
     * up with relationshipTypeListString.
     */
    public void setRelation(int pos) {
        selectedRelationship = relationshipTypes.get(pos);
    }

    /**
     * Subscribes to permission results before asking for camera and storage permission, so no
     * result can slip past. Any earlier listener is removed first, and removing it from the
     * CompositeSubscription also unsubscribes it, so only one listener stays live.
     * permissionsRequested is reset just before the requests, so the first result that finds both
     * permissions granted opens the chooser once and later results are ignored until the next
     * call.
     */
    public void checkPermissionsAndProceed() {
        if (permissionSubscription != null) {
            getCompositeSubscription().remove(permissionSubscription);
        }
        permissionSubscription = fragment.get().getActualActivity().getAppPublishBus()
                .filter(event -> event instanceof PermissionResultEvent).subscribe(event -> {
                    if (permissionManager.isPermissionGranted("android.permission.READ_EXTERNAL_STORAGE")
                            && permissionManager.isPermissionGranted("android.permission.CAMERA") && !permissionsRequested) {
                        permissionsRequested = true;
                        selectImage();
                    }
                });
        getCompositeSubscription().add(permissionSubscription);
        permissionsRequested = false;
        permissionManager.requestCameraPermission(getFragment().getActualActivity());
        permissionManager.requestReadExternalStoragePermission(getFragment().getActualActivity());
    }

    /**
     * Opens a chooser over any-type content with multi-select, and adds each camera app as an
     * extra choice. All camera apps share one new cameraImageFile, which handleAttachment
     * reads.
     */
    public void selectImage() {
        Intent galleryIntent = new Intent();
        galleryIntent.setType("*/*");
        galleryIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        galleryIntent.setAction(Intent.ACTION_GET_CONTENT);
        List<Intent> intentList = new ArrayList<Intent>();
        Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        List<ResolveInfo> listCam = appContext.getPackageManager().queryIntentActivities(cameraIntent, 0);
        // Reset so that, when no camera app exists, handleAttachment does not mistake an earlier
        // capture for this pick.
        cameraImageFile = null;
        for (ResolveInfo res : listCam) {
            final String packageName = res.activityInfo.packageName;
            final Intent intent = new Intent(cameraIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(packageName);

            try {
                // The file is created at most once per call. If creation fails, the loop stops and
                // the chooser opens with only the camera choices already built, which is none when
                // the first attempt fails.
                if (cameraImageFile == null) {
                    cameraImageFile = UtilityImage.createImageFile(Environment
                            .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
                }
            } catch (IOException e) {
                Log.e(tag, "Exception while intializing camera", e);
                break;
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraImageFile));
            intentList.add(intent);
        }
        Intent chooser = Intent.createChooser(galleryIntent, "Select Source");
        // The camera intents appear as extra entries next to the any-type content picker.
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new Parcelable[intentList.size()]));
        getFragment().startActivityForResult(chooser, NewReqConsultationDetailFragment.SELECT_PICTURE_RESULT_CODE);
    }

    /**
     * Takes the chooser result. A non-empty cameraImageFile counts as a camera capture and is
     * added as a single REPORT attachment. Otherwise the single data URI and every ClipData item
     * are read as picks, and each one is refused with a toast when no path resolves, when the same
     * File is already attached, or when it is over 20 MB; the others are added. The fragment is
     * then told the list size from before this pick.
     */
    public void handleAttachment(Intent data) {

        final int prevAttachmentSize = attachments.size();
        Uri uri = cameraImageFile != null ? Uri.fromFile(cameraImageFile) : null;
        // FilePathUtils turns the file URI into a path; a null path skips the camera case.
        String selectedImagePath = uri != null ? FilePathUtils.getPath(appContext, uri) : null;

        File cameraFile = selectedImagePath != null ? new File(selectedImagePath) : null;
        // An empty or missing file means no capture landed in cameraImageFile, so the result is
        // read as a gallery pick instead.
        if (cameraFile != null && cameraFile.length() != 0) {

            Log.v(tag, "file size not zero, hence camera");
            BinaryData binaryData = new BinaryData(BinaryData$DocumentType.REPORT, cameraFile.getName());
            binaryData.setFile(cameraFile);
            attachments.add(binaryData);

        } else {
            Log.v(tag, "file size is zero, hence gallery");
            // data must be non-null on this path; a single pick comes in getData and multiple
            // picks in getClipData, and both are read.
            Uri uri2 = data.getData();

            if (uri2 != null) {
                String selectedImagePath1 = FilePathUtils.getPath(appContext, uri2);
                if (selectedImagePath1 == null) {
                    Toast.makeText(appContext, "File from this location cannot be selected for upload", Toast.LENGTH_SHORT).show();
                    return;
                }
                File file = new File(selectedImagePath1);
                // Integer division floors to whole megabytes: a 20.9 MB file counts as 20 and
                // passes, while a 21 MB file counts as 21 and is refused.
                int selectedFileSize = (int) (file.length() / (1024 * 1024));
                Log.v(tag, "file size " + file.getName() + " : " + selectedFileSize);
                // Duplicates are found by File equality, which compares paths, so picking the same
                // path twice is refused.
                if (isAlreadyAttached(file)) {
                    Toast.makeText(appContext, "Duplicate file " + file.getName(), Toast.LENGTH_LONG).show();
                } else if (selectedFileSize > 20) {
                    Toast.makeText(appContext, "Unable to upload " + file.getName() + ". File size must be less than 20 MB", Toast.LENGTH_LONG).show();
                } else {
                    BinaryData binaryData = new BinaryData(BinaryData$DocumentType.REPORT, file.getName());
                    binaryData.setFile(file);
                    attachments.add(binaryData);
                }

            }
            // If the picker fills both getData and ClipData with the same item, the duplicate
            // check refuses the second copy.
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                for (int ii = 0; ii < clipData.getItemCount(); ii++) {
                    Uri uri3 = clipData.getItemAt(ii).getUri();
                    String selectedImagePath2 = FilePathUtils.getPath(appContext, uri3);
                    if (selectedImagePath2 == null) {
                        Toast.makeText(appContext, "File from this location cannot be selected for upload", Toast.LENGTH_SHORT).show();
                        // An item whose path can't be resolved skips only itself; the rest of the
                        // selection is still checked.
                        continue;
                    }
                    File file = new File(selectedImagePath2);
                    int selectedFileSize = (int) (file.length() / (1024 * 1024));
                    Log.v(tag, "file size " + file.getName() + " : " + selectedFileSize);
                    if (isAlreadyAttached(file)) {
                        Toast.makeText(appContext, "Duplicate file " + file.getName(), Toast.LENGTH_LONG).show();
                    } else if (selectedFileSize > 20) {
                        Toast.makeText(appContext, "Unable to upload " + file.getName() + ". File size must be less than 20 MB", Toast.LENGTH_LONG).show();
                    } else {
                        BinaryData binaryData = new BinaryData(BinaryData$DocumentType.REPORT, file.getName());
                        binaryData.setFile(file);
                        attachments.add(binaryData);
                    }
                }
            }
        }
        // Reached in every case except an unresolvable single URI, which returns early without a
        // redraw.
        getFragment().updateAttachmentCards(prevAttachmentSize);
    }

    /**
     * Linear scan comparing by File equality; attachments that have no local file never match.
     */
    private boolean isAlreadyAttached(File file) {
        for (BinaryData attachment : attachments) {
            if (file.equals(attachment.getFile())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Joins prefix and national number and strips every '+': "+91" and "12345" give "9112345".
     */
    private String getFullPhoneNumber() {
        return (countryNumberCode.get() + editPhone.get()).replace("+", "");
    }

    /**
     * Validates and submits the form. The name and birth-date fields are checked only when the
     * family is a lone member without a profile or a dependent is being added, and a failure there
     * scrolls to the details. The phone is then checked against the current region, and the
     * concerns text is also checked for email consults; a failure scrolls to the symptoms. The
     * payload and endpoint depend on the type of serviceRequestSource, and when the payload has
     * attachments the upload links are fetched first and the submit runs from the callback.
     */
    public void proceed() {
        getFragment().hideKeyBoard(null);
        if (((family.size() == 1 && family.get(0).getPatientProfile() == null) || addDependentFlag.get())
                && !(firstName.validate() && lastName.validate() && birthDate.validate())) {
            getFragment().scrollToUserDetails();
            return;
        }

        // The validators are rebuilt on every call so the PhoneNumberValidator uses the most
        // recently chosen region, uppercased with Locale.ROOT, so "in" becomes "IN".
        editPhone.getValidators().clear();
        editPhone.getValidators().add(new MandatoryValidator());
        editPhone.getValidators().add(new PhoneNumberValidator(countryCode.toUpperCase(Locale.ROOT)));
        // Concerns are validated only for email consults; isEmailConsult also returns true for a
        // Case source.
        if (editPhone.validate() && (!isEmailConsult() || concernsSymptomsEdit.validate())) {
            if (serviceRequestSource instanceof CreateOrUpdateServiceRequestData) {
                CreateOrUpdateServiceRequestData serviceRequest = ((CreateOrUpdateServiceRequestData) serviceRequestSource);
                // Copies the base request data into a payload type that also carries the patient
                // history.
                final CreateOrUpdateSRDataWithPatientHistory clone = new CreateOrUpdateSRDataWithPatientHistory(serviceRequest);
                clone.setPhone(getFullPhoneNumber());
                // Wrapped in a new HashSet, so the payload holds its own set of the same
                // BinaryData objects and later changes to attachments don't alter it.
                clone.setAttachments(new HashSet<>(attachments));
                Log.v(tag, "concern or symptoms string : " + concernsSymptomsEdit.get());
                clone.setSummary(concernsSymptomsEdit.get());
                // A missing medium defaults to WEB and a missing speciality to GENERAL.
                if (clone.getMedium() == null) {
                    clone.setMedium(MediumType.WEB);
                }
                if (clone.getAssignedSpeciality() == null) {
                    clone.setAssignedSpeciality(DoctorSpeciality.GENERAL);
                }
                clone.setRequestForDependent(addDependentFlag.get());
                // When details were entered, a new profile carries the typed names, dob and
                // gender. For the selected patient it takes that patient's id; for a dependent it
                // gets no id and the chosen relationship is sent instead.
                if (showPatientProfile.get()) {
                    clone.setFirstName(firstName.get());
                    clone.setLastName(lastName.get());
                final PatientProfile newPatientProfile = new PatientProfile();
                newPatientProfile.setDob(dob);
                newPatientProfile.setGender(gender.toString());
                if (!addDependentFlag.get()) {
                    newPatientProfile.setId(family.get(selectedPatientPos.get()).getId());
                } else {
                    clone.setRelationshipType(selectedRelationship);
                }
                clone.setPatientProfile(newPatientProfile);
                }

                // Without entered details, the selected member's stored profile is used unless the
                // copied data already carried one.
                if (clone.getPatientProfile() == null) {
                    clone.setPatientProfile(family.get(selectedPatientPos.get()).getPatientProfile());
                }

                clone.setPrescriptionMedicines(selectedPatientMedication);
                // The allergy copy replaces the GENERAL_ALLERGIES entry in the profile being sent.
                clone.getPatientProfile().getMedicalHistoryDetailsToDisplay().put(HistoryType.GENERAL_ALLERGIES, selectedPatientAllergiesCopy);

                // A dependent is filed under the signed-in user's id, and anyone else under the
                // selected member's id.
                final Long targetId = addDependentFlag.get() ? getApplication().getSelf().getId() :
                        family.get(selectedPatientPos.get()).getId();

                if (clone.getAttachments() != null && clone.getAttachments().size() > 0) {
                    // Links are fetched first, and the submit runs from the callback only after
                    // every signed entry has arrived.
                    fetchUploadLinks(clone, targetId, () -> submitServiceRequestWithHistory(targetId, clone));
                } else {
                    submitServiceRequestWithHistory(targetId, clone);
                }
            } else if (serviceRequestSource instanceof PatientServiceRequest) {

                // Edit branch: a fresh payload keeps the existing request's speciality and medium
                // and goes to the update endpoint under that request's patient id.
                final PatientServiceRequest patientServiceRequest = (PatientServiceRequest) serviceRequestSource;
                final CreateOrUpdateSRDataWithPatientHistory clone = new CreateOrUpdateSRDataWithPatientHistory();
                clone.setPhone(getFullPhoneNumber());
                clone.setAssignedSpeciality(patientServiceRequest.getSpeciality());
                clone.setMedium(patientServiceRequest.getMedium());
                clone.setSummary(concernsSymptomsEdit.get());
                clone.setAttachments(new HashSet<>(attachments));
                clone.setPrescriptionMedicines(selectedPatientMedication);
                // Uses the selected member's stored profile, which must be present because it is
                // used right away; this branch has no entered-details path.
                PatientProfile profile = family.get(selectedPatientPos.get()).getPatientProfile();

                profile.getMedicalHistoryDetailsToDisplay().put(HistoryType.GENERAL_ALLERGIES, selectedPatientAllergiesCopy);
                clone.setPatientProfile(profile);

                final Long patientId = patientServiceRequest.getPatient().getId();
                if (clone.getAttachments() != null && clone.getAttachments().size() > 0) {
                    fetchUploadLinks(clone, patientId, () -> updateServiceRequest(patientId, patientServiceRequest, clone));
                } else {
                    updateServiceRequest(patientId, patientServiceRequest, clone);
                }
            } else if (serviceRequestSource instanceof Case) {
                // Follow-up branch: a plain payload with no history, tied to the Case's doctor and
                // id and always sent as WEB.
                Case mCase = (Case) serviceRequestSource;
                final CreateOrUpdateServiceRequestData clone = new CreateOrUpdateServiceRequestData();
                clone.setPhone(getFullPhoneNumber());
                clone.setAssignedDoctor(mCase.getDoctor().getId());
                clone.setCaseId(mCase.getId());
                clone.setMedium(MediumType.WEB);
                clone.setAssignedSpeciality(mCase.getSpeciality());
                clone.setSummary(concernsSymptomsEdit.get());
                clone.setAttachments(new HashSet<>(attachments));
                // The follow-up is filed under the selected member's id, not an id read from the
                // Case.
                final Long patientId = family.get(selectedPatientPos.get()).getId();
                if (clone.getAttachments() != null && clone.getAttachments().size() > 0) {
                    fetchUploadLinks(clone, patientId, () -> submitFollowUpRequest(patientId, clone));
                } else {
                    submitFollowUpRequest(patientId, clone);
                }
            }
        } else {
            getFragment().scrollToSymptoms();
        }
    }

    /**
     * Applies a zero-saturation colour matrix to the given drawable itself, turning it grayscale,
     * and returns that same instance.
     */
    public Drawable getBandWDrawable(Drawable drawable) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);

        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        drawable.setColorFilter(filter);
        return drawable;
    }

    public Drawable resetColorFilter(Drawable drawable) {
        return drawable;
    }

    /**
     * Publishes an add-or-edit medication request on the local bus, passing the argument through
     * unchanged, null included.
     */
    public void addMedication(@Nullable PrescriptionMedicine medicine) {
        getLocalPublishBus().onNext(new AddOrEditActiveMedicationEvent(medicine));
    }

    /**
     * Publishes an add-or-edit allergy request on the local bus, passing the argument through
     * unchanged, null included.
     */
    public void addAllergy(@Nullable MedicalHistoryDetails medicalHistoryDetails) {
        getLocalPublishBus().onNext(new AddOrEditAllergyEvent(medicalHistoryDetails));
    }

    /**
     * Returns true when the source's medium is EMAIL. Any other source, a Case or null before any
     * event, also counts as email, so proceed then requires valid concerns text.
     */
    public boolean isEmailConsult() {
        if (serviceRequestSource instanceof CreateOrUpdateServiceRequestData) {
            return ((CreateOrUpdateServiceRequestData) serviceRequestSource).getMedium() == MediumType.EMAIL ? true : false;
        } else if (serviceRequestSource instanceof PatientServiceRequest) {
            return ((PatientServiceRequest) serviceRequestSource).getMedium() == MediumType.EMAIL ? true : false;
        }
        return true;
    }

    /**
     * Reorders family in place. With no id, the comparator ranks a SELF member ahead; with an id,
     * it ranks the member with that id ahead. Callers select position 0 right after, and a null or
     * empty family is left alone.
     */
    private void sortFamily(@Nullable Long patId) {
        if (family != null && family.size() != 0) {
            if (patId == null) {
                Collections.sort(family, (patient, other) -> patient.getRelationshipType() == RelationshipType.SELF ? -1 : 0);
            } else {
                Collections.sort(family, (patient, other) -> patient.getId().equals(patId) ? -1 : 0);

            }

        }

    }

    /**
     * Runs for the new-request and medium-to-details events: it sets the concerns hint, sorts the
     * user toward position 0 and selects that position. It does nothing while the application has
     * no self user.
     */
    private void initFormDefaults() {
        if (getApplication().getSelf() != null) {
            concernsSymptomsHint.set(appContext.getResources().getString(R.string.concerns_symptoms_hint));
            sortFamily(null);
            setPatient(0);
        }
    }

    /**
     * Picks the first non-empty phone from the patient's primary and secondary numbers, then the
     * signed-in user's primary and secondary, or else "". It reads selectedPatientPos, so
     * setPatient must set that first. Parsing uses no default region, so only numbers with a
     * leading '+' succeed; anything else, the empty string included, logs the exception and
     * returns null.
     */
    private Phonenumber.PhoneNumber parsePatientPhone() {
        Patient patient = family.get(selectedPatientPos.get());
        String phoneNo = (patient.getContactInfo() != null && patient.getContactInfo().getPrimaryPhone() != null
                && !patient.getContactInfo().getPrimaryPhone().equals(""))
                ? patient.getContactInfo().getPrimaryPhone() : (patient.getContactInfo() != null && patient.getContactInfo().getSecondaryPhone() != null
                && !patient.getContactInfo().getSecondaryPhone().equals("") ? patient.getContactInfo().getSecondaryPhone()
                : (getApplication().getSelf().getContactInfo() != null &&
                getApplication().getSelf().getContactInfo().getPrimaryPhone() != null
                && !getApplication().getSelf().getContactInfo().getPrimaryPhone().equals("") ? getApplication().getSelf().getContactInfo().getPrimaryPhone() :
                (getApplication().getSelf().getContactInfo() != null &&
                        getApplication().getSelf().getContactInfo().getSecondaryPhone() != null
                        && !getApplication().getSelf().getContactInfo().getSecondaryPhone().equals("") ? getApplication().getSelf().getContactInfo().getSecondaryPhone() : "")));
        Phonenumber.PhoneNumber number = null;
        try {
            number = phoneNumberUtil.parse(phoneNo, null);
        } catch (NumberParseException e) {
            e.printStackTrace();
        }
        return number;
    }


    /**
     * Requests a signed REPORT entry for each attachment that has a local file, zips the replies
     * in request order, swaps them into the payload through mergeAttachments, and calls the
     * callback on the main thread. Local files are keyed by file name so each signed entry can be
     * linked back to its file. A failure publishes ServiceRequestFailureEvent and never calls the
     * callback.
     */
    private void fetchUploadLinks(CreateOrUpdateServiceRequestData createOrUpdateServiceRequestData,
                                  Long patId, ServiceRequestCallback serviceRequestCallback) {

        Map<String, File> attachments = new HashMap<>(createOrUpdateServiceRequestData.getAttachments().size());
        boolean attachmentsFound = false;

        List<Observable<BinaryData>> observables = new ArrayList<>(createOrUpdateServiceRequestData.getAttachments().size());

        for (BinaryData binaryData : createOrUpdateServiceRequestData.getAttachments()) {
            if (binaryData.getFile() != null) {
                attachmentsFound = true;
                // Two files with the same name share one key, so the later file replaces the
                // earlier one in the map.
                attachments.put(binaryData.getFile().getName(), binaryData.getFile());

                observables.add(userRepository.getSignedBinaryData(patId, new BinaryData(BinaryData$DocumentType.REPORT, binaryData.getFile().getName())));
            }
        }

        // The zip function passes the array of replies through unchanged; the subscriber casts
        // each element back to BinaryData.
        Observable.zip(observables, signed -> signed)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(signed -> {
                    ArrayList<BinaryData> signedAttachments = new ArrayList<>();
                    Log.d(tag, "generateUploadFileLinks() -> inside combined Observables subscribe");
                    for (Object signedObject : signed) {
                        BinaryData signedAttachment = (BinaryData) signedObject;
                        Log.d(tag, " binary date id = " + signedAttachment.getId());
                        signedAttachments.add(signedAttachment);
                    }
                    createOrUpdateServiceRequestData.setAttachments(
                            mergeAttachments(signedAttachments, createOrUpdateServiceRequestData.getAttachments(), attachments));
                    serviceRequestCallback.onComplete();
                }, e -> {
                    Log.e(tag, "Unable to fetch upload links", e);
                    getFragment().getLocalPublishBus()
                            .onNext(new ServiceRequestFailureEvent(new ServiceRequestFailure(e)));
                });

        // Covers payloads whose attachments all lack a local file, where no link is requested and
        // the callback must still run.
        if (!attachmentsFound) {
            serviceRequestCallback.onComplete();
        }
    }

    /**
     * Creates or updates the request together with its history. On success it announces the
     * created request, refreshes the user when a dependent or entered details were sent, then
     * opens payment if the response has one or finishes the activity otherwise, and only after
     * that starts uploads; an error while setting up an upload is only logged. On error it
     * publishes a failure event, hides the loader and asks the fragment to retry.
     */
    private void submitServiceRequestWithHistory(Long patId, CreateOrUpdateSRDataWithPatientHistory clone) {
        showLoading.set(true);
        getCompositeSubscription().add(userRepository.createOrUpdateSRAndPatientHistory(patId, clone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriptionBuilder.builder()
                        .onNext((NewPatientServiceRequestResponse response) -> {
                            getLocalPublishBus().onNext(new ServiceRequestCreatedEvent(response));
                            if (addDependentFlag.get() || showPatientProfile.get()) {
                                getFragment().getActualActivity().refreshSelf();
                            }
                            if (response.getPayment() != null) {
                                getFragment().getLocalPublishBus().onNext(new PaymentRequestedEvent(response));
                            } else {
                                getFragment().getActualActivity().finish();
                            }
                            Log.v(tag, "CreateOrUpdateServiceRequestData object uploaded");
                            try {
                                uploadFiles(clone);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        })
                        .onError(e -> {
                            getFragment().getLocalPublishBus()
                                    .onNext(new ServiceRequestFailureEvent(new ServiceRequestFailure(e)));
                            showLoading.set(false);
                            getFragment().retry();
                        })
                        .onComplete(() -> showLoading.set(false)).setFinishOnComplete()
                        .build()));
    }

    /**
     * Same success flow as submitServiceRequestWithHistory but with no user refresh; on error it
     * publishes the failure and hides the loader, without a retry call.
     */
    private void submitFollowUpRequest(Long patId, CreateOrUpdateServiceRequestData clone) {
        showLoading.set(true);
        getCompositeSubscription().add(userRepository.createFollowUpServiceRequest(patId, clone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriptionBuilder.builder()
                        .onNext((NewPatientServiceRequestResponse response) -> {
                            getLocalPublishBus().onNext(new ServiceRequestCreatedEvent(response));
                            if (response.getPayment() != null) {
                                getFragment().getLocalPublishBus().onNext(new PaymentRequestedEvent(response));
                            } else {
                                getFragment().getActualActivity().finish();
                            }
                            Log.v(tag, "Follow up ServiceRequestData object uploaded");
                            try {
                                uploadFiles(clone);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        })
                        .onError(e -> {
                            getFragment().getLocalPublishBus()
                                    .onNext(new ServiceRequestFailureEvent(new ServiceRequestFailure(e)));
                            showLoading.set(false);
                        })
                        .onComplete(() -> showLoading.set(false)).setFinishOnComplete()
                        .build()));
    }

    /**
     * Sends the edited request. On success it starts the uploads, then fetches the payment for the
     * request and asks the recent-interactions list to refresh, so uploads begin before the
     * payment screen or the finish.
     */
    private void updateServiceRequest(Long patientId, PatientServiceRequest serviceRequest, CreateOrUpdateSRDataWithPatientHistory clone) {
        showLoading.set(true);
        getCompositeSubscription()
                .add(userRepository.updatePSRWithPatientHistory(patientId, serviceRequest.getId(), clone)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(subscriptionBuilder.builder()
                                .onNext(response -> {
                                    Log.v(tag, "CreateOrUpdateServiceRequestData object for edit uploaded");
                                    try {
                                        uploadFiles(clone);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    payForServiceRequest(serviceRequest);
                                    getLocalPublishBus().onNext(new ForceRefreshRecentInteractionsEvent(true));
                                })
                                .onError(e -> {
                                    getFragment().getLocalPublishBus()
                                            .onNext(new ServiceRequestFailureEvent(new ServiceRequestFailure(e)));
                                    showLoading.set(false);
                                })
                                .onComplete(() -> showLoading.set(false))
                                .setFinishOnComplete().build()));
    }

    /**
     * Changes and returns currentAttachments itself. Entries with no local file stay, and every
     * entry's file is then looked up by file name. For example, a local a.pdf plus an uploaded
     * b.pdf become the signed a.pdf with its file again and b.pdf with null, since b.pdf has no
     * map key.
     */
    private static Set<BinaryData> mergeAttachments(
            ArrayList<BinaryData> signedAttachments, Set<BinaryData> currentAttachments,
            Map<String, File> attachments) {
        // Swaps the local, not yet uploaded attachments for their signed copies and re-links the local files
        Set<BinaryData> tempSet = new HashSet<>();
        for (BinaryData binaryData : currentAttachments) {
            if (binaryData.getFile() != null) {
                tempSet.add(binaryData);
            }
        }
        currentAttachments.removeAll(tempSet);
        currentAttachments.addAll(signedAttachments);
        for (BinaryData binaryData : currentAttachments) {
            binaryData.setFile(attachments.get(binaryData.getFileName()));
        }
        return currentAttachments;
    }

    /**
     * Starts a PUT for each attachment not flagged uploaded, sending its local file to its signed
     * URL with the attachment's MIME type as Content-type, up to 3 retries and the shared
     * notification config. startUpload hands the job to the library's upload service, so this
     * method returns before the transfers finish.
     */
    private void uploadFiles(CreateOrUpdateServiceRequestData clone) throws IOException {
        if (clone.getAttachments() != null && clone.getAttachments().size() != 0) {
            for (BinaryData binaryData : clone.getAttachments()) {
                if (!binaryData.uploaded) {
                    File file = binaryData.getFile();
                    Log.d(tag, "Uploading file: " + binaryData.getFileName());
                    new BinaryUploadRequest(getFragment().getActualActivity(), file.getName(), binaryData.getSignedUploadUrl())
                            .setNotificationConfig(uploadNotificationConfig)
                            .setMaxRetries(3)
                            .setFileToUpload(file.getAbsolutePath())
                            .addHeader("Content-type", binaryData.getMimeType())
                            .setMethod("PUT")
                            .startUpload();
                }
            }
        }
    }


    /**
     * Fetches payment details for an existing request; a payment in the response opens the payment
     * flow, and otherwise the activity finishes.
     */
    public void payForServiceRequest(PatientServiceRequest patientServiceRequest) {
        getCompositeSubscription().add(userRepository.getPayment(patientServiceRequest.getPatient().getId(), patientServiceRequest.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriptionBuilder.builder()
                        .onNext((NewPatientServiceRequestResponse response) -> {
                            if (response.getPayment() != null) {
                                getFragment().getLocalPublishBus().onNext(new PaymentRequestedEvent(response));
                            } else {
                                getFragment().getActualActivity().finish();
                            }
                        })
                        .build()));
    }
}
