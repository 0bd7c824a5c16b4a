/*
 * Updates the bound character-count text from messages whose what is 1, storing the count carried
 * in obj as a decimal string on the owning view model.
 */
package com.talmelor.core.viewmodel;

import android.os.Handler;
import android.os.Message;

public final class NewReqConsultationDetailViewModel$CharacterWatcherHandler extends Handler {

     final NewReqConsultationDetailViewModel viewModel;

    private NewReqConsultationDetailViewModel$CharacterWatcherHandler(NewReqConsultationDetailViewModel viewModel) {
        this.viewModel=viewModel;
    }

    NewReqConsultationDetailViewModel$CharacterWatcherHandler(NewReqConsultationDetailViewModel viewModel, byte unused) {
        this(viewModel);
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            // obj must hold an Integer, so 42 sets the field to "42"; a null or another type makes
            // the cast throw.
            int charCount = ((int) msg.obj);
            viewModel.characterCount.set(String.valueOf(charCount));
        }
    }
}
