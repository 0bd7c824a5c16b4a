/*
 * Serializes every outgoing message with ObjectSerializer and pushes the result onto the internal
 * event bus named titlerInternalEventBus. Construction goes through injection of that named
 * subject.
 */
package com.talmelor.tittletattle.service;

import android.util.Log;

import com.talmelor.tittletattle.model.TittleTattleMessage;
import com.talmelor.tittletattle.utils.ObjectSerializer;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscriber;
import rx.subjects.PublishSubject;

public class TittleTattleMessagePublisher extends Subscriber<TittleTattleMessage> {

    private static final String logTag = TittleTattleMessagePublisher.class.getName();
    private AtomicBoolean enabled = new AtomicBoolean(true);
    /**
     * The named internal event bus; it receives serialized messages, not the message objects.
     */
    PublishSubject<Object> internalEventSubject;

    @Inject
    public TittleTattleMessagePublisher(@Named("titlerInternalEventBus") PublishSubject<Object> subject) {
        this.internalEventSubject = subject;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Log.e(logTag, "", e);
    }

    @Override
    public void onNext(TittleTattleMessage tittleTattleMessage) {

        Log.d(logTag, "Dispatching message " + tittleTattleMessage);

        // A serialization failure drops that one message with a log entry; onError is not called,
        // so the subscriber keeps handling later messages.
        try {
            internalEventSubject.onNext(ObjectSerializer.serialize(tittleTattleMessage));
        } catch (IOException e) {
            Log.e(logTag, "Exception while sending message: " + tittleTattleMessage, e);
        }
    }
}
