package com.talmelor.base.core;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.talmelor.base.activity.BaseActivity;
import com.talmelor.base.application.BaseApplication;
import com.talmelor.event.Event;
import com.talmelor.event.PermissionResultEvent;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import rx.subjects.PublishSubject;

import unnamed.PermissionDenyClickListener;
import unnamed.PermissionRequestClickListener;

/**
 * Asks for runtime permissions and announces each answer as a PermissionResultEvent on the app
 * publish bus, so a screen subscribes to that bus before it asks. Where Android wants the reason
 * explained first, a dialog explains it, and the permissions waiting on that dialog are asked for
 * together or refused together by its buttons. The phone shows one system request at a time, so a
 * permission asked for while one is up waits and is asked for as soon as that one is answered.
 */
@Singleton
public class PermissionManager {

    public static final int PERMISSION_REQUEST_CODE = 104;

    @Inject
    BaseApplication application;

    @Inject
    @Named("appPublishBus")
    PublishSubject<Event> eventBus;

    /**
     * Permissions whose explanation dialog is showing, waiting for the user's answer.
     */
    private final Set<String> pendingPermissions = new LinkedHashSet<>();

    /**
     * Permissions asked for while the system dialog is up, and the activity it asks for.
     */
    private final Set<String> waitingPermissions = new LinkedHashSet<>();
    private BaseActivity askingActivity;

    @Inject
    public PermissionManager() {
    }

    public boolean isPermissionGranted(String permission) {
        return ContextCompat.checkSelfPermission(application, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestCameraPermission(BaseActivity activity) {
        requestPermission(activity, Manifest.permission.CAMERA);
    }

    public void requestReadExternalStoragePermission(BaseActivity activity) {
        requestPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public void requestWriteExternalStoragePermission(BaseActivity activity) {
        requestPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * A permission already granted is announced at once. Otherwise the system dialog asks for it,
     * after the explanation dialog when Android wants one; a second permission asked for while the
     * explanation shows waits on the same dialog.
     */
    private void requestPermission(BaseActivity activity, String permission) {
        if (isPermissionGranted(permission)) {
            publishResult(permission, true);
        } else if (askingActivity != null) {
            waitingPermissions.add(permission);
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            ask(activity, new String[]{permission});
        } else {
            boolean dialogShowing = !pendingPermissions.isEmpty();
            pendingPermissions.add(permission);
            if (!dialogShowing) {
                new MaterialDialog.Builder(activity)
                        .title("Permission required")
                        .content("The app needs access to your camera and files to attach photos and documents.")
                        .positiveText("Allow")
                        .negativeText("Deny")
                        .cancelable(false)
                        .onPositive(PermissionRequestClickListener.create(activity))
                        .onNegative(PermissionDenyClickListener.create(activity))
                        .show();
            }
        }
    }

    private void ask(BaseActivity activity, String[] permissions) {
        askingActivity = activity;
        ActivityCompat.requestPermissions(activity, permissions, PERMISSION_REQUEST_CODE);
    }

    /**
     * Announces the answers the system dialog returned, then asks for the permissions that waited.
     */
    public void onRequestPermissionsResult(String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            publishResult(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
        }
        BaseActivity activity = askingActivity;
        askingActivity = null;
        String[] waiting = waitingPermissions.toArray(new String[waitingPermissions.size()]);
        waitingPermissions.clear();
        for (String permission : waiting) {
            requestPermission(activity, permission);
        }
    }

    private void publishResult(String permission, boolean granted) {
        eventBus.onNext(new PermissionResultEvent(granted, permission));
    }

    /**
     * The explanation was accepted: the system dialog asks for the waiting permissions.
     */
    public static void requestPermission(BaseActivity activity) {
        PermissionManager manager = activity.permissionManager;
        String[] permissions = manager.pendingPermissions.toArray(new String[manager.pendingPermissions.size()]);
        manager.pendingPermissions.clear();
        if (permissions.length > 0) {
            manager.ask(activity, permissions);
        }
    }

    /**
     * The explanation was refused: the waiting permissions are announced as denied.
     */
    public static void onPermissionDenied(BaseActivity activity) {
        PermissionManager manager = activity.permissionManager;
        for (String permission : manager.pendingPermissions) {
            manager.publishResult(permission, false);
        }
        manager.pendingPermissions.clear();
    }

    /**
     * Announces the current state of the waiting permissions without asking again.
     */
    public static void checkPermission(BaseActivity activity) {
        PermissionManager manager = activity.permissionManager;
        for (String permission : manager.pendingPermissions) {
            manager.publishResult(permission, manager.isPermissionGranted(permission));
        }
        manager.pendingPermissions.clear();
    }
}
