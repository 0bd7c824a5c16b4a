/*
 * Routes an incoming link to the matching part of the app, mostly by publishing an event on the
 * local publish bus rather than starting activities itself. onCreate builds a Google API client
 * with the App Invite API and asks for a pending invitation without letting it launch its own
 * link. A link found there is parsed in the result callback. A failed lookup falls back to
 * handleIntent on the launching intent, which onNewIntent also uses. Links to a doctor profile, a
 * case or a payment start repository lookups, and the static handlers at the end turn their
 * results into events. Any other link opens in an external browser or, failing that, in
 * DeepLinkWebViewActivity.
 */
package com.talmelor.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.Toast;

import com.talmelor.R;
import com.talmelor.application.PatientAppIdentity;
import com.talmelor.base.core.util.StringUtils;
import com.talmelor.base.core.viewmodel.AbstractActivityViewModel;
import com.talmelor.base.event.LaunchChatCaseDetail;
import com.talmelor.base.event.LaunchChatWithContextId;
import com.talmelor.core.event.DoctorPublicProfileEvent;
import com.talmelor.core.event.FireFromHome;
import com.talmelor.core.event.GetAmountToPayEvent;
import com.talmelor.core.event.GetCaseEvent;
import com.talmelor.core.event.LaunchDoctorListEvent;
import com.talmelor.core.event.LaunchHomeActivity;
import com.talmelor.core.event.LaunchSplashScreenEvent;
import com.talmelor.core.event.PaymentRequestedEvent;
import com.talmelor.core.event.ShowCaseEvent;
import com.talmelor.event.Event;
import com.talmelor.exception.RestApiException;
import com.talmelor.model.Case;
import com.talmelor.model.Case$CaseStatus;
import com.talmelor.model.DoctorPublicProfile;
import com.talmelor.model.MediumType;
import com.talmelor.model.NewPatientServiceRequestResponse;
import com.talmelor.repository.UserRepository;
import com.talmelor.store.CustomCookieJar;
import com.talmelor.throwables.AuthenticationError;
import com.google.android.gms.appinvite.AppInvite;
import com.google.android.gms.appinvite.AppInviteInvitationResult;
import com.google.android.gms.appinvite.AppInviteReferral;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Implements OnConnectionFailedListener because enableAutoManage in onCreate takes this activity
 * as its failure listener.
 */
public class IntentResolverActivity extends BasePatientActivity
		implements GoogleApiClient.OnConnectionFailedListener {

	/**
	 * Serves the doctor profile, case and payment lookups, so it must be injected before any of
	 * them runs.
	 */
	@Inject
	UserRepository userRepository;

	@Inject
	CustomCookieJar cookieJar;

	@Inject
	PatientAppIdentity patientAppIdentity;

	/**
	 * Built in onCreate and auto-managed against this activity, so the client connects and
	 * disconnects with the activity's lifecycle.
	 */
	private GoogleApiClient googleApiClient;

	@Override
	protected void registerFragmentLaunchers() {

	}

	@Override
	protected void initializeModuleComponent() {
		// Fills this class's @Inject fields from the application component.
		getApplicationComponent().inject(this);
	}

	@Override
	protected void initializeSubscriptions() {

	}

	@Override
	protected void registerActivityWithViewModel() {
	}

	/**
	 * Returns null because this screen has no view model of its own.
	 */
	@Override
	protected AbstractActivityViewModel getViewModel() {
		return null;
	}

	@Override
	protected void fragmentLaunchEventListener(Event event) {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_intent_resolver);
		// enableAutoManage(this, this) ties the client to this activity and sends unresolvable
		// connection errors to onConnectionFailed.
		googleApiClient = new GoogleApiClient.Builder(this)
				.enableAutoManage(this, this)
				.addApi(AppInvite.API)
				.build();

		// Check for an App Invite invitation and handle its deep link here instead of auto-launching it.
		boolean autoLaunchDeepLink = false;
		// With autoLaunchDeepLink false, the invitation intent is not started automatically. The
		// result arrives in the callback below, which does all the routing itself.
		AppInvite.AppInviteApi.getInvitation(googleApiClient, this, autoLaunchDeepLink)
				.setResultCallback(
						new ResultCallback<AppInviteInvitationResult>() {

							@Override
							public void onResult(@NonNull AppInviteInvitationResult result) {

								if (result.getStatus().isSuccess()) {
									Intent intent = result.getInvitationIntent();
									String deepLink = AppInviteReferral.getDeepLink(intent);
									Log.d(TAG, "handleDeepLink");
									// A successful lookup that has no link, or an empty one, sends
									// the user home without any parsing.
									if( deepLink == null || deepLink.equals("")){
										getLocalPublishBus().onNext(new LaunchHomeActivity());
										return;
									}
									Uri data = Uri.parse(deepLink);
									// A link that ends with the portal host name, with nothing
									// after it, goes to the splash screen.
									if (data.toString().endsWith("www.telehealth-portal.example")) {
										getLocalPublishBus().onNext(new LaunchSplashScreenEvent());
									} else {
										// Keep only the part of the link after the host
										String path = data.toString().replaceAll(".*\\.example","");
										// The greedy pattern removes everything up to the last
										// occurrence of .example, so only what follows is
										// compared. A link without that text keeps its whole
										// string, and only the contains checks below can match it.
										// id is taken from the parsed Uri's last path segment.
										String id = data.getLastPathSegment();
										// If the last segment is 42, path must equal
										// /doctors/details/42 exactly, so any extra text after the
										// id fails the match and falls through. A blank id is
										// rejected even when the text matches.
										if (path.equals("/doctors/details/" + id) &&
												StringUtils.isNotBlank(id)) {
											getCompositeSubscription().add(
											 loadDoctorProfile(id));
										}else if(path.equals("/api/public/doctor")){
											getLocalPublishBus().onNext(new LaunchDoctorListEvent());
										}else if(path.contains("case")){
											loadCase(path);
										}else if(path.contains("pay")){
											loadPayment(path);
										}else if(path.contains("www.telehealth-portal.example")){
											getLocalPublishBus().onNext(new LaunchSplashScreenEvent());
										}else{

											// Anything unrecognised is opened as a view intent
											// restricted to one browser package and started in a
											// new task, after which this activity finishes.
											final Intent intent2 = new Intent(Intent.ACTION_VIEW, data);
											intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
											intent2.setPackage("com.android.chrome");
											try {
												startActivity(intent2);
												finish();
											} catch (ActivityNotFoundException ex) {
												Intent intent3 = new Intent(IntentResolverActivity.this, DeepLinkWebViewActivity.class);
												intent3.setData(data);
												startActivity(intent3);
												finish();
											}
										}

									}
								} else {
									// No invitation was found, so routing falls back to whatever
									// link started the activity.
									handleIntent(getIntent());
									Log.d(TAG, "no deep link found.");
								}

							}
						});




	}

	@Override
	public String activityName() {
		return "intent_resolver";
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// A re-delivered intent skips the invitation lookup and goes straight to the shared
		// routing.
		handleIntent(intent);
		Log.d(TAG, "onNewIntent()");
	}

	@Override
	public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
		// An unresolvable error has occurred and Google APIs (including Invitations) will not
		// be available.
	}

	/**
	 * Applies the same path rules as the invitation callback, but without the splash-screen
	 * branches, to an intent's data. With no data, the user is sent home. The numbered log
	 * messages mark which branch ran.
	 */
	private void handleIntent(Intent intent) {
		Log.d(TAG, "handleIntent()");
		if (intent != null && intent.getData() != null) {
			Log.d(TAG, "url = " + intent.getData().toString());
		}
		Uri data = intent.getData();
		if (data != null) {
			String path = data.toString().replaceAll(".*\\.example","");
			String id = data.getLastPathSegment();
			if (path.equals("/doctors/details/" + id) && StringUtils.isNotBlank(id)) {
				getCompositeSubscription().add(loadDoctorProfile(id));
				Log.d(TAG, "1");


			} else if (path.equals("/api/public/doctor")) {
				getLocalPublishBus().onNext(new LaunchDoctorListEvent());
				Log.d(TAG, "2");
			} else if (path.contains("case")) {
				loadCase(path);
				Log.d(TAG, "3");
			} else if (path.contains("pay")) {
				loadPayment(path);
				Log.d(TAG, "4");
			}else{
				final Intent intent2 = new Intent(Intent.ACTION_VIEW, data);
				intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent2.setPackage("com.android.chrome");
				try {
					startActivity(intent2);
					finish();
				} catch (ActivityNotFoundException ex) {
					Intent intent3 = new Intent(IntentResolverActivity.this, DeepLinkWebViewActivity.class);
					intent3.setData(data);
					startActivity(intent3);
					finish();
				}
			}
		} else {
			getLocalPublishBus().onNext(new LaunchHomeActivity());
			Log.d(TAG, "5");
		}
	}


	/**
	 * Fetches the public profile for doctorId. A value goes to fireDoctorProfile and an error to
	 * onDoctorProfileError. Both callers add the returned subscription to the composite
	 * subscription.
	 */
	private Subscription loadDoctorProfile(String doctorId) {
		return userRepository.getDoctorPublicProfile(doctorId)
				.subscribe(getSubscriptionBuilder().builder()
						.onNext(profile -> fireDoctorProfile(this, profile))
						.onError(error -> onDoctorProfileError(this, error))
						.onComplete(() -> doNothing())
						.setFinishOnComplete()
						.build());

	}

	/**
	 * Reads the segment fromEnd places from the end as a long, returning null when it is out of
	 * range or not a number. For four segments and fromEnd 1 the index is 3, the last one; fromEnd
	 * 5 gives index -1 and returns null.
	 */
	private static Long parseIdFromEnd(String[] segments, int fromEnd) {
		int index = segments.length - fromEnd;
		if (index < 0) {
			return null;
		}
		try {
			return Long.parseLong(segments[index]);
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/**
	 * Expects the patient id second from the end and the case id last. Splitting /case/12/34 gives
	 * an empty entry, case, 12 and 34, so patientId is 12 and caseId is 34. If either id is
	 * missing or not numeric, the user is sent home.
	 */
	private void loadCase(String path){
		String[] segments = path.split("/");
		Long caseId = parseIdFromEnd(segments, 1);
		Long patientId = parseIdFromEnd(segments, 2);
		if (caseId == null || patientId == null) {
			getLocalPublishBus().onNext(new LaunchHomeActivity());
			return;
		}
		// When there is a current user, the case is fetched here and its result handled on the
		// Android main thread, where the handlers publish events and show toasts; completion
		// finishes this activity. Without a user, both ids are passed on in a GetCaseEvent.
		if(getPatientApplication().getSelf() != null){
			getCompositeSubscription().add(userRepository.getCase(patientId
					, caseId)
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(getSubscriptionBuilder().builder()
							.onNext(aCase -> onCaseFetched(this, (Case) aCase))
							.onError(error -> onCaseError(this, error))
							.onComplete(() -> finish())
							.build()));
		}else{
			GetCaseEvent caseEvent = new GetCaseEvent(patientId,caseId);
			getLocalPublishBus().onNext(caseEvent);
		}

	}

	/**
	 * Takes the patient id third from the end and the payment id last. For example, /pay/7/x/55
	 * splits into an empty entry, pay, 7, x and 55, giving patientId 7 and paymentId 55; the
	 * second-to-last segment is never read.
	 */
	private void loadPayment(String path){
		String[] segments = path.split("/");
		Long patientId = parseIdFromEnd(segments, 3);
		Long paymentId = parseIdFromEnd(segments, 1);
		if (patientId == null || paymentId == null) {
			getLocalPublishBus().onNext(new LaunchHomeActivity());
			return;
		}
		// When there is a current user, the payment is fetched and handled on the main thread.
		// Otherwise, GetAmountToPayEvent carries both ids onward.
		if(getPatientApplication().getSelf() != null){
			getCompositeSubscription().add(userRepository.getPayment(patientId
					, paymentId)
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(getSubscriptionBuilder().builder()
							.onNext(response -> onPaymentFetched(this, (NewPatientServiceRequestResponse) response))
							.onError(error -> onPaymentError(this, error))
							.setFinishOnComplete()
							.build()));
		} else{
			GetAmountToPayEvent getAmountToPayEvent = new GetAmountToPayEvent(patientId,paymentId);
			getLocalPublishBus().onNext(getAmountToPayEvent);
		}
	}

	@Override
	public boolean requiresLogin() {
		return false;
	}

	/**
	 * Casts the emitted object to DoctorPublicProfile and publishes it wrapped in a FireFromHome
	 * event. A value of any other type throws ClassCastException.
	 */
	public static void fireDoctorProfile(IntentResolverActivity activity, Object self) {
		System.out.println("Firing doc profile");
		final DoctorPublicProfileEvent event = new DoctorPublicProfileEvent((DoctorPublicProfile) self);
		activity.getLocalPublishBus().onNext(new FireFromHome(event));
	}

	/**
	 * Shows the server's error message when a RestApiException carries a non-blank one, and the
	 * fixed text otherwise. It then sends the user home and finishes this activity.
	 */
	public static void onDoctorProfileError(IntentResolverActivity activity, Throwable throwable) {
		String message = "A problem occurred while fetching Doctor Profile";
		if (throwable instanceof RestApiException) {
			RestApiException e = (RestApiException) throwable;
			if (e.getError() != null && StringUtils.isNotBlank(e.getError().getMessage())) {
				message = e.getError().getMessage();
			}
		}
		activity.showSnackBar(message);
		activity.getLocalPublishBus().onNext(new LaunchHomeActivity());
		activity.finish();
	}

	/**
	 * Chat cases open the case detail when the status is CLOSED, and otherwise open the chat keyed
	 * by the case id as text. Every other medium gets a ShowCaseEvent.
	 */
	public static void onCaseFetched(IntentResolverActivity activity, Case aCase) {
		if (MediumType.CHAT.equals(aCase.getMedium())) {
			if (Case$CaseStatus.CLOSED.equals(aCase.getStatus())) {
				activity.getLocalPublishBus().onNext(new LaunchChatCaseDetail(aCase));
			} else {
				activity.getLocalPublishBus().onNext(new LaunchChatWithContextId(aCase.getId().toString()));
			}
		} else {
			activity.getLocalPublishBus().onNext(new ShowCaseEvent(aCase));
		}
	}

	/**
	 * Prints the error and adds a toast only for AuthenticationError. It always publishes
	 * LaunchHomeActivity, but unlike onDoctorProfileError it does not call finish.
	 */
	public static void onCaseError(IntentResolverActivity activity, Throwable throwable) {
		throwable.printStackTrace();
		if(throwable instanceof AuthenticationError){
			Toast.makeText(activity.getPatientApplication(), "You are not authrorized to view the case summary", Toast.LENGTH_LONG).show();
		}
		activity.getLocalPublishBus().onNext(new LaunchHomeActivity());
	}

	/**
	 * A response without a payment sends the user home; otherwise the whole response is passed on
	 * in a PaymentRequestedEvent.
	 */
	public static void onPaymentFetched(IntentResolverActivity activity, NewPatientServiceRequestResponse response) {
		if (response.getPayment() != null) {
			Log.d(activity.TAG, "payForServiceRequest() = " + response.getPayment().toString());
			activity.getLocalPublishBus().onNext(new PaymentRequestedEvent(response));
		} else {
			activity.getLocalPublishBus().onNext(new LaunchHomeActivity());
		}
	}

	/**
	 * Handles errors the same way as onCaseError, but with a payment-specific toast text.
	 */
	public static void onPaymentError(IntentResolverActivity activity, Throwable throwable) {
		throwable.printStackTrace();
		if(throwable instanceof AuthenticationError){
			Toast.makeText(activity.getPatientApplication(), "You are not authrorized to pay for this case", Toast.LENGTH_LONG).show();
		}
		activity.getLocalPublishBus().onNext(new LaunchHomeActivity());
	}

	/**
	 * Empty completion callback for loadDoctorProfile.
	 */
	public static void doNothing() {

	}

}
