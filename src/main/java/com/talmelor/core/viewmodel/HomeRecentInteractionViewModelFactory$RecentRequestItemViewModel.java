/*
 * View model for one service-request row. Paying, deleting and opening the detail page are
 * forwarded to the fragment that the factory holds through a weak reference. Deleting happens in
 * two steps: a confirmation dialog first, and then purgeRequest removes the request through the
 * fragment.
 */
package com.talmelor.core.viewmodel;

import android.view.View;

import com.talmelor.model.PatientServiceRequest;
import unnamed.RecentRequestDialogClick;

public class HomeRecentInteractionViewModelFactory$RecentRequestItemViewModel extends RequestItemViewModel {

    final HomeRecentInteractionViewModelFactory factory;

    public PatientServiceRequest getPatientServiceRequest() {
        return getPsr();
    }

    public HomeRecentInteractionViewModelFactory$RecentRequestItemViewModel(HomeRecentInteractionViewModelFactory factory, PatientServiceRequest psr) {
        super(psr, factory.fragmentRef.get().getActualActivity());
        this.factory = factory;
    }

    @Override
    public void pay(View view) {
        // Paying passes the whole request, and the fragment takes the patient and request ids from
        // it.
        factory.fragmentRef.get().payForServiceRequest(getPsr());
    }

    @Override
    public void deleteThis(View view) {
        // The dialog receives a click handler built for this row, so the request itself is not
        // removed at this point.
        factory.fragmentRef.get().showDeleteServiceRequestConfirmationDialog(RecentRequestDialogClick.create(this));
    }
    /**
     * Static step that removes the request, called with the row whose request should be purged.
     */
    public static void purgeRequest(HomeRecentInteractionViewModelFactory$RecentRequestItemViewModel viewModel) {
        viewModel.factory.fragmentRef.get().purgeServiceRequest(viewModel.getPsr());
    }

    @Override
    public void openDetailedPage(View view) {
        factory.fragmentRef.get().showRequest(getPsr());
    }

}
