/*
 * Shows a patient activity's attachments as a dialog list and handles a tap on an item. With no
 * signed URL and a zero repo id, the content is fetched through the repository and opened from the
 * returned bytes. With storage permission the URL is queued in the system DownloadManager. Without
 * permission, the click waits for a permission result on the activity's local bus. Call setAdapter
 * before showPopupWindow. The activity reference is read without a null check, so each call needs
 * the activity still alive.
 */
package com.talmelor.util;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.webkit.URLUtil;
import android.widget.ArrayAdapter;

import com.talmelor.R;
import com.talmelor.activity.BasePatientActivity;
import com.talmelor.base.core.util.StringUtils;
import com.talmelor.base.core.util.UtilityByteToFile;
import com.talmelor.base.core.util.UtilityImage;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.event.Event;
import com.talmelor.event.PermissionResultEvent;
import com.talmelor.exception.RestApiException;
import com.talmelor.model.BinaryData;
import com.talmelor.model.BinaryDataBlob;
import com.talmelor.repository.UserRepository;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ListPopUp {
    /**
     * Held weakly so an open popup or pending subscription does not keep a finished activity in
     * memory.
     */
    WeakReference<BasePatientActivity> activityRef;
    AlertDialog.Builder dialogBuilder;
    List<BinaryData> binaryDataList;
    /**
     * Counts downloads started from a permission grant. onPermissionResult starts one only while
     * this is 0.
     */
    int downloadAttempts = 0;
    /**
     * Index of the latest click still waiting for permission. -1 means none yet.
     */
    int pendingWhich = -1;
    UserRepository userRepository;
    SubscriptionBuilder subscriptionBuilder;

    public ListPopUp(BasePatientActivity basePatientActivity, UserRepository userRepository, SubscriptionBuilder subscriptionBuilder) {
        activityRef = new WeakReference<>(basePatientActivity);
        dialogBuilder = new AlertDialog.Builder(basePatientActivity);
        this.userRepository = userRepository;
        this.subscriptionBuilder = subscriptionBuilder;
    }

    /**
     * Labels are added in list order, so the dialog position `which` indexes binaryDataList
     * directly in the click handlers.
     */
    public void setAdapter(List<BinaryData> binaryDataList) {
        this.binaryDataList = binaryDataList;

        List<String> dataItems = new ArrayList<>();
        for (BinaryData data : binaryDataList) {
            dataItems.add(data.getFileName());
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(activityRef.get(), android.R.layout.select_dialog_item);
        arrayAdapter.addAll(dataItems);
        // An empty list still gets an adapter, plus a message and an OK button so the dialog can
        // be closed.
        if(dataItems.size() == 0) {
            dialogBuilder.setMessage("No attachments found");
            dialogBuilder.setPositiveButton(R.string.ok, (dialog, which) -> dismissDialog(dialog));
        }
        dialogBuilder.setAdapter(arrayAdapter, (dialog, which) -> handleAttachmentClick(this, binaryDataList, which));
    }

    /**
     * `which` is the tapped position. It is used only to name the saved file after the list entry.
     */
    private void downloadFile(String downloadUrl, final int which) {
        if (!URLUtil.isValidUrl(downloadUrl)) {
            activityRef.get().showSnackBar("Invalid download url");
        } else {
            try {
                final DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
                // Only the last path segment of the stored name is kept, so the file lands
                // directly inside the download folder.
                String fileName = attachmentFileName(binaryDataList.get(which).fileName);
                request.setDestinationInExternalPublicDir("Talmelor247", fileName);
                // The target file is created beforehand. This is the only call in the try that
                // throws the checked IOException caught below.
                UtilityImage.createDownloadFile("Talmelor247", fileName);
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                DownloadManager downloadManager = (DownloadManager) activityRef.get().getSystemService(Context.DOWNLOAD_SERVICE);
                downloadManager.enqueue(request);
            } catch (IOException e) {
                e.printStackTrace();
                activityRef.get().showSnackBar("Error downloading the attachment");
            }
        }
    }

    /**
     * Backslashes become slashes so both separators count, then only the final segment is kept.
     * For example "a\b/c.pdf" gives "c.pdf". A bare "." or ".." becomes "_" or "__". A null name
     * returns null.
     */
    private static String attachmentFileName(String name) {
        if (name == null) {
            return null;
        }
        String baseName = new File(name.replace('\\', '/')).getName();
        if (baseName.equals(".") || baseName.equals("..")) {
            baseName = baseName.replace('.', '_');
        }
        return baseName;
    }

    public void showPopupWindow() {
        dialogBuilder.show();
    }

    public static void dismissDialog(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
    }

    public static void handleAttachmentClick(ListPopUp subject, List binaryDataList, int which) {
        String downloadUrl = ((BinaryData) binaryDataList.get(which)).getSignedDownloadUrl();
        // Without a signed url and repository the file content is fetched through the API
        if (downloadUrl == null && ((BinaryData) binaryDataList.get(which)).getRepoId() == 0L) {
            subject.activityRef.get().showSnackBar("Loading file");
            // The blob is requested for the signed-in user's id and the item id. The subscription
            // joins the activity's composite subscription, so it ends with the activity.
            subject.activityRef.get().getCompositeSubscription().add(subject.userRepository.getSignedBinaryData(subject.activityRef.get().getPatientApplication().getSelf().getId(), ((BinaryData) binaryDataList.get(which)).getId()).subscribe(subject.subscriptionBuilder.builder().onNext(blob -> openDownloadedBlob(subject, binaryDataList, which, (BinaryDataBlob) blob)).onError(throwable -> showDownloadError(subject, throwable)).setFinishOnComplete().build()));
        } else if (ContextCompat.checkSelfPermission(subject.activityRef.get(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0) {
            subject.downloadFile(downloadUrl, which);
        } else {
            // The index is saved and the bus subscription made before the permission request, so
            // the result cannot arrive before anyone listens. Each such click adds another
            // subscriber.
            subject.pendingWhich = which;
            subject.activityRef.get().getCompositeSubscription().add(subject.activityRef.get().getLocalPublishBus().filter(ListPopUp::isPermissionResultEvent).subscribe(subject.subscriptionBuilder.builder().onNext(event -> onPermissionResult(subject, downloadUrl, which, (PermissionResultEvent) event)).build()));
            subject.activityRef.get().requestStoragePermission();
        }
    }

    /**
     * A null blob is ignored. The bytes are written under the cleaned file name, and the file is
     * opened only if decoding returned one.
     */
    public static void openDownloadedBlob(ListPopUp subject, List binaryDataList, int which, BinaryDataBlob binaryDataBlob) {
        if(binaryDataBlob != null) {
            File attachment = UtilityByteToFile.decodeToFile(subject.activityRef.get(), binaryDataBlob.getData(), attachmentFileName(((BinaryData) binaryDataList.get(which)).getFileName()));
            if(attachment != null) UtilityByteToFile.openFile(subject.activityRef.get(), attachment);
        }
    }

    /**
     * Only RestApiException shows a message, so other errors are silent. The text used is the
     * error body's message, then the exception's message, then a fixed fallback when both are
     * empty.
     */
    public static void showDownloadError(ListPopUp subject, Throwable t) {
        if (t instanceof RestApiException) {
            RestApiException apiException = (RestApiException) t;
            String error = apiException.getError() != null ? apiException.getError().getMessage() : apiException.getMessage();
            subject.activityRef.get().showSnackBar(StringUtils.isEmpty(error) ? "Couldn't download attachment at the moment" : error);
        }
    }

    /**
     * Returns a boxed Boolean so it can serve as the bus filter function.
     */
    public static Boolean isPermissionResultEvent(Event event) {
        return event instanceof PermissionResultEvent;
    }

    public static void onPermissionResult(ListPopUp subject, String downloadUrl, int which, PermissionResultEvent permissionResultEvent) {
        // Every waiting subscriber gets the same event. Only the latest click downloads on a granted
        // result, and the counter keeps it to once per popup. A denial leaves it at 0.
        if (permissionResultEvent.data().result && subject.downloadAttempts == 0 && which == subject.pendingWhich) {
            subject.downloadFile(downloadUrl, which);
            subject.downloadAttempts++;
        }
    }
}
