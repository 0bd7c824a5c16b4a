/*
 * Horizontal list of doctor public profiles on the home screen, backed by an injected view model.
 * The adapter is built around the view model's profile list. loadData is called on every onStart
 * and on each RefreshHomeFragments event from the local publish bus. notifyDataSetChanged and
 * dataLoadFailed hide the whole view while the list is empty. Opening a profile publishes a
 * DoctorPublicProfileEvent on the same bus this fragment listens to.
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
import com.talmelor.core.adapter.VirtualClinicDoctorShowcaseAdapter;
import com.talmelor.core.event.DoctorPublicProfileEvent;
import com.talmelor.core.event.RefreshHomeFragments;
import com.talmelor.core.viewmodel.VirtualClinicDoctorFragmentViewModel;
import com.talmelor.model.DoctorPublicProfile;

import javax.inject.Inject;

import unnamed.VirtualClinicErrorAction;
import unnamed.VirtualClinicNextAction;

public class VirtualClinicDoctorShowcaseFragment extends BasePatientFragment<HomeActivity> {

    @Inject VirtualClinicDoctorFragmentViewModel viewModel;
    @Bind(R.id.virtual_clinic_doctor_showcase_recycler_view) RecyclerView recyclerView;

    View rootView;

    public VirtualClinicDoctorShowcaseFragment() { }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(2130968693, container, false);
        ButterKnife.bind(this, rootView);

        // The adapter is built once per view, from whatever getDoctorPublicProfiles returns at
        // this moment.
        recyclerView.setAdapter(new VirtualClinicDoctorShowcaseAdapter(this, viewModel.getDoctorPublicProfiles()));

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // Uses the injected subscriptionBuilder, so injection must have happened before the view
        // is created.
        getCompositeSubscription().add(getLocalPublishBus().subscribe(subscriptionBuilder.builder()
                .onNext(VirtualClinicNextAction.create(this))
                .onError(VirtualClinicErrorAction.getInstance())
                .build()));

        return rootView;
    }

    @Override
    public String fragmentName() {
        // Identifier this fragment reports to the base class.
        return "my_doctor";
    }

    @Override
    public void onStart() {
        super.onStart();
        // The data reloads every time the fragment becomes visible again, such as when returning
        // from another screen.
        viewModel.loadData();
    }

    @Override
    public boolean isViewPagerFragment() {
        return false;
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void registerFragmentWithViewModel() {
        viewModel.registerFragment(this);
    }

    public void openDoctorProfile(DoctorPublicProfile doctorPublicProfile) {
        // This fragment's own bus handler also receives the event, but it acts only on
        // RefreshHomeFragments.
        getLocalPublishBus().onNext(new DoctorPublicProfileEvent(doctorPublicProfile));
    }

    public void notifyDataSetChanged() {
        // With an item count of 0 the whole root disappears, not just the list. With 3 doctors it
        // stays visible.
        if (recyclerView.getAdapter().getItemCount() == 0) {
            rootView.setVisibility(View.GONE);
        } else {
            rootView.setVisibility(View.VISIBLE);
        }

        // Rows are redrawn after visibility is decided.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    public void dataLoadFailed(String s) {
        // The message is not shown. Rows loaded earlier stay visible, and an empty list stays
        // hidden.
        if (recyclerView.getAdapter().getItemCount() == 0) {
            rootView.setVisibility(View.GONE);
        } else {
            rootView.setVisibility(View.VISIBLE);
        }
    }

    // Error handler for the local bus subscription.
    public static void printError(Throwable throwable) {
        throwable.printStackTrace();
    }

    public void showMediumSelect(DoctorPublicProfile doctorPublicProfile) {
        // The chosen doctor is passed on to the view model.
        viewModel.saveDetailsProceed(doctorPublicProfile);
    }

    public VirtualClinicDoctorFragmentViewModel getViewModel() {
        return viewModel;
    }

    // Next handler for the local bus subscription; reloads the doctors on a refresh event.
    public static void onRefreshHomeFragments (VirtualClinicDoctorShowcaseFragment fragment, Object event) {
        if (event instanceof RefreshHomeFragments) {
            // recyclerView is null before binding and after unbind. Clearing the pool drops cached
            // row views so that rows are built fresh.
            if (fragment.recyclerView != null) {
                fragment.recyclerView.getRecycledViewPool().clear();
            }
            // The reload runs even when no view exists.
            fragment.viewModel.loadData();
        }
    }

}
