/*
 * Turns allergy-list messages into removals on the owning view model's fragment, and acts only on
 * the delete code.
 */
package com.talmelor.core.viewmodel;

import android.os.Handler;
import android.os.Message;

public final class NewReqConsultationDetailViewModel$AllergiesHandler extends Handler {

     final NewReqConsultationDetailViewModel viewModel;

    private NewReqConsultationDetailViewModel$AllergiesHandler(NewReqConsultationDetailViewModel viewModel) {
        this.viewModel=viewModel;
    }

    NewReqConsultationDetailViewModel$AllergiesHandler(NewReqConsultationDetailViewModel viewModel, byte unused) {
        this(viewModel);
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Runs only when what equals ALLERGY_DELETE and differs from ALLERGY_CLICK; any other
        // code, a click included, does nothing here.
        if (msg.what != AllergyItemViewModelFactory.ALLERGY_CLICK
                && msg.what == AllergyItemViewModelFactory.ALLERGY_DELETE) {
            // obj must hold an Integer position; a null or another type makes the cast throw
            // before the fragment is called.
            int allergyPos = ((int) msg.obj);
            viewModel.getFragment().removeAllergy(allergyPos);

        }
    }
}
