/*
 * Shared base for patient-side activities: it sends users who are not logged in to the splash
 * screen on creation, reports each launch on the analytics bus and wires message and event streams
 * into the composite subscription inherited from BaseActivity. onCreate subscribes the titler bus
 * through PatientMessageMapper and PatientReceivedMessageHandler. initializeSubscriptions
 * subscribes the app publish bus through PatientEventMapper and PatientActivityAction. Refresh and
 * logout work is delegated to the injected view model, which this activity registers with as its
 * BaseActivityActions; the callbacks here log and chain a family refresh after a self refresh.
 * Image picking goes from requestCameraAndStoragePermission through the permission checks to
 * selectImageFromCamAndGallery, with launchImageSourceIfGranted guarded by the imagePickerLaunched
 * flag.
 */
package com.talmelor.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.util.Log;

import com.afollestad.materialdialogs.MaterialDialog;
import com.talmelor.application.PatientApplication;
import com.talmelor.base.activity.BaseActivity;
import com.talmelor.base.event.ActivityLaunched;
import com.talmelor.base.event.LaunchChatWithContextId;
import com.talmelor.core.di.component.ApplicationComponent;
import com.talmelor.core.event.LaunchSplashScreenEvent;
import com.talmelor.core.viewmodel.BasePatientActivityViewModel;
import com.talmelor.event.Event;
import com.talmelor.event.ForceLogoutEvent;
import com.talmelor.event.LogOutEvent;
import com.talmelor.event.PermissionResultEvent;
import com.talmelor.model.Patient;
import com.talmelor.tittletattle.model.MessageType;
import com.talmelor.tittletattle.model.ReceivedMessageWrapper;
import com.talmelor.tittletattle.model.TittleTattleMessage;
import com.pixplicity.easyprefs.library.Prefs;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

import unnamed.PatientActivityAction;
import unnamed.PatientEventConverter;
import unnamed.PatientEventMapper;
import unnamed.PatientFileAction;
import unnamed.PatientMessageMapper;
import unnamed.PatientReceivedMessageHandler;
import com.talmelor.core.viewmodel.BasePatientActivityViewModel$BaseActivityActions;

/**
 * Base class for all the activities to enforce common behaviour
 */
public abstract class BasePatientActivity extends BaseActivity implements
        BasePatientActivityViewModel$BaseActivityActions {

    /**
     * The refresh and logout methods below delegate to this; registerActivityWithViewModel hands
     * it this activity.
     */
    @Inject
    BasePatientActivityViewModel baseActivityViewModel;

    /**
     * Injected under the name titler; onCreate filters it with PatientMessageMapper and passes
     * matching messages to a PatientReceivedMessageHandler bound to this activity.
     */
    @Inject
    @Named("titler")
    PublishSubject<TittleTattleMessage> titlerBus;

    /**
     * Set in onCreate from getLocalClassName(), so it is null before then; the static handlers
     * below log under the activity's TAG.
     */
    protected String TAG;
    private ProgressDialog progressDialog;
    /**
     * Passed as the request code to startActivityForResult in selectImageFromCamAndGallery, so the
     * chooser's result comes back to onActivityResult tagged 501.
     */
    public final int SELECT_PICTURE_RESULT_CODE=501;
    /**
     * Only launchImageSourceIfGranted sets this, to true, and nothing in this class resets it, so
     * that path opens the picker at most once per activity instance. Direct calls to
     * selectImageFromCamAndGallery ignore it.
     */
    private boolean imagePickerLaunched=false;

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    protected abstract void initializeModuleComponent();
    /**
     * Indicates if the subsequent activity requires login.
     */
    public abstract boolean requiresLogin();

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // Set right after super.onCreate and before any logging in this class can use it.
        TAG = getLocalClassName();

        // finish() does not end onCreate, so the analytics event and titler subscription below
        // still run for an activity being closed for lack of login.
        if (requiresLogin() && !isLoggedIn()) {
            // Identity is cleared before LaunchSplashScreenEvent is published, so it is already
            // gone when the event goes out.
            getPatientApplication().clearIdentity();
            getLocalPublishBus().onNext(new LaunchSplashScreenEvent());
            finish();
        }

        analyticsBus.onNext(new ActivityLaunched(this));

        // Kept in the composite subscription so it shares that subscription's lifetime rather than
        // being held on its own.
        getCompositeSubscription()
                .add(titlerBus
                .filter(PatientMessageMapper.getInstance())
                .subscribe(getSubscriptionBuilder().builder()
                        .onNext(PatientReceivedMessageHandler.create(this))
                        .build()));
    }

    @Override
    public CompositeSubscription getCompositeSubscription() {
        return compositeSubscription;
    }


    @Override
    protected void initializeSubscriptions() {
        // Splash and web-view screens get no app-event subscription; every other subclass
        // subscribes here through PatientEventMapper and PatientActivityAction.
        if (!(this instanceof SplashScreenActivity) && !(this instanceof WebViewActivity)) {
            compositeSubscription
                    .add(getAppPublishBus()
                            .filter(PatientEventMapper.getInstance())
                            .subscribe(PatientActivityAction.create(this)));
        }
    }

    /**
     * Convenient method to get application component from the activity context
     */
    public ApplicationComponent getApplicationComponent() {
        return getPatientApplication().getApplicationComponent();
    }

    @Override
    protected void registerActivityWithViewModel() {
        baseActivityViewModel.registerActivity(this);
    }

    /**
     * Get the application object as a PatientApplication
     */
    public PatientApplication getPatientApplication() {
        // Casts the application object, so this throws ClassCastException unless the app runs with
        // PatientApplication as its Application class.
        return (PatientApplication) super.getApplication();
    }

    /**
     * Cache self in the view model
     */
    protected void refreshSelf(Patient self) {
        // Only hands the given patient to the view model's setSelf; no refresh request is made
        // from here.
        Log.d(TAG, "Refreshing self");
        baseActivityViewModel.setSelf(self);
    }

    /**
     * Refresh user information and update device details
     */
    public void refreshSelf() {
        baseActivityViewModel.refreshSelfAndUpdateDevice();
    }

    /**
     * If self is refreshed and cached, refresh patient family.
     */
    @Override
    public void selfRefreshed() {
        Log.d(TAG, "Self refreshed");
        // A family refresh is chained onto a successful self refresh; selfRefreshFailed only logs,
        // so no family refresh follows a failure.
        refreshFamily();
    }

    /**
     * Refresh patient family
     */
    public void refreshFamily() {
        Log.d(TAG, "Refreshing family");
        baseActivityViewModel.refreshFamily();
    }

    /**
     * logout user
     */
    public void logOut(boolean screenLock) {
        // Does nothing when screenLock is false. When it is true, this calls the view model's
        // no-argument logOut, clears identity, closes this screen and then publishes LogOutEvent;
        // forceLogOut takes this path.
        if (screenLock) {
            baseActivityViewModel.logOut();
            getPatientApplication().clearIdentity();
            finish();
            getLocalPublishBus().onNext(new LogOutEvent());
        }
    }

    /**
     * logout user
     *
     */
    public void logOut() {
        // The view model gets the self id only when a self is cached. With none, the local
        // identity is still cleared and LogOutEvent is still published.
        if (getPatientApplication().getSelf() != null)
            baseActivityViewModel.logOut(getPatientApplication().getSelf().getId());

        getPatientApplication().clearIdentity();
        finish();
        getLocalPublishBus().onNext(new LogOutEvent());
    }

    @Override
    public void familyRefreshFailed() {
        Log.d(TAG, "family refreshed failed");
    }

    @Override
    public void familyRefreshed() {
        Log.d(TAG, "family refreshed");
    }

    @Override
    public void loggedOut() {
        Log.d(TAG, "Log out");

    }

    @Override
    public void selfRefreshFailed() {
        Log.d(TAG, "Self refresh failed");
    }

    public boolean isLoggedIn() {
        // Logged in means the stored self preference is non-empty; a missing key returns the given
        // default, so the user counts as logged out.
        String self = Prefs.getString("self","");
        return !self.equals("")? true:false;
    }

    public void showDialog() {
        if (progressDialog != null)
            progressDialog.show();
    }

    public void hideDialog() {
        if (progressDialog != null)
            progressDialog.hide();
    }


    public void showDialog(String title, String content) {
        new MaterialDialog.Builder(this)
                .content(content)
                .title(title)
                .positiveText(2131296608)
                .build().show()
        ;
    }
    public void requestCameraAndStoragePermission(boolean isPermissionResultEvent,File file) {


        // Each call adds another PatientEventConverter/PatientFileAction subscription bound to
        // this file. It is added before the permissions are checked or requested.
        getCompositeSubscription()
                .add(getAppPublishBus()
                .filter(PatientEventConverter.getInstance())
                .subscribe(PatientFileAction.create(this,file)));

        String[] permissionsList = (new String[] {
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
        });

        // The loop stops at the first denied permission. Example: with CAMERA granted and
        // READ_EXTERNAL_STORAGE denied, the checks give false then true, so the request branch
        // below runs.
        boolean isAnyAccessDenied=false;
        for(int i=0;i<permissionsList.length;i++){
            String permission = permissionsList[i];

            isAnyAccessDenied=ActivityCompat.checkSelfPermission(this.getApplication(), permission)!= PackageManager.PERMISSION_GRANTED;
            if(isAnyAccessDenied==true)
                break;
        }
        //only if none of the permission is denied, launch filepicker..
        if(!isAnyAccessDenied) {
            selectImageFromCamAndGallery(file);
        } else {
            // continue with other permission request cycle..
            ArrayList<String> listRequestPermission = new ArrayList<String>();
            ArrayList<String> listRequestPermissionRationale = new ArrayList<String>();

            // shouldShowRequestPermissionRationale is false for a permission that is already
            // granted. Such a permission therefore also lands in listRequestPermission and is
            // requested again along with the denied ones.
            for(int i=0;i<permissionsList.length;i++){
                String permission = permissionsList[i];
                // find permissions that are denied i.e request permission rationale
                if(ActivityCompat.shouldShowRequestPermissionRationale(this,
                        permission)){
                    listRequestPermissionRationale.add(permission);
                }else {
                    listRequestPermission.add(permission);
                }

            }

            if(listRequestPermission.size()>0){
                // 105 is the request code for the system permission dialog; results come back
                // through onRequestPermissionsResult carrying that code.
                ActivityCompat.requestPermissions(this,listRequestPermission.toArray(new String[listRequestPermission.size()]),105);
            }

            if(listRequestPermissionRationale.size()>0) {
                // Permissions that need a rationale go to the PermissionManager's per-permission
                // requests instead of the system dialog above.
                for (String permission1 : listRequestPermissionRationale) {
                    if(permission1.equals(Manifest.permission.CAMERA)){
                        permissionManager.requestCameraPermission(this);
                    }else if(permission1.equals(Manifest.permission.READ_EXTERNAL_STORAGE)){
                        permissionManager.requestReadExternalStoragePermission(this);
                    }

                }
            }
        }
    }

    public void selectImageFromCamAndGallery(File file){

        // Gallery side: ACTION_GET_CONTENT for any MIME type, with multiple selection allowed.
        Intent galleryIntent = new Intent();
        galleryIntent.setType("*/*");
        galleryIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        galleryIntent.setAction(Intent.ACTION_GET_CONTENT);

        List<Intent> cameraIntents = new ArrayList<Intent>();
        Intent captureIntent = new  Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        PackageManager packageManager = getPackageManager();
        // Builds one explicit capture intent per activity that can take a photo, each writing to
        // the given file. With no such activity the chooser offers only gallery sources.
        List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        for (ResolveInfo res : listCam)
        {
            String packageName = res.activityInfo.packageName;
            Intent intent = new Intent(captureIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(packageName);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
            cameraIntents.add(intent);
        }

        // The gallery intent is the chooser's main target, and the camera intents are added as
        // extra initial entries.
        Intent chooserIntent = Intent.createChooser(galleryIntent, "Select Source");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[cameraIntents.size()]));

        startActivityForResult(chooserIntent, SELECT_PICTURE_RESULT_CODE);

    }

    /**
     * True exactly for ReceivedMessageWrapper instances, and false for null because instanceof is
     * false for null.
     */
    public static Boolean isReceivedMessage(TittleTattleMessage message){
        if(message instanceof ReceivedMessageWrapper){
            return true;
        }
        return false;
    }

    public static void handleServiceRequestAccepted(BasePatientActivity activity,ReceivedMessageWrapper wrapper){
        // Only a SERVICE_REQ_ACCECPTED message leads to a LaunchChatWithContextId on the local
        // bus, carrying the context id's toString(); other types are ignored. For this type
        // getContextId() must be non-null.
        if(wrapper.getMessageType() == MessageType.SERVICE_REQ_ACCECPTED){
            Log.d(activity.TAG,"service_req_accepted");
            activity.localPublishBus.onNext(new LaunchChatWithContextId(wrapper.getContextId().toString()));

        }
    }

    public static Boolean isForceLogoutEvent(Event event){
        // False for null, since instanceof never matches null.
        return event instanceof ForceLogoutEvent;
    }

    public static void forceLogOut(BasePatientActivity activity){
        // Uses the screenLock variant with true, so the logout runs without passing the self id to
        // the view model.
        activity.logOut(true);
    }

    public static Boolean isPermissionResultEvent(Event event){
        return event instanceof PermissionResultEvent;
    }

    public static void launchImageSourceIfGranted(BasePatientActivity activity,File file){
        // Both permissions must be granted per the PermissionManager and the picker must not yet
        // have been opened from here. The flag is set before launching, so a repeated result event
        // does not open a second chooser.
        if(activity.permissionManager.isPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                activity.permissionManager.isPermissionGranted(Manifest.permission.CAMERA) && !activity.imagePickerLaunched){
            activity.imagePickerLaunched=true;
            activity.selectImageFromCamAndGallery(file);
        }
    }
}
