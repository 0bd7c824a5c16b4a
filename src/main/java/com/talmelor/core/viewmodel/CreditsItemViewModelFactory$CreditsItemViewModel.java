/*
 * One credit row: the credit, its formatted expiry and remaining count, and a refund action that
 * reports back through the factory's handler.
 */
package com.talmelor.core.viewmodel;

import android.os.Message;

import com.talmelor.model.Credit;

public class CreditsItemViewModelFactory$CreditsItemViewModel {
    final CreditsItemViewModelFactory factory;
    public Credit credit;
    public String expiry;
    public String credits;

    public CreditsItemViewModelFactory$CreditsItemViewModel(CreditsItemViewModelFactory factory) {
        this.factory = factory;
    }

    public void refund() {
        if (this.factory.handler != null) {
            // Message.obtain reuses a pooled message, and dispatchMessage handles it at once on
            // the calling thread instead of queueing it. Nothing happens when the factory has no
            // handler.
            Message message = Message.obtain();
            message.what = CreditsItemViewModelFactory.REFUND;
            message.obj = this.credit;
            this.factory.handler.dispatchMessage(message);
        }

    }
}
