/*
 * Shows the patient's recent interactions in a pull-to-refresh list fed by the HomeActivity view
 * model, and opens dialogs for deleting a request, confirming feedback and emailing a consultation
 * summary. onCreateView inflates and binds the views, wires the scroll and refresh listeners and
 * registers a broadcast receiver, which onDestroyView unregisters. onActivityCreated runs after
 * onCreateView: it gets the view model, attaches the adapter, subscribes to the local, app and
 * system buses through the shared composite subscription and starts the first fetch. The static
 * helpers take the fragment as an argument and change its package-private fields directly,
 * updating the list, the empty-state views, the snackbar and the refresh spinner.
 */
package com.talmelor.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.talmelor.R;
import com.talmelor.activity.HomeActivity;
import com.talmelor.base.core.util.StringUtils;
import com.talmelor.base.core.util.UtilityCalculation;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.core.adapter.OpenRequestAdapter;
import com.talmelor.core.event.ForceRefreshRecentInteractionsEvent;
import com.talmelor.core.event.PatientSelectedEvent;
import com.talmelor.core.event.PublishRecentInteractionsEvent;
import com.talmelor.core.event.RefreshHomeFragments;
import com.talmelor.core.viewmodel.HomePatientActivityViewModel;
import com.talmelor.databinding.FragmentTabConsultationBinding;
import com.talmelor.event.Event;
import com.talmelor.exception.RestApiException;
import com.talmelor.model.ContactInfo;
import com.talmelor.repository.UserRepository;
import com.talmelor.rx.EventFilter;
import com.google.firebase.crash.FirebaseCrash;

import java.util.Collection;

import org.threeten.bp.LocalDateTime;

import rx.android.schedulers.AndroidSchedulers;

import unnamed.ConsultationClearRefreshTask;
import unnamed.ConsultationConfirmCallback;
import unnamed.ConsultationDialogCallback;
import unnamed.ConsultationErrorRefreshTask;
import unnamed.ConsultationEventAction;
import unnamed.ConsultationEventMapper;
import unnamed.ConsultationEventTransform;
import unnamed.ConsultationErrorHandler;
import unnamed.ConsultationFailedRefreshTask;
import unnamed.ConsultationFragmentAction;
import unnamed.ConsultationInputCallback;
import unnamed.ConsultationObjectAction;
import unnamed.ConsultationRecentInteractionsHandler;
import unnamed.ConsultationRefreshListener;
import unnamed.ConsultationRefreshTask;
import unnamed.ConsultationReloadTask;
import unnamed.ConsultationStartCallback;

/**
 * <p>Lists the patient's recent consultation interactions.
 */
public class ConsultationFragment extends BasePatientFragment<HomeActivity> {
    /**
     * Kept so that onRecentInteractionsPublished can look up no_requests_view, which has no bound
     * field.
     */
    View rootView;
    @Bind(R.id.request_recycler)
    RecyclerView recyclerView;
    @Bind(R.id.new_request_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.no_interactions_view)
    View noInteraction;
    private ActionBar supportActionBar;
    private OpenRequestAdapter openRequestAdapter;
    private LocalDateTime createdAt = LocalDateTime.now();
    /**
     * Set in onActivityCreated and null before then, so any helper that fetches or reads the
     * repository must not run earlier.
     */
    HomePatientActivityViewModel viewModel;
    /**
     * Passed to the data binding in onCreateView, so the binding only gets the value this field
     * holds when the view is created.
     */
    DashboardFragment dashboardFragment;
    /**
     * Registered in onCreateView and unregistered in onDestroyView, so it only gets broadcasts
     * while the view exists.
     */
    BroadcastReceiver messageReceiver = new ConsultationMessageReceiver(this);

    public void setDashboardFragment(DashboardFragment dashboardFragment) {
        this.dashboardFragment = dashboardFragment;
    }

    @Override
    public void registerFragmentWithViewModel() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no inflater no view is built and nothing below runs, including the receiver
        // registration.
        if (inflater == null) {
            return null;
        }

        rootView = inflater.inflate(R.layout.fragment_tab_consultation, container, false);

        // Fills the three @Bind fields, so it must come before initLayout and the recycler and
        // refresh setup, which use them.
        ButterKnife.bind(this, rootView);

        // The same root is also bound through data binding, which only passes in the dashboard
        // fragment.
        FragmentTabConsultationBinding consultationFragmentBinding = DataBindingUtil.bind(rootView);
        consultationFragmentBinding.setDashboardFragment(dashboardFragment);

        initLayout();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // The scroll listener shares this layout manager, so its position checks match what the
        // list shows.
        recyclerView.addOnScrollListener(new ConsultationScrollListener(this, layoutManager));

        swipeRefreshLayout.setOnRefreshListener(ConsultationRefreshListener.create(this));
        // The spinner cycles through four colours, and blue appears twice.
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.blue),
                ContextCompat.getColor(getContext(), R.color.orange),
                ContextCompat.getColor(getContext(), R.color.blue),
                ContextCompat.getColor(getContext(), R.color.yellow));
        // The filter matches one message action, and a matching broadcast redraws the list's rows.
        getActivity().registerReceiver(messageReceiver, new ConsultationMessageFilter(this));
        return rootView;
    }

    @Override
    public boolean isViewPagerFragment() {
        return true;
    }

    public void initLayout() {
        // Called when the view is created and again after each successful publish, so
        // noInteraction is visible in both cases.
        noInteraction.setVisibility(View.VISIBLE);
    }

    public void showMenu(PopupMenu.OnMenuItemClickListener listener, final View view) {
    }

    public void showCaseMenu(PopupMenu.OnMenuItemClickListener listener, final View view) {
    }

    /**
     * Injects this fragment with dependencies.
     */
    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    /**
     * Returns the fragment name.
     *
     * @return the fragment name.
     */
    @Override
    public String fragmentName() {
        return "new_request_frag";
    }

    @Override
    public void onStart() {
        super.onStart();
        // The action bar is flat while this fragment is started, and onStop gives it a 4dp
        // elevation again.
        supportActionBar = getActualActivity().getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setElevation(0);
        }
        // Redraws the rows on every start so that changes made while the fragment was stopped
        // appear.
        if (openRequestAdapter != null) {
            openRequestAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The cast assumes the host is HomeActivity and throws ClassCastException in any other
        // activity.
        viewModel = ((HomeActivity) getActivity()).getViewModel();
        openRequestAdapter = new OpenRequestAdapter(this, viewModel);
        recyclerView.setAdapter(openRequestAdapter);

        getCompositeSubscription().add(
                getLocalPublishBus().subscribe(ConsultationEventAction.create(this))
        );

        getCompositeSubscription().add(
                getAppPublishBus()
                        .filter(ConsultationEventMapper.getInstance())
                        .subscribe(ConsultationFragmentAction.create(this))
        );

        // observeOn moves the onNext and onError callbacks to the main thread because they change
        // views.
        getCompositeSubscription().add(
                getLocalPublishBus()
                        .filter(ConsultationEventTransform.getInstance())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(subscriptionBuilder.builder()
                                .onStart(ConsultationStartCallback.getInstance())
                                .onNext(ConsultationRecentInteractionsHandler.create(this))
                                .onError(ConsultationErrorHandler.create(this))
                                .build())
        );

        getCompositeSubscription().add(
                getActualActivity()
                        .getSystemBus()
                        .filter(EventFilter.FORCE_REFRESH_RECENT_INTERACTIONS)
                        .subscribe(ConsultationObjectAction.create(this))
        );

        // The first load passes false, while the refresh paths below pass true.
        viewModel.fetchRecentInteractions(false);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in onCreateView, because unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        getActivity().unregisterReceiver(messageReceiver);
    }

    /**
     * Only the OK button calls the callback, and Cancel has no handler of its own.
     */
    public void showDeleteServiceRequestConfirmationDialog(MaterialDialog.SingleButtonCallback callback) {
        new MaterialDialog.Builder(getActivity())
                .title("Delete consultation request")
                .content("Are you sure you want to delete this consultation request?")
                .positiveText(getResources().getString(R.string.ok))
                .negativeText(getResources().getString(R.string.cancel))
                .onPositive(callback)
                .build()
                .show();
    }

    @Override
    public void onStop() {
        super.onStop();
        ActionBar supportActionBar = ((HomeActivity) getActivity()).getSupportActionBar();
        if (supportActionBar != null) {
            // setElevation takes pixels, so 4dp is converted for the screen density first.
            supportActionBar.setElevation(UtilityCalculation.convertDpToPixel(getContext(), 4));
            supportActionBar.setElevation(UtilityCalculation.convertDpToPixel(getContext(), 4));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void showConfirmation() {
        new MaterialDialog.Builder(getActualActivity())
                .title("Confirmation")
                .content("Thank you for providing feedback for the doctor")
                .positiveText(R.string.ok)
                .onPositive(ConsultationDialogCallback.create(this))
                .show();
    }

    public void feedbackSaveFailed(RatingBar ratingBar) {
        // Resets the bar to 0 so it does not keep showing a rating that was not saved.
        ratingBar.setRating(0);
        Toast.makeText(getActualActivity(), "Sorry, couldn't save feedback", Toast.LENGTH_SHORT).show();
    }

    public UserRepository getUserRepository() {
        // Reads through viewModel, so calling this before onActivityCreated throws
        // NullPointerException.
        return viewModel.userRepository;
    }

    public SubscriptionBuilder getSubscriptionBuilder() {
        return subscriptionBuilder;
    }

    public void emailAttachment(final Long patientId, final Long serviceRequestId) {
        ContactInfo contactInfo = getPatientApplication().getSelf().getContactInfo();
        // Without contact info no dialog is shown and nothing is sent.
        if (contactInfo == null) {
            return;
        }
        // The field is prefilled with the stored email, and the false argument disallows empty
        // input. autoDismiss(false) keeps the dialog open after OK, so an invalid address can be
        // rejected and the dialog is only dismissed once the input passes sendSummaryEmail's
        // check.
        new MaterialDialog.Builder(getContext())
                .title("Send the prescription to")
                .input("Please enter an email", contactInfo.getEmail(), false, ConsultationInputCallback.getInstance())
                .autoDismiss(false)
                .positiveText(R.string.ok)
                .onPositive(ConsultationConfirmCallback.create(this, patientId, serviceRequestId))
                .build()
                .show();
    }

    public static void refreshRecentInteractions(ConsultationFragment recentInteractionsFragment) {
        // Posting defers the task to the swipe layout's message queue instead of running it now.
        recentInteractionsFragment.swipeRefreshLayout.post(ConsultationRefreshTask.create(recentInteractionsFragment));
        try {
            if (recentInteractionsFragment.recyclerView != null) {
                // Drops the cached row views so that rows for the new data are built fresh, not
                // reused.
                recentInteractionsFragment.recyclerView.getRecycledViewPool().clear();
            }
            recentInteractionsFragment.viewModel.fetchRecentInteractions(true);
        } catch (Exception exception) {
            FirebaseCrash.report(exception);
            exception.printStackTrace();
            recentInteractionsFragment.swipeRefreshLayout.setRefreshing(false);
        }
    }

    public static void handleRefreshHomeFragments(ConsultationFragment recentInteractionsFragment, Event event) {
        // Only RefreshHomeFragments starts a fetch, and every other event is ignored.
        if(event instanceof RefreshHomeFragments) {
            recentInteractionsFragment.viewModel.fetchRecentInteractions(true);
        }
    }

    public static Boolean isPatientSelectedEvent(Event event) {
        return event instanceof PatientSelectedEvent;
    }

    public static void clearRequests(ConsultationFragment recentInteractionsFragment) {
        // Empties the adapter's own list in place, and the adapter is not notified here.
        recentInteractionsFragment.openRequestAdapter.getData().clear();
        recentInteractionsFragment.swipeRefreshLayout.post(ConsultationClearRefreshTask.create(recentInteractionsFragment));
    }

    public static Boolean isPublishRecentInteractionsEvent(Event event) {
        return event instanceof PublishRecentInteractionsEvent;
    }

    public static void logSubscriberStarted() {
        Log.d("Consultation Fragment", "Refresh recent interaction subscriber started");
    }

    public static void onRecentInteractionsPublished(ConsultationFragment recentInteractionsFragment, PublishRecentInteractionsEvent publishRecentInteractionsEvent) {
        // An unsuccessful event changes no data and only posts the failure task to the swipe
        // layout.
        if(publishRecentInteractionsEvent.successful) {
            Log.d("Consultation Fragment", "Refreshing recent interactions");
            // The raw Collection is handed straight to the adapter, with no copy made.
            Collection recentInteractions = publishRecentInteractionsEvent.data().getRecentInteractions();

            Log.d("Consultation Fragment", "Total interactions: " + recentInteractions.size());
            recentInteractionsFragment.swipeRefreshLayout.post(ConsultationReloadTask.create(recentInteractionsFragment));
            recentInteractionsFragment.initLayout();
            recentInteractionsFragment.openRequestAdapter.setData(recentInteractions);
            recentInteractionsFragment.openRequestAdapter.notifyDataSetChanged();
            // The empty-state view follows the count: 0 interactions makes no_requests_view
            // VISIBLE, and 3 makes it GONE. noInteraction stays visible either way because
            // initLayout ran just before.
            if (recentInteractions.size() == 0) {
                ButterKnife.findById(recentInteractionsFragment.rootView, R.id.no_requests_view).setVisibility(View.VISIBLE);
            } else {
                ButterKnife.findById(recentInteractionsFragment.rootView, R.id.no_requests_view).setVisibility(View.GONE);
            }
        } else {
            recentInteractionsFragment.swipeRefreshLayout.post(ConsultationFailedRefreshTask.create(recentInteractionsFragment));
        }
    }

    public static void onRecentInteractionsError(ConsultationFragment recentInteractionsFragment, Throwable throwable) {
        Log.d("Consultation Fragment", "Exception while loading recent interactons");
        recentInteractionsFragment.swipeRefreshLayout.post(ConsultationErrorRefreshTask.create(recentInteractionsFragment));
        // Only a RestApiException shows a snackbar, and any other throwable is just logged while
        // the refresh task is posted.
        if(throwable instanceof RestApiException) {
            RestApiException exception = (RestApiException) throwable;
            // When the exception has no error body, the fallback text "Something went wrong" is
            // shown.
            String message = exception.getError()!=null ? exception.getError().getMessage() : "Something went wrong";
            recentInteractionsFragment.getActualActivity().showSnackBar(message);
        }
    }

    public static void onForceRefreshEvent(ConsultationFragment recentInteractionsFragment, Object value) {
        recentInteractionsFragment.swipeRefreshLayout.setRefreshing(true);
        // value must be a ForceRefreshRecentInteractionsEvent, or the cast throws
        // ClassCastException after the spinner is already on. Its data() becomes the fetch
        // argument.
        recentInteractionsFragment.viewModel.fetchRecentInteractions(((ForceRefreshRecentInteractionsEvent)value).data());
    }

    public static void hideRefreshIndicator(ConsultationFragment recentInteractionsFragment) {
        recentInteractionsFragment.swipeRefreshLayout.setRefreshing(false);
    }

    public static void closeFragment(ConsultationFragment fragment) {
        // Pops whichever entry is on top of the fragment manager's back stack.
        fragment.getFragmentManager().popBackStack();
    }

    public static void sendSummaryEmail(ConsultationFragment fragment, Long patientId, Long serviceRequestId, MaterialDialog materialDialog) {
        InputMethodManager imm = (InputMethodManager)fragment.getActualActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard before validating, so it closes even when the dialog stays open with
        // an error.
        imm.hideSoftInputFromWindow(materialDialog.getView().getWindowToken(), 0);
        EditText input = materialDialog.getInputEditText();
        if (StringUtils.isNotBlank(input.getText()) && !Patterns.EMAIL_ADDRESS.matcher(input.getText()).matches()) {
            input.setError("Please provide a valid email address");
            return;
        } else {
            materialDialog.dismiss();
        }
        // The text is sent as typed, with no trimming, and can be blank.
        fragment.viewModel.sendConsultationSummary(patientId, serviceRequestId, input.getText().toString());
    }

    public static void hideRefreshOnError(ConsultationFragment fragment) {
        fragment.swipeRefreshLayout.setRefreshing(false);
    }

    public static void hideRefreshOnComplete(ConsultationFragment fragment) {
        fragment.swipeRefreshLayout.setRefreshing(false);
    }

    public static void showRefreshIndicator(ConsultationFragment fragment) {
        fragment.swipeRefreshLayout.setRefreshing(true);
    }

    public static void showRefreshOnStart(ConsultationFragment fragment) {
        fragment.swipeRefreshLayout.setRefreshing(true);
    }

    public static void doNothing() {

    }
}
