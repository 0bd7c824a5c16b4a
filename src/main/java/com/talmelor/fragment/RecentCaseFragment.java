/*
 * Shows recent cases and service requests in a horizontal list and hands list actions (show, pay,
 * delete, chat, email an attachment) to an injected view model. The fragment registers itself with
 * the view model in onActivityCreated and asks it to load data on every start and on every
 * refresh-home event from the local bus. The notify methods refresh the adapter and hide the whole
 * root view whenever the list is empty. A broadcast receiver, registered in onCreateView and
 * unregistered in onDestroyView, redraws the list when a message arrives.
 */
package com.talmelor.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.talmelor.R;
import com.talmelor.activity.HomeActivity;
import com.talmelor.base.core.util.StringUtils;
import com.talmelor.base.event.StartChatEvent;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.core.adapter.RecentCaseAdapter;
import com.talmelor.core.event.RefreshHomeFragments;
import com.talmelor.core.viewmodel.helper.RecentCaseFragmentViewModel;
import com.talmelor.event.Event;
import com.talmelor.model.Case;
import com.talmelor.model.CaseRating;
import com.talmelor.model.ContactInfo;
import com.talmelor.model.PatientServiceRequest;
import com.talmelor.repository.UserRepository;

import javax.inject.Inject;

public class RecentCaseFragment
    extends BasePatientFragment<HomeActivity>
{
    /**
     * Uses the runtime class's simple name, so a subclass logs under its own name.
     */
    private final String logTag = getClass().getSimpleName();
    @Inject
    RecentCaseFragmentViewModel viewModel;
    View rootView;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Built once per fragment instance and reused, because the retained instance outlives each
     * view it registers the receiver for.
     */
    BroadcastReceiver refreshReceiver = new RecentCaseFragment$RefreshReceiver(this);

	@Override
	public boolean isViewPagerFragment()
		{
			return false;
		}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Keeps this instance, its view model and its receiver across configuration changes; only
		// the view is rebuilt.
		setRetainInstance(true);
	}

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
    	rootView = inflater.inflate(R.layout.fragment_recent_cases,container,false);
    	ButterKnife.bind(this,rootView);
		// The adapter gets this fragment and the view model's data object as returned by getData.
		recyclerView.setAdapter(new RecentCaseAdapter(this,viewModel.getData()));
    	// Horizontal and not reversed, so the first item sits at the left.
    	recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    	// Only refresh-home events pass the filter, and each one reloads the cases; errors are
    	// printed. The subscription lives in the base fragment's composite subscription.
    	getCompositeSubscription().add(getLocalPublishBus()
    			.filter(RecentCaseFragment::isRefreshHomeEvent)
    			.subscribe(subscriptionBuilder.builder()
    					.onNext(event -> reloadCases(this))
    					.onError(RecentCaseFragment::logError)
    					.build()));
    	// Registered once per created view and balanced by the unregister in onDestroyView, so
    	// recreating the view never leaves a second registration.
    	getActualActivity().registerReceiver(refreshReceiver, new RecentCaseFragment$MessageReceivedFilter(this));
    	return rootView;
    }

    @Override
    public String fragmentName() {
        return "recent_case_frag";
    }

	@Override
	public void onStart()
	{
		super.onStart();
		// Reloads on every start, so coming back to this screen fetches the cases again.
		viewModel.loadData();
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		getActualActivity().unregisterReceiver(this.refreshReceiver);
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}

	@Override
	public void injectDependencies()
	{
		getActivityComponent().inject(this);
	}

	/**
	 * Left empty because the fragment registers with the view model in onActivityCreated instead.
	 */
	@Override
	public void registerFragmentWithViewModel() {
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		viewModel.registerFragment(this);
		Log.d(logTag, "viewModel registered with Fragment");
	}

	public void dataLoadFailed() {
	}

	/**
	 * Hides the whole fragment area when there is nothing to show, e.g. an item count of 0 gives
	 * GONE and 3 gives VISIBLE, then redraws every item.
	 */
	public void notifyDataSetChanged() {
		if (recyclerView.getAdapter().getItemCount() == 0) {
			rootView.setVisibility(View.GONE);
		} else {
			rootView.setVisibility(View.VISIBLE);
		}
		recyclerView.getAdapter().notifyDataSetChanged();
	}

	public void showCase(Case selectedCase) {
		viewModel.showCase(selectedCase);
	}

	public void createFeedback(CaseRating selectedCase, RatingBar ratingBar, float newRating) {
	}

	public UserRepository getUserRepository() {
		return viewModel.getUserRepository();
	}

	public SubscriptionBuilder getSubscriptionBuilder() {
		return subscriptionBuilder;
	}

	public void emailAttachment(Long caseId, Long attachmentId) {
		ContactInfo selfContactInfo = getPatientApplication().getSelf().getContactInfo();
		// Without the user's own contact info no dialog is shown.
		if (selfContactInfo == null) return;
		// The input is prefilled with the user's email, and autoDismiss is off so a press on OK
		// keeps the dialog open until sendSummaryFromDialog has validated the text. The input
		// callback does nothing because that validation runs on the positive press.
		MaterialDialog materialDialog = new MaterialDialog.Builder(getContext())
				.title("Send the prescription to")
				.input("Please enter an email", selfContactInfo.getEmail(), false,
						(dialog, input) -> noop())
				.autoDismiss(false)
				.positiveText(R.string.ok)
				.onPositive((dialog, which) -> sendSummaryFromDialog(this,caseId,attachmentId, dialog))
				.build();
		materialDialog.show();
	}

	/**
	 * Static so it can serve as the bus filter by method reference.
	 */
	public static Boolean isRefreshHomeEvent(Event event) {
		return event instanceof RefreshHomeFragments;
	}

	/**
	 * recyclerView may be null when no view is bound, yet the load still runs. Clearing the
	 * recycled view pool drops cached item views, so the reloaded items are inflated fresh.
	 */
	public static void reloadCases(RecentCaseFragment fragment) {
		if (fragment.recyclerView != null) {
			fragment.recyclerView.getRecycledViewPool().clear();
		}
		fragment.viewModel.loadData();
	}

	public static void logError(Throwable throwable) {
		throwable.printStackTrace();
	}

	public static void sendSummaryFromDialog(RecentCaseFragment fragment, Long caseId, Long attachmentId, MaterialDialog dialog) {
		InputMethodManager inputMethodManager = (InputMethodManager) fragment.getActualActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
		inputMethodManager.hideSoftInputFromWindow(dialog.getView().getWindowToken(), 0);
		EditText et = dialog.getInputEditText();
		if (StringUtils.isNotBlank(et.getText())
				&& !Patterns.EMAIL_ADDRESS.matcher(et.getText()).matches()) {
			et.setError("Please provide a valid email address");
		} else {
			dialog.dismiss();
			fragment.viewModel.sendConsultationSummary(caseId, attachmentId, et.getText().toString());
		}
	}

	public static void noop() {
	}

	public void showRequest(PatientServiceRequest selectedRequest) {
		viewModel.showRequest(selectedRequest);
	}

	public void payForServiceRequest(PatientServiceRequest selectedRequest) {
		// A null request is ignored.
		if (selectedRequest != null) {
			viewModel.payForServiceRequest(selectedRequest.getPatientId(), selectedRequest.getId());
		}
	}

	/**
	 * The caller's callback runs only for the positive button.
	 */
	public void showDeleteServiceRequestConfirmationDialog(MaterialDialog.SingleButtonCallback singleButtonCallback) {
		MaterialDialog deleteServiceRequestConfirmationDialog = new MaterialDialog.Builder(getActivity())
				.title("Delete consultation request")
				.content("Are you sure you want to delete this consultation request?")
				.positiveText(getResources().getString(R.string.ok))
				.negativeText(getResources().getString(R.string.cancel))
				.onPositive(singleButtonCallback)
				.build();
		deleteServiceRequestConfirmationDialog.show();
	}

	public void purgeServiceRequest(PatientServiceRequest selectedRequest) {
		viewModel.purgeServiceRequest(selectedRequest);
	}

	/**
	 * The full notifyDataSetChanged afterwards also hides the root view once the last item has
	 * been removed.
	 */
	public void notifyItemRemoved(int position) {
		recyclerView.getAdapter().notifyItemRemoved(position);
		notifyDataSetChanged();
	}

	public void notifyItemInserted(int position) {
		recyclerView.getAdapter().notifyItemInserted(position);
		notifyDataSetChanged();
	}

	/**
	 * Anchored to the tapped view and aligned right; it differs from showCaseMenu only in the menu
	 * resource.
	 */
	public void showRequestMenu(PopupMenu.OnMenuItemClickListener onMenuItemClickListener, View view) {
		PopupMenu requestMenu = new PopupMenu(this.getContext(), view, Gravity.RIGHT);
		requestMenu.getMenuInflater().inflate(R.menu.pending_request_items_menu, requestMenu.getMenu());
		requestMenu.setOnMenuItemClickListener(onMenuItemClickListener);
		requestMenu.show();
	}

	public void showCaseMenu(PopupMenu.OnMenuItemClickListener onMenuItemClickListener, View view) {
		PopupMenu requestMenu = new PopupMenu(this.getContext(), view, Gravity.RIGHT);
		requestMenu.getMenuInflater().inflate(R.menu.consultation_items_menu, requestMenu.getMenu());
		requestMenu.setOnMenuItemClickListener(onMenuItemClickListener);
		requestMenu.show();
	}

    public void startChat(PatientServiceRequest serviceRequest)
    {
		// Only publishes the event on the local bus; this class does not handle it.
		getLocalPublishBus().onNext(new StartChatEvent(serviceRequest));
    }
}
