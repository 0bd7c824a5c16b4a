/*
 * Sets up the patient app at startup and serves as its shared hub. onCreate puts crash reporting
 * in front of the existing uncaught-exception handler, wipes preferences once on first run and
 * records device, locale and network details. initDaggerInjector builds the application component
 * and injects this object. The patient-identity methods delegate to the injected
 * PatientAppIdentity and then publish a matching event on the app publish bus so listeners can
 * refresh. Event objects are reused, so each publish sends the same instance with its payload
 * updated.
 */
package com.talmelor.application;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.talmelor.base.application.BaseApplication;
import com.talmelor.base.core.util.NetworkUtility;
import com.talmelor.base.core.util.UtilityDeviceId;
import com.talmelor.base.di.module.BaseModule;
import com.talmelor.core.analytics.AnalyticsLogger;
import com.talmelor.core.di.component.ApplicationComponent;
import com.talmelor.core.di.component.DaggerApplicationComponent;
import com.talmelor.core.di.module.NotificationModule;
import com.talmelor.core.di.module.PatientApplicationModule;
import com.talmelor.core.event.FamilyRefreshed;
import com.talmelor.core.event.PatientSelectedEvent;
import com.talmelor.core.utils.ActivityLauncher;
import com.talmelor.event.SelfRefreshed;
import com.talmelor.model.Patient;
import com.talmelor.service.PatientGcmTaskService;
import com.talmelor.tittletattle.di.TittleTattleApplication;
import com.talmelor.tittletattle.di.TittleTattleModule;
import com.facebook.FacebookSdk;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.PeriodicTask;
import com.google.firebase.crash.FirebaseCrash;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.HashMap;
import java.util.HashSet;

import javax.inject.Inject;

public class PatientApplication extends BaseApplication implements TittleTattleApplication {

    private final String logTag = this.getClass().getSimpleName();
    @Inject
    PatientAppIdentity appIdentity;
    @Inject
    AnalyticsLogger analyticsLogger;
    @Inject
    ActivityLauncher activityLauncher;
    private ApplicationComponent applicationComponent;
    /**
     * These event instances are shared across publishes, so a subscriber that keeps one sees later
     * changes to its payload.
     */
    private PatientSelectedEvent selectedPatientEvent = new PatientSelectedEvent(null);
    private FamilyRefreshed familyRefreshedEvent = new FamilyRefreshed();
    private SelfRefreshed selfRefreshedEvent = new SelfRefreshed();

    /**
     * The anonymous subclass fills the set in its instance initializer, once per application
     * object.
     */
    HashSet<String> basicPermissions = new HashSet<String>() {{
        add("android.permission.WRITE_EXTERNAL_STORAGE");
        add("android.permission.READ_EXTERNAL_STORAGE");
        add("android.permission.GET_ACCOUNTS");
        add("android.permission.READ_PHONE_STATE");
        add("android.permission.WAKE_LOCK");
        add("com.google.android.c2dm.permission.RECEIVE"); }};

    @Override
    protected void initOther() {
        super.initOther();
        FacebookSdk.sdkInitialize(this);
    }

    @Override
    public void onCreate() {
        /* set up this to handle exception and firebase crashless.. */
        final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                e.printStackTrace();
                // The two constants always differ, so the reporting branch always runs.
                if ("prod".equals("dev"))
                    throw new RuntimeException(e);
                else {
                    FirebaseCrash.report(e);
                    // With no earlier handler the exception is rethrown wrapped in a
                    // RuntimeException.
                    if (defaultHandler != null)
                        defaultHandler.uncaughtException(thread, e);
                    else
                        throw new RuntimeException(e);
                }
            }
        });
        // The handler is installed before super.onCreate, so failures during base initialisation
        // are reported too.
        super.onCreate();
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        String countryCodeValue = tm.getNetworkCountryIso();
        Log.d(logTag, "ISO from telephony manager= " + countryCodeValue);
        String countryCodeValue1 = getResources().getConfiguration().locale.getCountry();
        String countryCodeValue2 = getResources().getConfiguration().locale.getDisplayCountry();
        Log.d(logTag, "country from locale = " + countryCodeValue1);
        Log.d(logTag, "countryDisplay form locale = " + countryCodeValue2);
        // The flag defaults to true, so on a first run every preference is wiped, and the flag is
        // then stored as false so the wipe is not repeated.
        boolean shouldClearPrefs = Prefs.getBoolean("shoud_clear_prefs", true);
        Log.d(logTag, "shouldClear Prefs" + shouldClearPrefs);
        if (shouldClearPrefs) {
            // The clear also removes the flag itself, which is why it is written again straight
            // after.
            Prefs.clear();
            Prefs.putBoolean("shoud_clear_prefs", false);
        }
        // The returned id is not used here.
        UtilityDeviceId.getUUID(this);
        // Cancels any tasks left for the registration service at each start.
        GcmNetworkManager.getInstance(this).cancelAllTasks(PatientGcmTaskService.class);
        // Records the current network class in preferences at each start.
        Prefs.putString("data_key", NetworkUtility.getNetworkClass(this));
    }

    @Override
    public HashSet<String> getBasicPermissions() {
        return basicPermissions;
    }

    @Override
    protected void loadConfigInSystem() {
        // The flavor is always overwritten, while each host keeps any value already set and takes
        // the default only when none is.
        System.setProperty("buildFlavor", "prod");
        System.setProperty("talmelorHost", System.getProperty("talmelorHost", "https://app.health-portal.example/api/"));
        System.setProperty("chatHost", System.getProperty("chatHost", "https://chat.health-portal.example:443/"));
    }

    @Override
    protected void initDaggerInjector() {
        // Built from four modules; inject(this) then fills the @Inject fields, so appIdentity,
        // analyticsLogger and activityLauncher stay null until this runs.
        applicationComponent = DaggerApplicationComponent
                .builder()
                .patientApplicationModule(new PatientApplicationModule(this))
                .baseModule(new BaseModule(PatientApplication.this))
        /* Create NotificationModule to allow dependency injection. */
                .notificationModule(new NotificationModule())
                .tittleTattleModule(new TittleTattleModule(this, this))
                .build();
        applicationComponent.inject(this);
    }

    @Override
    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    @Override
    public String getChatUserId() {
        // Gives the self patient's id as text, or null when no self is known; getSelf is called
        // twice, so the lookup runs twice.
        return (this.getSelf() != null) ? this.getSelf().getId().toString() : null;
    }

    @Override
    public Context getContext() {
        return getApplicationContext();
    }

    @Override
    public void clearIdentity() {
        appIdentity.clear();
    }

    public void kickOffRegistrationScheduler() {

        // The period is in seconds: 24 × 3600 = 86400, one day.
        Long day = 24 * 3600L;
        PeriodicTask task = new PeriodicTask.Builder()
                .setService(PatientGcmTaskService.class)
                .setPersisted(true)
                .setTag("invoke_registration_service")
                .setPeriod(day)
                .setRequiredNetwork(PeriodicTask.NETWORK_STATE_CONNECTED)
                .setUpdateCurrent(true)
                .build();
        GcmNetworkManager.getInstance(this).schedule(task);
        GcmNetworkManager.getInstance(this).cancelAllTasks(PatientGcmTaskService.class);
        Log.d(logTag, "Scheduler scheduled for registration");
    }

    public void updatePatient(Patient patient) {
        appIdentity.updatePatient(patient);
        // Publishes only after the update, so subscribers that read the family see the new
        // patient.
        appPublishBus.onNext(familyRefreshedEvent);
    }

    public void setSelf(Patient patient) {
        appIdentity.setSelf(patient);
        // Reads self back from the identity instead of using the argument, so the event carries
        // the stored entry.
        selfRefreshedEvent.setSelf(appIdentity.getSelf());
        appPublishBus.onNext(selfRefreshedEvent);
    }

    @Override
    public Patient getSelf() {
        // Returns null when called before injection has set appIdentity.
        return (appIdentity == null) ? null : appIdentity.getSelf();
    }

    public ActivityLauncher getActivityLauncher() {
        return activityLauncher;
    }

    public HashMap<Long, Patient> getFamily() {
        return appIdentity.getFamily();
    }

    public void setFamily(HashMap<Long, Patient> familyMap) {
        appIdentity.setFamily(familyMap);
        appPublishBus.onNext(familyRefreshedEvent);
    }

    public void setSelectedPatient(Long patientId) {
        // A null, zero or negative id is ignored and no event is sent; for example the placeholder
        // id -1 is never selected.
        if (patientId != null && patientId > 0) {
            appIdentity.setSelectedPatient(patientId);
            // The event carries the resolved patient, which is the placeholder with id -1 if the
            // id is missing from the family map.
            selectedPatientEvent.setSelectedPatient(appIdentity.getSelectedPatient());
            appPublishBus.onNext(selectedPatientEvent);
        }
    }

    public void setCountry(String s) {
        Prefs.putString("country_code", s);
    }
}
