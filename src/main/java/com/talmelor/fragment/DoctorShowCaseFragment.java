/*
 * Shows doctor public profiles in a horizontal list backed by an injected view model. onCreateView
 * binds the list and builds the adapter from the view model's profile collection. onStart and any
 * RefreshHomeFragments event on the local bus call loadData. notifyDataSetChanged refreshes the
 * adapter and hides the whole root while the list is empty. Profile taps publish a
 * DoctorPublicProfileEvent, and medium selection is handed to the view model.
 */
package com.talmelor.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talmelor.R;
import com.talmelor.activity.HomeActivity;
import com.talmelor.core.adapter.DoctorShowCaseAdapter;
import com.talmelor.core.event.DoctorPublicProfileEvent;
import com.talmelor.core.event.RefreshHomeFragments;
import com.talmelor.core.viewmodel.DoctorShowcaseFragmentViewModel;
import com.talmelor.model.DoctorPublicProfile;

import javax.inject.Inject;

public class DoctorShowCaseFragment extends BasePatientFragment<HomeActivity> {

  @Inject
  DoctorShowcaseFragmentViewModel viewModel;

  @Bind(R.id.recycler_view)
  RecyclerView recyclerView;

  View rootView;

  @Override
  @Nullable
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_doctor_showcase_layout, container, false);
    ButterKnife.bind(this, rootView);
    // viewModel must already be injected here, since its profile list is read to build the
    // adapter.
    recyclerView.setAdapter(new DoctorShowCaseAdapter(this, viewModel.getDoctorPublicProfiles()));
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager
        .HORIZONTAL, false));

    // This subscription receives every local bus event; onRefreshHomeFragments does the type
    // check, and logError prints any stream error.
    getCompositeSubscription().add(
        getLocalPublishBus()
            .subscribe(subscriptionBuilder
                .builder()
                .onNext(
                    event -> onRefreshHomeFragments(this, event)
                )
                .onError(DoctorShowCaseFragment::logError)
                .build()
            )
    );

    return rootView;
  }

  @Override public String fragmentName() {
    return "doctor_show_case";
  }

  public void onStart() {
    super.onStart();
    // Data is reloaded on every start, not only the first, so returning to the screen fetches
    // again.
    viewModel.loadData();
  }

  public DoctorShowcaseFragmentViewModel getViewModel() {
    return viewModel;
  }

  @Override public void injectDependencies() {
    getActivityComponent().inject(this);
  }

  @Override
  public void registerFragmentWithViewModel() {
    viewModel.registerFragment(this);
  }

  @Override public boolean isViewPagerFragment() {
    return false;
  }

  public void openDoctorProfile(DoctorPublicProfile doctorPublicProfile) {

    getLocalPublishBus().onNext(new DoctorPublicProfileEvent(doctorPublicProfile));
  }

  public void notifyDataSetChanged(){
    // The item count is checked before notifying: zero hides the root view entirely, and one or
    // more shows it.
    if (recyclerView.getAdapter().getItemCount() == 0){
      rootView.setVisibility(View.GONE);
    } else {
      rootView.setVisibility(View.VISIBLE);
    }
    recyclerView.getAdapter().notifyDataSetChanged();
  }

  public void dataLoadFailed(String message) {

  }

  public void showMediumSelect(final DoctorPublicProfile doctorPublicProfile) {
    viewModel.saveDetailsProceed(doctorPublicProfile);
  }

  public static void logError(Throwable throwable) {
    throwable.printStackTrace();
  }

  public static void onRefreshHomeFragments(DoctorShowCaseFragment fragment, Object event) {
    if (event instanceof RefreshHomeFragments) {
      // The null check lets the reload still run when the list view is not bound; clearing the
      // pool drops cached item views before new data arrives.
      if (fragment.recyclerView != null) {

        fragment.recyclerView.getRecycledViewPool().clear();
      }
      fragment.viewModel.loadData();
    }
  }
}
