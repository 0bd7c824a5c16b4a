/*
 * Drives a multi-step consultation request inside one activity. Fragment-launch events arrive
 * through fragmentLaunchEventListener and push speciality, doctor, detail, free-consult or payment
 * fragments onto the support back stack in R.id.root_frame_layout, recording the current path in
 * route. onBackPressed reads route together with the back-stack entry names and depth to choose
 * one of four outcomes: show a pay-later dialog, confirm discarding a form, pop one step, or
 * finish. The paymentInflated flag is saved and restored across recreation so the payment fragment
 * is pushed only once. Service-request failure events from the local bus are shown as toasts.
 */
package com.talmelor.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.talmelor.R;
import com.talmelor.base.core.PermissionManager;
import com.talmelor.base.core.util.StringUtils;
import com.talmelor.core.event.AddOrEditActiveMedicationEvent;
import com.talmelor.core.event.AddOrEditAllergyEvent;
import com.talmelor.core.event.DoctorToMediumNavEvent;
import com.talmelor.core.event.EditFreeConsultEvent;
import com.talmelor.core.event.EditServiceRequestEvent;
import com.talmelor.core.event.FollowupConsultEvent;
import com.talmelor.core.event.FreeConsultEvent;
import com.talmelor.core.event.ImmersionEvent;
import com.talmelor.core.event.MediumToDetailsNavEvent;
import com.talmelor.core.event.PaymentRequestedEvent;
import com.talmelor.core.event.PickDoctorEvent;
import com.talmelor.core.event.RequestConsultationEvent;
import com.talmelor.core.event.ServiceRequestFailureEvent;
import com.talmelor.core.event.SpecialityToMediumNavEvent;
import com.talmelor.core.viewmodel.AbstractPatientActivityViewModel;
import com.talmelor.core.viewmodel.PaymentViewModel;
import com.talmelor.core.viewmodel.RequestConsultationPatientActivityViewModel;
import com.talmelor.event.Event;
import com.talmelor.exception.RestApiException;
import com.talmelor.fragment.AddActiveMedicationDialogFragment;
import com.talmelor.fragment.AllergyDialogFragment;
import com.talmelor.fragment.FreeConsultFragment;
import com.talmelor.fragment.MediumBottomSheetFragment;
import com.talmelor.fragment.NewReqConsultationDetailFragment;
import com.talmelor.fragment.PaymentFragment;
import com.talmelor.fragment.RequestConsultSpecialityFragment;
import com.talmelor.fragment.SelectDoctorFragment;
import com.talmelor.model.ServiceRequestFailure;
import com.talmelor.rx.EventFilter;

import java.util.HashSet;

import javax.inject.Inject;

/**
 * Registers itself as its own back-stack listener in setUpEventListeners, so backStackEntryCount
 * follows every push and pop.
 */
public class RequestConsultationActivity extends BasePatientActivity implements FragmentManager.OnBackStackChangedListener {

    /**
     * Values for route. This class uses route in two ways: it passes route to
     * RequestConsultSpecialityFragment as the "route" argument, and it compares route with
     * ROUTE_PICK_A_DOCTOR when deciding how far back to go.
     */
    public static final int ROUTE_CONSULT_NOW = 201;
    public static final int ROUTE_PICK_A_DOCTOR = 202;
    public static final int ROUTE_EDIT_REQUEST = 203;
    public static final int ROUTE_FREE_CONSULT = 204;
    public static final int ROUTE_FOLLOW_UP = 205;
    public static final int ROUTE_PAYMENT_REQUEST = 206;
    /**
     * Starts at 0, which matches none of the codes, until an event handler sets it.
     */
    public int route;

    @Inject
    RequestConsultationPatientActivityViewModel requestConsultationViewModel;

    @Inject
    PaymentViewModel paymentViewModel;

    @Inject
    PermissionManager permissionManager;

    private final String tag = getClass().getSimpleName();

    /**
     * Becomes true once PaymentFragment has been pushed, and nothing in this class clears it.
     * While it is true, later PaymentRequestedEvents are ignored.
     */
    private boolean paymentInflated = false;


    private final String paymentInflatedKey = "is_paymnet_inflated_key";
    /**
     * Back-stack entry names. onBackPressed and handleBackPressed compare entry names against
     * these strings, so changing a value changes which branch a back press takes.
     */
    private final String specialityFragmentTag = "speciality_fragment";
    private final String detailFragmentTag = "detail_fragment";
    private final String doctorFragmentTag = "doctor_fragment";
    private final String freeConsultTag = "free_consult";
    private final String paymentFragmentTag = "payment_fragment";

    private String title = "";


    /**
     * Refreshed by onBackStackChanged on every back-stack change.
     */
    int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
    public boolean freeConsult = false;

    @Override
    protected boolean shouldPublishOnSystemBehaviourBus() {
        return true;
    }

    @Override
    protected HashSet<Event.EventType> getEventsToPublishOnSystemBus() {
        return eventsToPublish;
    }

    /**
     * Built with double-brace initialization, which creates an anonymous HashSet subclass.
     * getEventsToPublishOnSystemBus returns this same object rather than a copy.
     */
    HashSet<Event.EventType> eventsToPublish = new HashSet<Event.EventType>() {{
        add(Event.EventType.PAYMENT_RESPONSE);
        add(Event.EventType.SERVICE_REQUEST_CREATED);
        add(Event.EventType.FORCE_REFRESH_RECENT_INTERACTIONS);
        add(Event.EventType.REFRESH_SELF_FAMILY);
        add(Event.EventType.PAYMENT_REQUESTED);
    }};


    @Override
    protected void registerActivityWithViewModel() {
        super.registerActivityWithViewModel();
        // Runs after super, so the base registration is complete before the consultation view
        // model is given this activity.
        requestConsultationViewModel.registerActivity(this);
        Log.v(tag, "activity registered with view model");
    }


    @Override
    protected void initializeModuleComponent() {
        // Fills the @Inject fields: both view models and the permission manager.
        getApplicationComponent().inject(this);
    }


    @Override
    protected AbstractPatientActivityViewModel getViewModel() {
        return requestConsultationViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // savedInstanceState is null on a fresh start, so paymentInflated keeps its false default.
        // On recreation the saved flag is read back before listeners are set up, so a
        // PaymentRequestedEvent arriving afterwards is ignored if the fragment was already pushed.
        if (savedInstanceState != null) {
            paymentInflated = savedInstanceState.getBoolean(paymentInflatedKey, false);
        }

        // Orientation stays locked for the activity's lifetime; onDestroy switches it back to
        // SCREEN_ORIENTATION_USER.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        Log.v(tag, "onCreate()");
        DataBindingUtil.setContentView(this, 2130968629);
        ButterKnife.bind(this);
        getSupportActionBar().setTitle("Consult Doctor");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Listeners are attached only after the content view exists and the action bar has been
        // configured.
        setUpEventListeners();
        setUpUI();
    }


    @Override
    public String activityName() {
        return "new_service_request";
    }

    @Override
    protected void registerFragmentLaunchers() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        Log.v(tag, "onDestroy()");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.v(tag, "onPause()");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.d(tag, "low memory..saving..");
        // Paired with the read in onCreate. Without it, a recreated activity would start with
        // paymentInflated false and could push a second PaymentFragment.
        outState.putBoolean(paymentInflatedKey, paymentInflated);
    }

    @Override
    public void onBackPressed() {
        // Once the payment fragment has been entered, a back press never pops or finishes here. It
        // only asks the payment fragment to show its pay-later dialog.
        if (paymentViewModel != null && paymentViewModel.paymentFragmentEntered) {
            paymentViewModel.getFragment().showPaylaterDialog();
        } else if (fragmentManager.getBackStackEntryCount() != 0 && (fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName().equals(detailFragmentTag)
                || fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName().equals(freeConsultTag))) {
            // Unsaved form on top: confirm before leaving it
            new MaterialDialog.Builder(this).negativeText(2131296567)
                    .title("Changes will be not be saved")
                    .content("Are you sure want to go back?")
                    .positiveText("Yes")
                    .onPositive((dialog, which) -> handleBackPressed()).show();
        } else if (fragmentManager.getBackStackEntryCount() == 2 && fragmentManager.getBackStackEntryAt(0).getName().equals(specialityFragmentTag)) {
            // Reached only when the top entry is not a detail or free-consult form. With exactly
            // two entries and the speciality step at the bottom, the default back behaviour pops
            // the top entry and returns to the speciality list.
            super.onBackPressed();
        } else if (route == ROUTE_PICK_A_DOCTOR && fragmentManager.getBackStackEntryCount() == 3 && fragmentManager.getBackStackEntryAt(1).getName().equals(doctorFragmentTag)) {
            // On the pick-a-doctor path with three entries and doctor_fragment second, one pop
            // leaves two entries with the doctor list on top.
            super.onBackPressed();
        } else {
            // Any other stack shape, including an empty stack, closes the activity instead of
            // popping.
            finish();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Sends the action-bar up arrow through onBackPressed, so it follows the same
                // pay-later and confirmation rules.
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void setUpEventListeners() {
        fragmentManager.addOnBackStackChangedListener(this);
        // Both subscriptions are added to the base class's compositeSubscription. The immersion
        // handler casts without checking, relying on the isImmersionEvent filter ahead of it.
        compositeSubscription.add(getLocalPublishBus()
                .filter(RequestConsultationActivity::isImmersionEvent)
                .subscribe(RequestConsultationActivity::handleImmersionEvent));
        //set up listeners for failure events
        compositeSubscription.add(getLocalPublishBus().filter(EventFilter.SERVICE_REQUEST_FAILURE)
                .subscribe(event -> showServiceRequestFailure(this, event)));
    }


    private void showFreeConsultFragment() {
        // Naming the entry freeConsultTag is what makes onBackPressed ask for confirmation while
        // this form is on top. commitAllowingStateLoss lets the commit proceed even after state
        // has been saved, but such a transaction is not restored if the activity is recreated.
        fragmentManager.beginTransaction().replace(R.id.root_frame_layout,
                new FreeConsultFragment())
                .addToBackStack(freeConsultTag)
                .commitAllowingStateLoss();
    }

    private void showDetailFragment() {
        if (paymentViewModel == null) {
            Log.v(tag, "payment view model is null");
        } else {
            Log.v(tag, "payment view model is not null");
        }
        // The detailFragmentTag entry name triggers the same discard confirmation in
        // onBackPressed.
        fragmentManager.beginTransaction().replace(R.id.root_frame_layout,
                new NewReqConsultationDetailFragment())
                .addToBackStack(detailFragmentTag)
                .commitAllowingStateLoss();
    }

    /**
     * The support fragment manager is captured at construction and used for every transaction and
     * back-stack check in this class.
     */
    FragmentManager fragmentManager = getSupportFragmentManager();

    public PaymentViewModel getPaymentViewModel() {
        return paymentViewModel;
    }


    @Override
    public void onBackStackChanged() {
        fragmentManager.getBackStackEntryCount();
        backStackEntryCount = fragmentManager.getBackStackEntryCount();
    }


    public void setViewVisibility(int visibility) {

    }

    public void setUpUI() {
    }


    @Override
    protected void fragmentLaunchEventListener(Event event) {

        // Each event type is tested in its own if rather than an else-if, so after a match the
        // remaining checks still run.
        if (event instanceof RequestConsultationEvent) {
            RequestConsultSpecialityFragment requestConsultSpecialityFragment = new RequestConsultSpecialityFragment();
            Bundle bundle = new Bundle();
            // The bundle carries route as it was before this event; route becomes
            // ROUTE_CONSULT_NOW only after the transaction is committed.
            bundle.putInt("route", route);
            requestConsultSpecialityFragment.setArguments(bundle);
            fragmentManager.beginTransaction().replace(R.id.root_frame_layout, requestConsultSpecialityFragment)
                    .addToBackStack(specialityFragmentTag)
                    .commitAllowingStateLoss();


            route = ROUTE_CONSULT_NOW;
        }

        if (event instanceof PickDoctorEvent) {
            SelectDoctorFragment selectDoctorFragment = new SelectDoctorFragment();
            // Retaining the instance keeps the same SelectDoctorFragment object across
            // configuration changes.
            selectDoctorFragment.setRetainInstance(true);
            fragmentManager.beginTransaction().replace(R.id.root_frame_layout, selectDoctorFragment)
                    .addToBackStack(doctorFragmentTag)
                    .commitAllowingStateLoss();
            route = ROUTE_PICK_A_DOCTOR;
        }

        if (event instanceof EditServiceRequestEvent) {
            showDetailFragment();
            // Set after the detail fragment is queued, replacing the "Consult Doctor" title set in
            // onCreate.
            getSupportActionBar().setTitle("Edit Request");
            route = ROUTE_EDIT_REQUEST;
        }

        if (event instanceof EditFreeConsultEvent) {
            // Unlike the FreeConsultEvent path below, this path leaves route unchanged.
            showFreeConsultFragment();
            getSupportActionBar().setTitle("Edit Request");
        }


        if (event instanceof FreeConsultEvent) {
            showFreeConsultFragment();
            route = ROUTE_FREE_CONSULT;
        }

        if (event instanceof FollowupConsultEvent) {
            showDetailFragment();
            getSupportActionBar().setTitle("Follow Up Request");
            route = ROUTE_FOLLOW_UP;
        }

        if (event instanceof MediumToDetailsNavEvent) {
            // An assigned doctor in the request data marks the pick-a-doctor path, which enables
            // the three-entry pop in onBackPressed; without one the request counts as consult-now.
            // The chained getters need data() and getCreateOrUpdateServiceRequestData() to be
            // non-null.
            if (((MediumToDetailsNavEvent) event).data().getCreateOrUpdateServiceRequestData().getAssignedDoctor() != null) {
                route = ROUTE_PICK_A_DOCTOR;
            } else {
                route = ROUTE_CONSULT_NOW;
            }
            showDetailFragment();
        }

        if (event instanceof SpecialityToMediumNavEvent || event instanceof DoctorToMediumNavEvent) {
            // The bottom sheet is shown as a dialog with no tag and is not added to the back
            // stack, so it does not change the names or counts checked on back press.
            new MediumBottomSheetFragment().show(fragmentManager, null);
        }
        // Only the first PaymentRequestedEvent pushes PaymentFragment. Any later one is ignored
        // entirely, including its change to route.
        if (event instanceof PaymentRequestedEvent && !paymentInflated) {
            route = ROUTE_PAYMENT_REQUEST;
            fragmentManager.beginTransaction().replace(R.id.root_frame_layout, new PaymentFragment())
                    .addToBackStack(paymentFragmentTag)
                    .commitAllowingStateLoss();
            paymentInflated = true;
        }


        if (event instanceof AddOrEditActiveMedicationEvent) {
            AddActiveMedicationDialogFragment addActiveMedicationDialogFragment = new AddActiveMedicationDialogFragment();
            addActiveMedicationDialogFragment.setCancelable(true);
            // Shown through getFragmentManager() rather than the support fragmentManager field,
            // with an empty tag. The allergy dialog below does the same.
            addActiveMedicationDialogFragment.show(getFragmentManager(), "");
        }

        if (event instanceof AddOrEditAllergyEvent) {
            AllergyDialogFragment allergyDialogFragment = new AllergyDialogFragment();
            allergyDialogFragment.setCancelable(true);
            allergyDialogFragment.show(getFragmentManager(), "");
        }

    }


    @Override
    public boolean requiresLogin() {
        return true;
    }

    // Pops back to the first step of the flow when possible, otherwise closes the activity
    private void handleBackPressed() {
        // Uses the same depth and name checks as the last three branches of onBackPressed, but
        // without the payment and confirmation branches, because it runs after the user has
        // already confirmed.
        if (fragmentManager.getBackStackEntryCount() == 2 && fragmentManager.getBackStackEntryAt(0).getName().equals(specialityFragmentTag)) {
            // super.onBackPressed bypasses this class's override, so the confirmation dialog is
            // not shown again.
            super.onBackPressed();
        } else if (route == ROUTE_PICK_A_DOCTOR && fragmentManager.getBackStackEntryCount() == 3 && fragmentManager.getBackStackEntryAt(1).getName().equals(doctorFragmentTag)) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    /**
     * Returns a boxed Boolean, which fits the RxJava filter predicate used in setUpEventListeners.
     */
    public static Boolean isImmersionEvent(Event event) {
        return event instanceof ImmersionEvent;
    }

    public static void handleImmersionEvent(Event event) {
        ((ImmersionEvent) event).data().booleanValue();
    }

    public static void showServiceRequestFailure(RequestConsultationActivity requestConsultationActivity, Object o) {
        // Casts without checking, so o must be a ServiceRequestFailureEvent. The subscription in
        // setUpEventListeners passes only events that got through
        // EventFilter.SERVICE_REQUEST_FAILURE.
        ServiceRequestFailure data = ((ServiceRequestFailureEvent) o).data();
        data.getThrowable().printStackTrace();
        String s = "There was a problem sending your request. Please try again";
        // The default text is replaced only when the throwable is a RestApiException whose error
        // is non-null and whose message is not blank. A null error or a blank message keeps the
        // default text.
        if (data.getThrowable() instanceof RestApiException) {
            RestApiException throwable = (RestApiException) data.getThrowable();
            if (throwable.getError() != null) {
                if (StringUtils.isNotBlank(throwable.getError().getMessage())) {
                    s = throwable.getError().getMessage();
                }
            }
        }
        Toast.makeText(requestConsultationActivity, s, Toast.LENGTH_SHORT).show();
    }
}
