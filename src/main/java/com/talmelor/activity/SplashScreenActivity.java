/*
 * Runs the launch screen. onCreate shows the layout, asks the splash view model to update and send
 * the version code and check compatibility with the server, and starts TittleTattleService.
 * startAction picks the next step from three inputs: a first-open preference, whether the patient
 * application has a current user (self), and the network country the telephony service reports. It
 * then either publishes launch events on the local bus or shows a country picker. The activity
 * registers itself with the splash view model as its action listener, and the refresh callbacks
 * publish a login success or failure event and then close the screen.
 */
package com.talmelor.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.talmelor.base.core.PermissionManager;
import com.talmelor.base.core.util.CountryCodes;
import com.talmelor.base.event.FirstLaunchEvent;
import com.talmelor.base.event.LoginFailedEvent;
import com.talmelor.base.event.LoginSuccessFullEvent;
import com.talmelor.core.event.LaunchHomeActivity;
import com.talmelor.core.event.LaunchLoginScreen;
import com.talmelor.core.viewmodel.AbstractPatientActivityViewModel;
import com.talmelor.core.viewmodel.SplashScreenViewModelPatient;
import com.talmelor.event.Event;
import com.talmelor.fragment.ChooseCountryDialogFragment;
import com.talmelor.store.CustomCookieJar;
import com.talmelor.tittletattle.service.TittleTattleService;
import com.pixplicity.easyprefs.library.Prefs;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public class SplashScreenActivity extends BasePatientActivity implements SplashScreenViewModelPatient.SplashScreenActionListener {

    @Inject
    SplashScreenViewModelPatient splashViewModel;

    @Inject
    CustomCookieJar cookieJar;

    @Inject
    PermissionManager permissionManager;

    /**
     * Set in onCreate and read without a null check in startAction, so startAction must only run
     * after onCreate.
     */
    private TelephonyManager telephonyManager;


    @Override
    protected void initializeModuleComponent() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void registerActivityWithViewModel() {
        // The base class registers its own view model first, then the splash view model gets this
        // activity as its listener.
        super.registerActivityWithViewModel();
        splashViewModel.registerActivity(this);
    }

    @Override
    protected AbstractPatientActivityViewModel getViewModel() {
        return splashViewModel;
    }

    @Override
    protected void fragmentLaunchEventListener(final Event event) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130968632);
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        splashViewModel.updateAndSendVersionCodeIfNecessary();
        splashViewModel.checkAppCompatibilityWithServer();
        // Runs on every creation of the splash screen; if the service is already running, Android
        // delivers another start command to it instead of creating a new one.
        startService(new Intent(getBaseContext(), TittleTattleService.class));
    }

    @Override
    public String activityName() {
        return "splash";
    }

    @Override
    protected void registerFragmentLaunchers() {

    }

    /**
     * When the app has been opened before and self exists, it launches home and refreshes self,
     * and the refresh callbacks below finish the screen. Without self, the network country decides
     * the next step. A null or empty code shows the picker with no preset. A code equal to
     * CountryCodes.INDIA, ignoring case, launches login with the code lowercased. Any other code
     * opens the picker preset to that code.
     */
    public void startAction() {
        if (Prefs.getBoolean("app_first_open", false)) {
            if (getPatientApplication().getSelf() != null) {
                getLocalPublishBus().onNext(new LaunchHomeActivity());
                refreshSelf();
            } else {
                if (telephonyManager.getNetworkCountryIso() != null
                        && !telephonyManager.getNetworkCountryIso().equals("")) {
                    if (telephonyManager.getNetworkCountryIso().equalsIgnoreCase
                            (CountryCodes.INDIA)) {
                        getLocalPublishBus().onNext(new LaunchLoginScreen(telephonyManager.getNetworkCountryIso().toLowerCase()));
                    } else
                        showSelectCountryDialog(telephonyManager.getNetworkCountryIso());
                } else
                    showSelectCountryDialog(null);
            }
        } else {
            // First launch: the event is published and the flag is stored, so the next start takes
            // the branch above. The epoch day is also stored, for example 0 for 1970-01-01. The
            // country handling matches the other branch, but this one also finishes the splash
            // screen right after publishing the login launch.
            getLocalPublishBus().onNext(new FirstLaunchEvent());
            Prefs.putBoolean("app_first_open", true);
            Prefs.putLong("app_first_open_date", LocalDate.now().toEpochDay());
            if (telephonyManager.getNetworkCountryIso() != null
                    && !telephonyManager.getNetworkCountryIso().equals("")) {
                if (telephonyManager.getNetworkCountryIso().equalsIgnoreCase
                        (CountryCodes.INDIA)) {
                    getLocalPublishBus().onNext(new LaunchLoginScreen(telephonyManager.getNetworkCountryIso().toLowerCase()));
                    finish();
                } else
                    showSelectCountryDialog(telephonyManager.getNetworkCountryIso());
            } else
                showSelectCountryDialog(null);

        }
    }

    /**
     * Stores the installed package's versionCode. If the own package is not found, the exception
     * is only printed and the stored value is left unchanged.
     */
    public void updateSharedPrefsForLastRegisteredAppVersion() {
        try {
            Prefs.putInt("last_registered_app_version",
                    getPackageManager().getPackageInfo(getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Tries the store app's details URI first; if no activity can handle it, it falls back to a
     * web page with a plain ACTION_VIEW intent. NO_HISTORY keeps the store page off the back stack
     * once left, and NEW_DOCUMENT with MULTIPLE_TASK opens it in its own task. The fallback intent
     * carries none of these flags and is not wrapped in a catch.
     */
    public static void openPlayStore(SplashScreenActivity activity) {
        Uri uri = Uri.parse("market://details?id=com.talmelor");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=com.talmelor")));
        }
    }

    /**
     * Because the dialog is not cancelable and does not auto-dismiss, back presses and outside
     * taps are ignored; the only way out is the Close App button, which finishes the activity.
     */
    public void showConnectionFail() {
        new MaterialDialog.Builder(this)
                .title(getString(2131296384))
                .content(2131296383)
                .positiveText("Close App")
                .autoDismiss(false)
                .cancelable(false)
                .onPositive((dialog, which) -> closeActivity(this))
                .show();
    }

    public static void closeActivity(SplashScreenActivity activity) {
        activity.finish();
    }

    /**
     * Same locked-down dialog, but its button opens the store without dismissing it, so the dialog
     * is still showing when the user comes back.
     */
    public void showUpdateDialog() {
        new MaterialDialog.Builder(this)
                .title(2131296690)
                .content(2131296689)
                .positiveText("Update")
                .autoDismiss(false)
                .cancelable(false)
                .onPositive((dialog, which) -> openPlayStore(this))
                .show();
    }

    /**
     * Arguments are attached only for a non-null code; with null the fragment gets no arguments.
     * The fragment is shown with an empty tag.
     */
    public void showSelectCountryDialog(String countryCode) {
        ChooseCountryDialogFragment dialogFragment = new ChooseCountryDialogFragment();

        if (countryCode != null) {
            Bundle bundle = new Bundle();
            bundle.putString(ChooseCountryDialogFragment.COUNTRY_CODE_KEY, countryCode);
            dialogFragment.setArguments(bundle);
        }
        dialogFragment.show(getFragmentManager(), "");
    }

    @Override
    public boolean requiresLogin() {
        return false;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    public void selfRefreshed() {
        super.selfRefreshed();
    }

    /**
     * Fires only after the family refresh completes. It publishes LoginSuccessFullEvent carrying
     * the current self, requests a fade transition, and closes the splash screen.
     */
    @Override
    public void familyRefreshed() {
        super.familyRefreshed();
        getLocalPublishBus().onNext(new LoginSuccessFullEvent(getPatientApplication().getSelf()));
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

    /**
     * On a failed self refresh it publishes LoginFailedEvent and closes the splash screen with the
     * same fade.
     */
    @Override
    public void selfRefreshFailed() {
        super.selfRefreshFailed();
        getLocalPublishBus().onNext(new LoginFailedEvent());
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }
}
