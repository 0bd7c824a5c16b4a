/*
 * Builds item view models for an allergy list that report taps and deletions to one shared
 * Handler. Each item carries only the allergy's name; onClick and delete send a message whose what
 * field names the action and whose obj holds the given position, and the handler decides what to
 * do.
 */
package com.talmelor.core.viewmodel;

import android.os.Handler;
import android.os.Message;

import com.talmelor.model.MedicalHistoryDetails;

public class AllergyItemViewModelFactory {
    /**
     * Codes stored in Message.what; the receiving handler tells a click from a delete by them.
     */
    public static int ALLERGY_CLICK = 1;
    public static int ALLERGY_DELETE = 2;
    Handler handler;

    public AllergyItemViewModelFactory(Handler handler) {
        this.handler = handler;
    }

    public AllergyItemViewModel createAllergyItemViewModel(MedicalHistoryDetails allergy) {
        AllergyItemViewModel allergyItemViewModel = new AllergyItemViewModel();
        allergyItemViewModel.name = allergy.getName();
        return allergyItemViewModel;
    }

    /**
     * Inner class, so every item sends its messages to the handler of the factory that created it.
     */
    public class AllergyItemViewModel {
        public String name;

        public void onClick(int position) {
            Message msg = Message.obtain();
            msg.what = ALLERGY_CLICK;
            msg.obj = position;
            // dispatchMessage handles the message at once, on the calling thread, instead of
            // queueing it.
            handler.dispatchMessage(msg);
        }

        public void delete(int position) {
            Message msg = Message.obtain();
            msg.what = ALLERGY_DELETE;
            msg.obj = position;
            handler.dispatchMessage(msg);
        }

    }
}
