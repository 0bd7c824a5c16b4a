/*
 * Gathers device and app details into a DeviceInfo and registers them through UserRepository for
 * the application's self user, then records the result in preferences. On success,
 * DEVICE_REGISTERED becomes true and the current Firebase token is stored; on error,
 * DEVICE_REGISTERED becomes false. Nothing is sent when getSelf() returns null, and any exception
 * thrown while building or sending is reported to FirebaseCrash instead of propagating.
 */
package com.talmelor.base.util;

import android.os.Build;
import android.util.Log;

import com.talmelor.base.application.BaseApplication;
import com.talmelor.base.core.util.UtilityDeviceId;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.model.DeviceInfo;
import com.talmelor.repository.UserRepository;
import com.google.firebase.crash.FirebaseCrash;
import com.google.firebase.iid.FirebaseInstanceId;
import com.pixplicity.easyprefs.library.Prefs;

import javax.inject.Inject;

public class UtilityServiceImpl implements UtilityService {

    @Inject
    public UserRepository userRepository;

    @Inject
    public BaseApplication baseApplication;

    @Inject
    public SubscriptionBuilder subscriptionBuilder;

    private final String tag = this.getClass().getSimpleName();

    /**
     * Fields are injected after construction, so they are still null inside this constructor.
     */
    @Inject
    public UtilityServiceImpl() {

    }

    @Override
    public void saveDeviceInfo(boolean isUpdate) {
        try {
            DeviceInfo info = new DeviceInfo();
            // The API level is the SDK number alone, e.g. "25".
            info.setApiLevel(String.valueOf(Build.VERSION.SDK_INT));
            // Joins the os.version system property and the build's incremental value with no
            // separator between them.
            info.setOsVersion(System.getProperty("os.version") + Build.VERSION.INCREMENTAL);
            info.setDeviceModel(Build.MODEL);
            info.setDeviceProduct(Build.PRODUCT);
            info.setDeviceBrand(Build.BRAND);
            info.setRegId(FirebaseInstanceId.getInstance().getToken());
            info.setDeviceId(UtilityDeviceId.getUUID(baseApplication));
            Log.d(tag, "Device Id : " + UtilityDeviceId.getUUID(baseApplication));
            // getPackageInfo can throw NameNotFoundException, which lands in the outer catch and
            // stops registration.
            info.setAppVersion(baseApplication.getPackageManager().getPackageInfo(baseApplication.getPackageName(), 0).versionName);
            if (baseApplication.getSelf() != null) {
                Log.d(tag, "self is NOT null");
                // isUpdate is passed on unchanged; the subscriber routes each response to
                // registerDeviceSuccess and any error to onRegistrationError.
                this.userRepository.registerDevice(baseApplication.getSelf().getId(), info, null, isUpdate)
                        .subscribe(subscriptionBuilder.builder()
                                .onNext(response -> registerDeviceSuccess())
                                .onError(throwable -> onRegistrationError(throwable))
                                .setFinishOnComplete()
                                .build());
            }
        } catch (Exception exception) {
            FirebaseCrash.report(exception);
        }
    }

    private static void registerDeviceSuccess() {
        Prefs.putBoolean(BaseConstants.DEVICE_REGISTERED, true);
        // Reads the token again when the response arrives, so the stored value may differ from the
        // regId that was sent.
        Prefs.putString(BaseConstants.GCM_REGISTRATION_TOKEN,
                FirebaseInstanceId.getInstance().getToken());
    }

    private static void onRegistrationError(Throwable throwable) {
        throwable.printStackTrace();
        Log.e("RegistrationService",
                "Exception while registration of device" + throwable.getMessage());
        Prefs.putBoolean(BaseConstants.DEVICE_REGISTERED, false);
    }
}
