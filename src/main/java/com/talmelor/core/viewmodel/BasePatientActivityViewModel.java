/*
 * Loads the signed-in patient and their family through UserRepository and reports each outcome to
 * the activity. Every request is observed on the Android main thread, given handlers built by
 * subscriptionBuilder, and added to the composite subscription. The static handlers take the view
 * model as an argument and store any loaded data on the application before calling the matching
 * activity callback. setSelf accepts only patients with the PATIENT role, records the id in
 * preferences and then reloads self from the server. handleLogOut and handleLogOutComplete clear
 * cookies and then report loggedOut.
 */
package com.talmelor.core.viewmodel;

import com.talmelor.activity.BasePatientActivity;
import com.talmelor.base.core.util.UtilityDeviceId;
import com.talmelor.model.Patient;
import com.talmelor.model.Role;
import com.talmelor.repository.UserRepository;
import com.talmelor.store.CustomCookieJar;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import unnamed.BasePatientActivityCollectionAction;
import unnamed.BasePatientActivityIgnoreErrorAction;
import unnamed.BasePatientActivityCompleteAction;
import unnamed.BasePatientActivitySilentErrorAction;
import unnamed.BasePatientActivityErrorAction;
import unnamed.BasePatientActivityPatientAction;
import unnamed.BasePatientActivityThrowableAction;
import unnamed.BasePatientActivityPatientLoadAction;
import unnamed.BasePatientActivityStaticErrorAction;
import unnamed.BasePatientActivityCompleteRefreshAction;

@Singleton
public class BasePatientActivityViewModel extends AbstractPatientActivityViewModel<BasePatientActivity> {

	/**
	 * The empty constructor sets neither this field nor cookieJar, so both stay null until members
	 * injection runs; create instances through the factory or an injector before calling any
	 * request method.
	 */
	@Inject
	UserRepository userRepository;

	@Inject
	CustomCookieJar cookieJar;


	@Inject
	public BasePatientActivityViewModel() {}

	private final String simpleClassName = this.getClass().getSimpleName();

	/**
	 * Precondition: the application must already hold self, because its id is read here and a null
	 * self throws before any request starts.
	 */
	public void refreshFamily() {
		Observable<Collection<Patient>> refreshFamilyObservable = userRepository.loadFamily(
				getApplication().getSelf().getId());
		getCompositeSubscription().add(
				refreshFamilyObservable
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(
								subscriptionBuilder.builder()
										.onNext(BasePatientActivityCollectionAction.create(this))
										.onError(BasePatientActivityErrorAction.create(this))
										.build()));
	}

	/**
	 * Indexes the patients by id into a fresh map, so a repeated id keeps the later patient, and
	 * an empty collection stores an empty family; the map replaces the application's family before
	 * familyRefreshed is called.
	 */
	public static void onFamilyLoaded(BasePatientActivityViewModel viewModel, Collection<Patient> patients) {
		HashMap<Long, Patient> family = new HashMap<Long, Patient>();
		for(Patient p:patients){
			family.put(p.getId(),p);
		}
		viewModel.getApplication().setFamily(family);
		viewModel.getActivity().familyRefreshed();
	}

	public static void onFamilyRefreshError(BasePatientActivityViewModel viewModel) {
		viewModel.activity.get().familyRefreshFailed();
	}

	/**
	 * A null patient throws here; a patient without Role.PATIENT only triggers selfRefreshFailed
	 * and leaves preferences untouched.
	 */
	public void setSelf(Patient patient) {
		if (!patient.hasRole(Role.PATIENT)) {
			activity.get().selfRefreshFailed();
		} else {
			boolean isRegistered = Prefs.getBoolean("app_first_open",false);
			if(!isRegistered){
				Prefs.putBoolean("app_first_open",true);
			}
			// Stores the id as text under the "self" key, for example id 42 becomes "42".
			Prefs.putString("self",""+patient.getId());
			// Self is stored on the application only when the server response arrives, not from
			// the patient passed in here.
			refreshSelfAndUpdateDevice();
		}
	}

	public static void onSelfLoaded(BasePatientActivityViewModel viewModel, Patient patient) {
		viewModel.activity.get().getPatientApplication().setSelf(patient);
		viewModel.activity.get().selfRefreshed();
	}

	public static void onSelfRefreshError(BasePatientActivityViewModel viewModel,
										  Throwable throwable) {
		throwable.printStackTrace();
		viewModel.getActivity().selfRefreshFailed();
	}

	/**
	 * Sends the same request as refreshSelf, but both its handlers are built from this view model,
	 * whereas refreshSelf's error handler is a shared instance with no view model reference.
	 */
	public void refreshSelfAndUpdateDevice() {
		getCompositeSubscription().add(
				userRepository.patientSelf()
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(
								subscriptionBuilder.builder()
										.onNext(BasePatientActivityPatientAction.create(this))
										.onError(BasePatientActivityThrowableAction.create(this))
										.build()));
	}

	public void refreshSelf() {
		getCompositeSubscription().add(
				userRepository.patientSelf()
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(
								subscriptionBuilder.builder()
										.onNext(BasePatientActivityPatientLoadAction.create(this))
										.onError(BasePatientActivityStaticErrorAction.getInstance())
										.build()));


	}

	public static void onPatientSelfReceived(BasePatientActivityViewModel viewModel, Patient patient) {
		viewModel.activity.get().getPatientApplication().setSelf(patient);
		viewModel.activity.get().selfRefreshed();
	}

	public void logOut(long userId) {
		String deviceId=null;
		Long loggedInUserId = userId;

		Prefs prefs = new Prefs();
		// A missing device_registered flag counts as registered, so the device UUID is sent by
		// default; only an explicit false leaves the UUID out.
		if (prefs.getBoolean("device_registered",true)) {
			deviceId = UtilityDeviceId.getUUID(getApplication());
		}
		else {
			deviceId = "";
		}

		Observable<ResponseBody> logOutObservable = userRepository.deleteDeviceInfo
				(loggedInUserId, deviceId);

		// Set to finish on complete. Errors from the deregistration request still complete the
		// log-out.
		getCompositeSubscription().add(
				logOutObservable
						.onErrorResumeNext(Observable.<ResponseBody>empty())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(
								subscriptionBuilder.builder()
										.setFinishOnComplete()
										.onComplete(BasePatientActivityCompleteRefreshAction.create(this))
										.onError(BasePatientActivityIgnoreErrorAction.getInstance())
										.build()));


	}

	/**
	 * The empty observable completes at once without any request, so the finish-on-complete path
	 * runs on the main thread with no server call.
	 */
	public void logOut() {
		getCompositeSubscription().add(
				Observable.<ResponseBody>empty()
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(
								subscriptionBuilder.builder()
										.setFinishOnComplete()
										.onComplete(BasePatientActivityCompleteAction.create(this))
										.onError(BasePatientActivitySilentErrorAction.getInstance())
										.build()));
	}

	public static void logError(Throwable throwable) {
		throwable.printStackTrace();
	}

	public static void handleLogOutComplete(BasePatientActivityViewModel viewModel) {
		// Cookies are cleared before the activity is notified, so anything loggedOut starts runs
		// without the previous session's cookies.
		viewModel.cookieJar.clearAll();
		viewModel.activity.get().loggedOut();
	}

	/**
	 * Does the same as handleLogOutComplete.
	 */
	public static void handleLogOut(BasePatientActivityViewModel viewModel) {
		viewModel.cookieJar.clearAll();
		viewModel.activity.get().loggedOut();
	}
}
