/*
 * Lists the user's credits in a RecyclerView with pull-to-refresh and lets a credit be refunded.
 * The injected CreditsViewModel is registered with this activity and returned from getViewModel.
 * refreshCredits posts a runnable to the refresh layout and asks the view model to fetch, while
 * updateAdapter redraws the list from viewModel.getCredits(). List rows report refund requests as
 * messages to CreditsHandler, which calls viewModel.refund. Refund outcomes appear as dialogs
 * titled "Refund Request".
 */
package com.talmelor.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.talmelor.R;
import com.talmelor.base.core.viewmodel.AbstractActivityViewModel;
import com.talmelor.base.viewcomponents.RecyclerItemDecorator;
import com.talmelor.core.adapter.CreditsAdapter;
import com.talmelor.core.viewmodel.CreditsItemViewModelFactory;
import com.talmelor.core.viewmodel.CreditsViewModel;
import com.talmelor.databinding.ActivityCreditsBinding;
import com.talmelor.event.Event;
import com.talmelor.model.Credit;

import javax.inject.Inject;

import unnamed.CreditsRefreshListener;
import unnamed.CreditsReloadRunnable;

public class CreditsActivity extends BasePatientActivity {

	@Inject
	CreditsViewModel viewModel;
	private ActivityCreditsBinding binding;
	private CreditsAdapter adapter;

	private final String logTag = this.getClass().getSimpleName();

	@Override
	protected void registerActivityWithViewModel() {
		super.registerActivityWithViewModel();
		// viewModel must already be injected when this runs, since it is dereferenced here.
		viewModel.registerActivity(this);
	}

	@Override
	public boolean requiresLogin() {
		return true;
	}

	@Override
	protected void initializeModuleComponent() {
		getApplicationComponent().inject(this);
	}

	@Override
	protected void registerFragmentLaunchers() {

	}

	@Override
	protected AbstractActivityViewModel getViewModel() {
		return viewModel;
	}

	@Override
	protected void fragmentLaunchEventListener(Event event) {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_credits);

		LinearLayoutManager layoutManager =
				new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);

		binding.aCreditsRecyclerView.setLayoutManager(layoutManager);
		binding.aCreditsRecyclerView.addItemDecoration(new RecyclerItemDecorator(getApplicationContext(), 0, R.drawable.talmelor_recycler_view_decorator));
		binding.aCreditsSwiperefresh.setOnRefreshListener(CreditsRefreshListener.create(this));
		binding.aCreditsSwiperefresh.setColorSchemeColors(
				ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary),
				ContextCompat.getColor(getApplicationContext(), R.color.coolBlue),
				ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary),
				ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark));

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public String activityName() {
		return "show_credits";
	}

	/**
	 * Static and takes the activity explicitly. The posted runnable waits in the UI thread's
	 * queue, while fetchCredits starts at once.
	 */
	public static void refreshCredits(CreditsActivity activity) {
		activity.binding.aCreditsSwiperefresh.post(CreditsReloadRunnable.create(activity));
		activity.viewModel.fetchCredits();
	}

	public static void showRefreshing(CreditsActivity activity) {
		activity.binding.aCreditsSwiperefresh.setRefreshing(true);
	}

	/**
	 * Stops the refresh spinner, creates the adapter on the first call and afterwards only hands
	 * it the new list, so the RecyclerView keeps a single adapter. A list of size 0 shows the
	 * empty view and hides the list; any other size does the reverse.
	 */
	public void updateAdapter() {
		binding.aCreditsSwiperefresh.setRefreshing(false);
		if (adapter == null) {
			adapter = new CreditsAdapter(viewModel.getCredits(), new CreditsHandler(this));
			binding.aCreditsRecyclerView.setAdapter(adapter);
		} else
			adapter.updateCredits(viewModel.getCredits());

		if (viewModel.getCredits().size() == 0) {
			binding.aCreditsEmptyView.setVisibility(View.VISIBLE);
			binding.aCreditsRecyclerView.setVisibility(View.GONE);
		} else {
			binding.aCreditsEmptyView.setVisibility(View.GONE);
			binding.aCreditsRecyclerView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Every message routed through here, failure or success, uses the "Refund Request" title.
	 */
	public void showError(String message) {
		showDialog("Refund Request", message);
	}

	public void showRefundFailure() {
		showError(getResources().getString(R.string.refund_failure));
	}

	public void showRefundSuccess() {
		showError(getResources().getString(R.string.refund_received));
	}

	/**
	 * Created without a Looper argument, so it handles messages on the thread that constructs it
	 * in updateAdapter.
	 */
	public class CreditsHandler extends Handler {
		final CreditsActivity activity;

		public CreditsHandler(CreditsActivity activity) {
			this.activity = activity;
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// if refund event
			if (msg.what == CreditsItemViewModelFactory.REFUND) {
				Credit credit = (Credit) msg.obj;
				activity.viewModel.refund(credit);
			}
		}
	}
}
