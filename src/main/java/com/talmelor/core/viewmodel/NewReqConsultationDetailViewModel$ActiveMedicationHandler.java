/*
 * Turns delete messages from the medication list into removals on the owning view model's
 * fragment. Messages with any other what code get only the base handling.
 */
package com.talmelor.core.viewmodel;

import android.os.Handler;
import android.os.Message;

public final class NewReqConsultationDetailViewModel$ActiveMedicationHandler extends Handler {

    final NewReqConsultationDetailViewModel viewModel;

    private NewReqConsultationDetailViewModel$ActiveMedicationHandler(NewReqConsultationDetailViewModel viewModel) {
        this.viewModel=viewModel;
    }

    NewReqConsultationDetailViewModel$ActiveMedicationHandler(NewReqConsultationDetailViewModel viewModel, byte unused) {
        this(viewModel);
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == MedicineItemViewModelFactory.DELETE_ACTIVE_MEDICATION) {
            // The cast unboxes obj as an Integer position, so a null obj throws
            // NullPointerException and any other type throws ClassCastException.
            int medicinePos = ((int) msg.obj);
            viewModel.getFragment().removeMedicine(medicinePos);
        }
    }
}
