package com.talmelor.core.viewmodel;

import android.content.Intent;
import android.content.pm.PackageManager;

import com.talmelor.activity.SplashScreenActivity;
import com.talmelor.base.core.util.CountryCodes;
import com.talmelor.base.event.ServerVersionMismatchEvent;
import com.talmelor.base.service.DeviceRegistrationService;
import com.talmelor.core.event.CountryChosen;
import com.talmelor.core.event.LaunchInternationalLogin;
import com.talmelor.core.event.LaunchLoginScreen;
import com.talmelor.event.Event;
import com.talmelor.repository.UserRepository;
import com.pixplicity.easyprefs.library.Prefs;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;

import unnamed.SplashCountryChosenHandler;
import unnamed.SplashDismissRunnable;
import unnamed.SplashErrorHandler;
import unnamed.SplashEventMapper;
import unnamed.SplashNavigateRunnable;
import unnamed.SplashResponseBodyHandler;
import unnamed.SplashStartRunnable;

/**
 * View model of the launch screen. It checks this app's version against the server, keeps the
 * registered device info in step with the installed version, and turns the country picked in the
 * country dialog into the login screen for that country.
 */
public class SplashScreenViewModelPatient extends AbstractPatientActivityViewModel<SplashScreenActivity> {

    /**
     * What the launch screen offers the view model: routing once the version is accepted, and the
     * blocking dialogs and the country picker.
     */
    public interface SplashScreenActionListener {

        void startAction();

        void showUpdateDialog();

        void showConnectionFail();

        void showSelectCountryDialog(String countryCode);

        void updateSharedPrefsForLastRegisteredAppVersion();
    }

    @Inject
    UserRepository userRepository;

    @Inject
    BehaviorSubject<Event> eventBehaviorSubject;

    @Inject
    public SplashScreenViewModelPatient() {
    }

    /**
     * The country chosen in the dialog arrives on the activity's local bus.
     */
    @Override
    public void afterRegister() {
        super.afterRegister();
        getCompositeSubscription().add(getLocalPublishBus()
                .filter(SplashEventMapper.getInstance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriptionBuilder.builder()
                        .onNext(SplashCountryChosenHandler.create(this))
                        .build()));
    }

    /**
     * When the installed version code differs from the one last registered, the device info is
     * registered again (it carries the app version) and the new code is stored.
     */
    public void updateAndSendVersionCodeIfNecessary() {
        int versionCode = getVersionCode();
        if (versionCode != Prefs.getInt("last_registered_app_version", -1)) {
            getActivity().startService(new Intent(getActivity(), DeviceRegistrationService.class));
            getActivity().updateSharedPrefsForLastRegisteredAppVersion();
        }
    }

    /**
     * Asks the server for the lowest app version it still serves. The answer is handled on the main
     * thread, and not at all once the screen is gone.
     */
    public void checkAppCompatibilityWithServer() {
        getCompositeSubscription().add(userRepository.getServerVersion()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriptionBuilder.builder()
                        .onNext(SplashResponseBodyHandler.create(this))
                        .onError(SplashErrorHandler.create(this))
                        .setFinishOnComplete()
                        .build()));
    }

    private int getVersionCode() {
        try {
            return getActivity().getPackageManager()
                    .getPackageInfo(getActivity().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * The body is the minimum version code as plain text, e.g. "12". This app is compatible when
     * its own code is at least that; a body that is not a number leaves the version unknown.
     */
    public static void onServerVersionResponse(SplashScreenViewModelPatient viewModel, ResponseBody body) {
        Integer minimumVersion = null;
        try {
            minimumVersion = Integer.valueOf(body.string().trim());
        } catch (IOException | NumberFormatException e) {
            e.printStackTrace();
        }
        if (minimumVersion == null) {
            SplashNavigateRunnable.create(viewModel).run();
        } else if (viewModel.getVersionCode() >= minimumVersion) {
            SplashStartRunnable.create(viewModel).run();
        } else {
            SplashDismissRunnable.create(viewModel).run();
        }
    }

    /**
     * The server could not be reached: the app cannot go on, so only "Close App" is offered.
     */
    public static void onServerVersionError(SplashScreenViewModelPatient viewModel, Throwable throwable) {
        throwable.printStackTrace();
        viewModel.getActivity().showConnectionFail();
    }

    public static void onVersionCompatible(SplashScreenViewModelPatient viewModel) {
        viewModel.getActivity().startAction();
    }

    /**
     * The mismatch is published for every screen, and the splash blocks on the update dialog.
     */
    public static void onVersionIncompatible(SplashScreenViewModelPatient viewModel) {
        viewModel.eventBehaviorSubject.onNext(new ServerVersionMismatchEvent());
        viewModel.getActivity().showUpdateDialog();
    }

    /**
     * Without a usable answer the version cannot be refused, so the start goes on.
     */
    public static void onVersionUnknown(SplashScreenViewModelPatient viewModel) {
        viewModel.getActivity().startAction();
    }

    public static Boolean isCountryChosenEvent(Event event) {
        return event instanceof CountryChosen;
    }

    /**
     * The country is kept on the application. India signs in with the phone OTP login; every
     * other country goes to the international login.
     */
    public static void onCountryChosen(SplashScreenViewModelPatient viewModel, CountryChosen event) {
        String country = event.data();
        viewModel.getApplication().setCountry(country);
        if (CountryCodes.INDIA.equalsIgnoreCase(country)) {
            viewModel.getLocalPublishBus().onNext(new LaunchLoginScreen(country.toLowerCase()));
        } else {
            viewModel.getLocalPublishBus().onNext(new LaunchInternationalLogin(country));
        }
    }
}
