/*
 * Wraps each client action message from an Rx stream in a ClientActionMessageWrapper and pushes it
 * onto the shared message subject, with no database work. Errors are only logged at debug level
 * and completion does nothing, so this receiver never completes or fails the subject.
 */
package com.talmelor.tittletattle.service;

import android.util.Log;

import com.talmelor.tittletattle.model.AbstractClientActionMessage;
import com.talmelor.tittletattle.model.ClientActionMessageWrapper;
import com.talmelor.tittletattle.model.TittleTattleMessage;

import rx.Subscriber;
import rx.subjects.PublishSubject;

public class ClientActionMessageReceiver extends Subscriber<AbstractClientActionMessage> {
    private static final String logTag = ClientActionMessageReceiver.class.getName();

    private final PublishSubject<TittleTattleMessage> messageSubject;

    public ClientActionMessageReceiver(PublishSubject<TittleTattleMessage> messagePublishSubject) {
        this.messageSubject = messagePublishSubject;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Log.d(logTag, "onError()", e);
    }

    @Override
    public void onNext(AbstractClientActionMessage s) {
        Log.d(logTag, "ClientActionMessageReceiver's onNext()");
        // A new wrapper is made for each item, and the PublishSubject hands it to its current
        // subscribers synchronously on the emitting thread.
        messageSubject.onNext(new ClientActionMessageWrapper(s));
    }
}
