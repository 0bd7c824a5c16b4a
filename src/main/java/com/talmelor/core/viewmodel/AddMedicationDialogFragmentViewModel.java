/*
 * Backs the add-medication dialog: it collects medicine entries through an adapter, plus file
 * attachments picked from a gallery or taken with a camera, and saves them as one medication
 * history. Picking starts in checkPermissionsAndProceed, which waits for permission results on the
 * app bus before selectImage opens a chooser; the chooser's result Intent is then passed to
 * handleAttachment, which fills the attachments list. saveMedication hands a copy of that list to
 * prepareAndSave, which fetches a signed upload link per file, merges the links in and submits the
 * history; the file uploads start only after the server accepts it. cameraImageFile is shared
 * between selectImage and handleAttachment to tell a camera result from a gallery one.
 */
package com.talmelor.core.viewmodel;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import com.alexbbb.uploadservice.BinaryUploadRequest;
import com.alexbbb.uploadservice.UploadNotificationConfig;
import com.talmelor.activity.ActiveMedicationActivity;
import com.talmelor.activity.HomeActivity;
import com.talmelor.base.core.PermissionManager;
import com.talmelor.base.core.util.FilePathUtils;
import com.talmelor.base.core.util.UtilityImage;
import com.talmelor.base.core.viewmodel.AbstractDialogFragmentViewModel;
import com.talmelor.core.adapter.AddMedicineAdapter;
import com.talmelor.event.Event;
import com.talmelor.event.PermissionResultEvent;
import com.talmelor.exception.RestApiException;
import com.talmelor.fragment.AddMedicationDialogFragment;
import com.talmelor.fragment.NewReqConsultationDetailFragment;
import com.talmelor.model.BinaryData;
import com.talmelor.model.Doctor;
import com.talmelor.model.MedicationHistory;
import com.talmelor.model.PrescriptionMedicine;
import com.talmelor.repository.UserRepository;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import static com.talmelor.model.BinaryData$DocumentType.REPORT;

public class AddMedicationDialogFragmentViewModel extends AbstractDialogFragmentViewModel<AddMedicationDialogFragment> {

    private final String tag = getClass().getSimpleName();

    @Inject
    PermissionManager permissionManager;

    @Inject
    UserRepository userRepository;

    /**
     * Backing list given to the adapter when the field initializers run; saveMedication reads the
     * adapter's data rather than this field.
     */
    List<PrescriptionMedicine> prescriptions = new ArrayList<>();

    /**
     * Files picked so far, in pick order: handleAttachment appends to it, isAlreadyAttached scans
     * it, and saveMedication copies it into the history being saved.
     */
    private List<BinaryData> attachments = new ArrayList<>(15);

    /**
     * Capture target prepared by selectImage; a non-empty file here is how handleAttachment
     * recognises a camera result.
     */
    private File cameraImageFile;

    /**
     * Null until afterRegister runs; uploadAttachments passes it to every upload request.
     */
    private UploadNotificationConfig uploadConfig;

    /**
     * Set when the chooser opens after a permission round, so several permission results in one
     * round open it only once.
     */
    boolean imageSelectorShown = false;

    /**
     * Kept so that calling checkPermissionsAndProceed again removes the previous bus listener
     * instead of stacking a second one.
     */
    private Subscription permissionSubscription;

    AddMedicineAdapter medicineAdapter = new AddMedicineAdapter(prescriptions);

    public AddMedicineAdapter getMedicineAdapter(){
        return medicineAdapter;
    }

    @Inject
    public AddMedicationDialogFragmentViewModel() {
        super();
        // Hands the adapter one blank PrescriptionMedicine before any user input.
        medicineAdapter.addData(new PrescriptionMedicine());
    }

    /**
     * Builds the upload notification settings here, not in the constructor, because the click
     * intent needs the fragment's activity; tapping the notification opens HomeActivity.
     */
    @Override
    public void afterRegister() {
        super.afterRegister();
        uploadConfig = new UploadNotificationConfig()
                // notification icon resource
                .setIcon(2130903041)
                .setTitle("talmeLor file upload")
                .setInProgressMessage("File upload in progress")
                .setCompletedMessage("Files uploaded successfully")
                .setErrorMessage("File upload failed")
                .setAutoClearOnSuccess(true)
                .setClickIntent(new Intent(getFragment().getActivity(), HomeActivity.class))
                .setClearOnAction(true);
    }

    public List<PrescriptionMedicine> getData(){
        return prescriptions;
    }
    public void setData(List<PrescriptionMedicine> prescriptions){
        this.prescriptions = prescriptions;
    }


    /**
     * Listens on the app bus for permission results, then asks for camera and storage permission;
     * each result event calls selectImageIfPermitted, which opens the chooser once both
     * permissions are granted. Resetting imageSelectorShown lets a new round open the chooser
     * again.
     */
    public void checkPermissionsAndProceed() {
        if (permissionSubscription != null) {
            getCompositeSubscription().remove(permissionSubscription);
        }
        permissionSubscription = getFragment().getActualActivity()
                .getAppPublishBus()
                .filter(AddMedicationDialogFragmentViewModel::isPermissionResult)
                .subscribe(event -> selectImageIfPermitted(this));
        getCompositeSubscription().add(permissionSubscription);
        imageSelectorShown = false;
        permissionManager.requestCameraPermission(getFragment().getActualActivity());
        permissionManager.requestReadExternalStoragePermission(getFragment().getActualActivity());
    }

    /**
     * Builds a chooser offering a multi-select content picker for any MIME type, plus one entry
     * per installed camera app. The fragment gets the result under SELECT_PICTURE_RESULT_CODE and
     * is expected to pass it to handleAttachment.
     */
    public void selectImage() {
        Intent pickIntent = new Intent();
        pickIntent.setType("*/*");
        pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        pickIntent.setAction(Intent.ACTION_GET_CONTENT);
        List<Intent> cameraIntents = new ArrayList<>();
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        PackageManager packageManager = getFragment().getActualActivity().getPackageManager();
        List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        // Cleared first, so if the file can't be created it stays null; the loop below then adds
        // no camera entries and handleAttachment treats the result as a gallery pick.
        cameraImageFile = null;
        try {
            cameraImageFile = UtilityImage.createImageFile(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        } catch (IOException e) {
            Log.e(getClass().getSimpleName(), "Exception while intializing camera", e);
        }
        for (ResolveInfo res : listCam) {
            if (cameraImageFile == null) {
                break;
            }
            String packageName = res.activityInfo.packageName;
            // Each camera app gets its own explicit copy of the capture intent, told to write into
            // cameraImageFile, which is where handleAttachment looks for the photo.
            final Intent intent = new Intent(captureIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(packageName);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraImageFile));

            cameraIntents.add(intent);
        }
        Intent chooserIntent = Intent.createChooser(pickIntent, "Select Source");
        // Add the camera options.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[cameraIntents.size()]));
        getFragment().startActivityForResult(chooserIntent, NewReqConsultationDetailFragment.SELECT_PICTURE_RESULT_CODE);
    }

    /**
     * Turns a chooser result into BinaryData attachments of type REPORT. A non-empty
     * cameraImageFile means the camera wrote a photo, which is added as is; otherwise the single
     * URI from getData and then every ClipData item are resolved to paths, checked for size and
     * duplicates, and appended. The fragment is then told to refresh its cards.
     */
    public void handleAttachment(Intent data) {
        File file;
        Uri selectedImageUri;
        // selCount is the list size before this pick; the fragment receives it to know where the
        // new attachments start.
        int i, selCount = this.attachments.size();

        file = null;
        String path = null;
        if (cameraImageFile != null) {
            selectedImageUri = Uri.fromFile(cameraImageFile);
            path = FilePathUtils.getPath(getFragment().getActualActivity(), selectedImageUri);
            file = new File(path);
        }
        // The camera file exists once selectImage has run, even when the user chose the gallery
        // instead; only a length above zero proves a photo was written into it.
        if (file != null && file.length() != 0) {
            Log.v(getClass().getSimpleName(), "file size not zero, hence camera");
            BinaryData binaryData = new BinaryData(REPORT, file.getName());
            binaryData.setFile(file);
            attachments.add(binaryData);
        } else {
            Log.v(getClass().getSimpleName(), "file size is zero, hence gallery");
            selectedImageUri = data.getData();
            if (selectedImageUri != null) {
                path = FilePathUtils.getPath(getFragment().getActualActivity(), selectedImageUri);
                // A URI that FilePathUtils can't map to a path ends the whole call, so clip items
                // are not read and the cards are not refreshed.
                if (path == null) {
                    Toast.makeText(getFragment().getActualActivity(), "File from this location cannot be selected for upload", Toast.LENGTH_SHORT).show();
                    return;
                }
                file = new File(path);
                // Whole mebibytes, truncated: 21,000,000 bytes / 1,048,576 gives 20, which passes
                // the check below; 22,020,096 bytes gives 21 and is refused.
                int size = (int) (file.length() / (1024 * 1024));
                Log.v(getClass().getSimpleName(), "file size " + file.getName() + " : " + size);
                // File.equals compares paths, so the same file picked twice is refused even across
                // separate picks.
                if (!isAlreadyAttached(file)) {
                    if (size > 20) {
                        Toast.makeText(getFragment().getActualActivity(), "Unable to upload " + file.getName() + ". File size must be less than 20 MB", Toast.LENGTH_LONG).show();
                    } else {
                        BinaryData binaryData = new BinaryData(REPORT, file.getName());
                        binaryData.setFile(file);
                        attachments.add(binaryData);
                    }
                } else {
                    Toast.makeText(getFragment().getActualActivity(), "Duplicate file " + file.getName(), Toast.LENGTH_LONG).show();
                }
            }
            // Multi-select results arrive here; if a picker also filled getData with one of these
            // items, the duplicate check keeps it from being added twice. An unmappable item is
            // skipped and the rest are still read.
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                for (i = 0; i < clipData.getItemCount(); i++) {
                    selectedImageUri = clipData.getItemAt(i).getUri();
                    path = FilePathUtils.getPath(getFragment().getActualActivity(), selectedImageUri);
                    if (path == null) {
                        Toast.makeText(getFragment().getActualActivity(), "File from this location cannot be selected for upload", Toast.LENGTH_SHORT).show();
                        continue;
                    }
                    file = new File(path);
                    int size = (int) (file.length() / (1024 * 1024));
                    Log.v(getClass().getSimpleName(), "file size " + file.getName() + " : " + size);
                    if (!isAlreadyAttached(file)) {
                        if (size > 20) {
                            Toast.makeText(getFragment().getActualActivity(), "Unable to upload " + file.getName() + ". File size must be less than 20 MB", Toast.LENGTH_LONG).show();
                        } else {
                            BinaryData binaryData = new BinaryData(REPORT, file.getName());
                            binaryData.setFile(file);
                            attachments.add(binaryData);
                        }
                    } else {
                        Toast.makeText(getFragment().getActualActivity(), "Duplicate file " + file.getName(), Toast.LENGTH_LONG).show();
                    }
                }
            }
        }

        getFragment().updateAttachmentCards(selCount);
    }


    /**
     * Saves nothing when the adapter has no data. The history gets a HashSet copy of the
     * attachments, so later picks don't change what is being saved.
     */
    public void saveMedication() {
        MedicationHistory medicationHistory = new MedicationHistory();
        medicationHistory.setAttachments(new HashSet<>(attachments));
        if(medicineAdapter.getData()!=null){
            medicationHistory.setPrescriptions(medicineAdapter.getData());
            // The history is saved with a doctor whose name and institute are empty strings.
            medicationHistory.setDoctor(new Doctor(){{setFirstName("");setLastName("");setInstitute("");}});
            prepareAndSave(medicationHistory);
        }
    }

    /**
     * Sends the history for the selected patient. When the server answers, uploadAttachments
     * starts the file uploads using this same history object, which by then carries the signed
     * links; an error shows a toast through showSaveError.
     */
    private void submitHistory(MedicationHistory medicationHistory) {
        getCompositeSubscription()
                .add(
                        userRepository.createHistoricalPrescription(getFragment().getActualActivity().getSelectedPatientId(),
                                medicationHistory)
                                .subscribe(subscriptionBuilder.builder()
                                        .onNext(result -> uploadAttachments(this, medicationHistory))
                                        .onError(throwable -> showSaveError(this, throwable))
                                        .setFinishOnComplete()
                                        .build()));
    }

    /**
     * Without attachments the history goes straight to submitHistory. Otherwise one signed-link
     * request is made per attachment that has a local file, and zip waits until every request has
     * answered. The links are then merged into the history on the main thread by
     * onAttachmentsReady, which submits it; if any request fails, showSaveError runs and nothing
     * is saved.
     */
    private void prepareAndSave(MedicationHistory medicationHistory) {
        if (attachments == null || attachments.size() == 0) {
            // no attachments: save the history directly
            submitHistory(medicationHistory);
            return;
        }
        List<Observable<BinaryData>> uploadLinkObservables = new ArrayList<>(attachments.size());
        // Maps bare file names to local files, so each signed entry returned by the server, which
        // carries only a name, can be joined back to the file it stands for.
        HashMap<String, File> fileNameFileMap = new HashMap<>(attachments.size());
        for (BinaryData binaryData : attachments) {
            if (binaryData.getFile() != null) {
                fileNameFileMap.put(binaryData.getFile().getName(), binaryData.getFile());
                BinaryData bd = new BinaryData(REPORT, binaryData.getFile().getName());
                uploadLinkObservables.add(
                        userRepository.getSignedBinaryData(
                                getFragment().getActualActivity().getSelectedPatientId().longValue(),
                                bd));
            }
        }
        // generate upload file links
        getCompositeSubscription().add(
                Observable.zip(uploadLinkObservables, AddMedicationDialogFragmentViewModel::asObjectArray)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(objects -> onAttachmentsReady(this, medicationHistory, fileNameFileMap, objects),
                                throwable -> showSaveError(this, throwable)));
    }

    /**
     * Replaces the locally picked entries in the history set with the signed entries from the
     * server, then attaches each entry's local file by name. For example, a history holding a.jpg
     * with a file, plus newOnes holding a signed a.jpg, ends up with only the signed a.jpg, its
     * file set from the map. The passed set is changed in place and returned.
     */
    private static Set<BinaryData> mergeAttachments(ArrayList<BinaryData> newOnes, Set<BinaryData> history,
                                                    Map<String, File> attachments) {
        Set<BinaryData> recentMerged = new HashSet<>();
        for (BinaryData binaryData : history) {
            // Entries still holding a File are the ones picked in this dialog; entries without one
            // stay in the set.
            if (binaryData.getFile() != null) {
                recentMerged.add(binaryData);
            }
        }
        history.removeAll(recentMerged);
        history.addAll(newOnes);
        for (BinaryData binaryData : history) {
            File file = attachments.get(binaryData.getFileName());
            binaryData.setFile(file);
        }
        return history;
    }

    /**
     * Linear scan of the current attachments using File.equals.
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
     * Returns the live list, so callers see later additions.
     */
    public List<BinaryData> getAttachments() {
        return attachments;
    }


    /**
     * Builds a DownloadManager request for the attachment's signed download URL, titled with its
     * file name and notifying while it runs and when it completes.
     */
    public DownloadManager.Request prepareDownloadManagerRequest(BinaryData binaryData) {
        Uri downloadUri = Uri.parse(binaryData.getSignedDownloadUrl());
        DownloadManager.Request request = new DownloadManager.Request(downloadUri);
        request.setTitle(binaryData.getFileName());
        request.setDescription("Your file will be downloaded");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setVisibleInDownloadsUi(true);
        // A null directory type puts the target at the root of the app's external files directory,
        // under "downloads", by the file's name.
        request.setDestinationInExternalFilesDir(getFragment().getActualActivity().getApplication(), null, "downloads" + File.separator + binaryData.getFileName());
        return request;
    }


    /**
     * Filter for the app bus in checkPermissionsAndProceed; passes only PermissionResultEvent.
     */
    public static Boolean isPermissionResult(Event event) {
        return event instanceof PermissionResultEvent;
    }

    /**
     * Needs both storage and camera permission; the flag is set before selectImage so a later
     * event in the same round is ignored.
     */
    public static void selectImageIfPermitted(AddMedicationDialogFragmentViewModel viewModel) {
        if (viewModel.permissionManager.isPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                viewModel.permissionManager.isPermissionGranted(Manifest.permission.CAMERA)
                && !viewModel.imageSelectorShown) {
            viewModel.imageSelectorShown = true;
            viewModel.selectImage();
        }
    }

    /**
     * Zip combiner that passes the results through as received, one per signed-link request, in
     * the order the requests were listed.
     */
    public static Object[] asObjectArray(Object[] objects) {
        return objects;
    }

    /**
     * Runs after the server has stored the history. For each attachment not marked uploaded, it
     * starts a background PUT of the local file to its signed URL, with the attachment's MIME type
     * as Content-type and at most three retries. Progress is shown in the configured notification.
     * A request that fails to start shows a toast, and the loop continues with the next file.
     */
    public static void uploadAttachments(AddMedicationDialogFragmentViewModel viewModel, MedicationHistory medicationHistory) {
        if(medicationHistory.getAttachments()!=null&&medicationHistory.getAttachments().size()!=0) {
            for (BinaryData data : medicationHistory.getAttachments()) {
                if (!data.uploaded){
                    File file = data.getFile();
                    Log.d(viewModel.tag, "Uploading file: " + data.getFileName());

                    try {
                        new BinaryUploadRequest(viewModel.getFragment()
                                .getActualActivity(), file.getName(), data.getSignedUploadUrl())
                                .setNotificationConfig(viewModel.uploadConfig)
                                // the maximum number of attempts in case of errors
                                .setMaxRetries(3)
                                .setFileToUpload(file.getAbsolutePath())
                                .addHeader("Content-type", data.getMimeType())
                                .setMethod("PUT")
                                .startUpload();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(viewModel.getFragment().getActualActivity(), "Unable to upload " + data.getFileName(), Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
        // Reached also when an upload failed to start: the history is saved already. startUpload
        // does not wait for the transfer, so success is reported before uploads finish.
        viewModel.getFragment().medicationSaveSuccess();

    }

    /**
     * Shows a generic message unless the error is a RestApiException carrying an error body, in
     * which case its own message is shown.
     */
    public static void showSaveError(AddMedicationDialogFragmentViewModel viewModel, Throwable throwable) {
        String msg = "Could not save medication";
        if (throwable instanceof RestApiException) {
            if(((RestApiException) throwable).getError()!=null){
                msg = ((RestApiException) throwable).getMessage();

            }
        }
        Toast.makeText(viewModel.getFragment().getActualActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Zip subscriber: casts each zipped result to BinaryData, merges them into the history through
     * mergeAttachments, then submits the history. The history's attachments are the signed entries
     * with local files attached, which uploadAttachments needs for the URL and the file path.
     */
    public static void onAttachmentsReady(AddMedicationDialogFragmentViewModel viewModel, MedicationHistory medicationHistory, HashMap fileNameFileMap, Object[] bds) {
        ArrayList<BinaryData> attachments = new ArrayList<>();
        Log.v(viewModel.tag,"generateUploadFileLinks() -> inside combined Observables subscribe");
        for (Object ob : bds)
            attachments.add((BinaryData) ob);

        medicationHistory.setAttachments(
                mergeAttachments(attachments, medicationHistory.getAttachments(), fileNameFileMap));

        viewModel.submitHistory(medicationHistory);
    }
}
