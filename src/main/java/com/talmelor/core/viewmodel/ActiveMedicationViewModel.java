/*
 * Drives the active-medication screen. afterRegister subscribes to the app-wide behaviour bus.
 * handleViewActiveMedicationEvent reads a ViewActiveMedicationEventModel from the event, records
 * the patient id, passes the medicines to ActiveMedicineHelper and pushes the helper's list into
 * the recycler adapter. The adapter is created once with an empty list and kept for the view
 * model's lifetime, so the screen can bind to getActiveMedicationRecycleAdapter before any data
 * arrives.
 */
package com.talmelor.core.viewmodel;

import android.os.Handler;

import com.talmelor.activity.ActiveMedicationActivity;
import com.talmelor.base.core.PermissionManager;
import com.talmelor.core.adapter.ActiveMedicationRecycleAdapter;
import com.talmelor.core.event.ViewActiveMedicationEvent;
import com.talmelor.core.event.helper.ViewActiveMedicationEventModel;
import com.talmelor.core.viewmodel.helper.ActiveMedicineHelper;
import com.talmelor.event.Event;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.ActiveMedicationEventAction;
import unnamed.ActiveMedicationEventMapper;

public class ActiveMedicationViewModel
        extends AbstractPatientActivityViewModel<ActiveMedicationActivity> {
    private Long selectedPatientId;

    @Inject
    PermissionManager permissionManager;

    /**
     * new Handler() binds to the current thread's Looper, so this view model must be constructed
     * on a thread that has one, normally the main thread.
     */
    ActiveMedicationRecycleAdapter recycleAdapter = new ActiveMedicationRecycleAdapter(new ArrayList<>(), new Handler());

    ActiveMedicineHelper medicineHelper = new ActiveMedicineHelper();

    List<Object> medicationList = new ArrayList<>();

    @Inject
    public ActiveMedicationViewModel() {
    }

    @Override
    public void afterRegister() {
        super.afterRegister();
        getCompositeSubscription().add(
            getAppBehaviourBus()
                .filter(ActiveMedicationEventMapper.getInstance())
                .subscribe(ActiveMedicationEventAction.create(this)));
    }

    public ActiveMedicationRecycleAdapter getActiveMedicationRecycleAdapter() {
        return recycleAdapter;
    }

    public Long getSelectedPatientId() {
        return selectedPatientId;
    }

    public static Boolean isViewActiveMedicationEvent(Event event) {
        return event instanceof ViewActiveMedicationEvent;
    }

    public static void handleViewActiveMedicationEvent(ActiveMedicationViewModel viewModel, Event event) {
        // The cast needs the event's payload to be a ViewActiveMedicationEventModel; any other
        // payload throws ClassCastException.
        ViewActiveMedicationEventModel model = (ViewActiveMedicationEventModel) event.data();
        viewModel.selectedPatientId = model.getPatientId();
        viewModel.medicineHelper.addData(model.getActiveMedicines());
        viewModel.medicationList = viewModel.medicineHelper.getActiveMedicationList();
        viewModel.recycleAdapter.setData(viewModel.medicationList);
    }
}
