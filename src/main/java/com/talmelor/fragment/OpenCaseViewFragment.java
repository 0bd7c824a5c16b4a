/*
 * A fragment kept across configuration changes that inflates the open case view layout, binds its
 * views with ButterKnife and, once the host HomeActivity exists, takes that activity's
 * HomePatientActivityViewModel. It opts out of view pager handling and registers nothing with the
 * view model, so most lifecycle hooks just defer to BasePatientFragment.
 */
package com.talmelor.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.talmelor.R;
import com.talmelor.activity.HomeActivity;
import com.talmelor.core.viewmodel.HomePatientActivityViewModel;

public class OpenCaseViewFragment extends BasePatientFragment<HomeActivity> {

	HomePatientActivityViewModel viewModel;
	View rootView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps this instance across configuration changes, so viewModel survives while the view
		// is rebuilt.
		setRetainInstance(true);
	}

	@Override
	public boolean isViewPagerFragment() {
		return false;
	}

	@Override
	public void registerFragmentWithViewModel() {
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {

		// A null inflater yields no view instead of a crash.
		if (layoutInflater == null)
			return null;

		rootView = layoutInflater.inflate(R.layout.open_caseview_fragment, viewGroup, false);
		butterknife.ButterKnife.bind(this, rootView);


		return rootView;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Read after the host activity's onCreate has returned, through the typed activity
		// BasePatientFragment exposes.
		viewModel = getActualActivity().getViewModel();
	}


	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	public void injectDependencies() {
		getActivityComponent().inject(this);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public String fragmentName() {
		return "open_case_view";
	}


}
