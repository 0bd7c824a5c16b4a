/*
 * Handles delivery notices: onNext marks the acknowledged message id as delivered in the database.
 * forwardDelivery then republishes the wrapper on messageSubject and answers with a serialized
 * client acknowledgment on internalEventSubject. The DbManager comes from DbConnectionHelper in
 * onStart, using dbHelper and scheduler, so it is null until subscription starts. forwardDelivery
 * takes no result from the database call and checks none.
 */
package com.talmelor.tittletattle.service;

import android.util.Log;

import com.talmelor.tittletattle.db.DbConnectionHelper;
import com.talmelor.tittletattle.db.DbManager;
import com.talmelor.tittletattle.db.TittleTattleDbHelper;
import com.talmelor.tittletattle.di.TittleTattleApplication;
import com.talmelor.tittletattle.model.ChatMessage;
import com.talmelor.tittletattle.model.DeliveredMessageWrapper;
import com.talmelor.tittletattle.model.TittleTattleMessage;
import com.talmelor.tittletattle.model.builder.ClientAcknowledgementBuilder;
import com.talmelor.tittletattle.model.impl.ClientAcknowledgementImpl;
import com.talmelor.tittletattle.model.impl.DeliveryMessage;
import com.talmelor.tittletattle.utils.ObjectSerializer;

import java.io.IOException;

import javax.inject.Inject;

import rx.Scheduler;
import rx.Subscriber;
import rx.subjects.PublishSubject;

import unnamed.DeliveredErrorAction;
import unnamed.DeliveredMessageAction;

public class DeliveredMessageReceiver extends Subscriber<DeliveredMessageWrapper> {

    private static final String logTag = DeliveredMessageReceiver.class.getName();
    /**
     * Receives each delivery wrapper passed to forwardDelivery.
     */
    private final PublishSubject<TittleTattleMessage> messageSubject;
    @Inject
    TittleTattleDbHelper dbHelper;
    private DbManager dbManager;
    private final Scheduler scheduler;
    /**
     * Built on the first forwardDelivery from the application's chat user id.
     */
    private ClientAcknowledgementBuilder ackBuilder;
    /**
     * Receives the serialized acknowledgments.
     */
    private PublishSubject<Object> internalEventSubject;
    private TittleTattleApplication application;

    public DeliveredMessageReceiver(TittleTattleApplication application, PublishSubject<Object> internalEventSubject, TittleTattleDbHelper dbHelper, PublishSubject<TittleTattleMessage> responseMessageSubject, Scheduler scheduler) {
        this.dbHelper = dbHelper;
        this.messageSubject = responseMessageSubject;
        this.internalEventSubject = internalEventSubject;
        this.scheduler = scheduler;
        this.application = application;
    }

    @Override
    public void onStart() {
        dbManager = DbConnectionHelper.getInstance(dbHelper, scheduler).getDbManager();
        Log.d(logTag, "Started DeliveredMessageReceiver");
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Log.e(logTag, "Exception in delivery message receiver", e);
    }

    @Override
    public void onNext(final DeliveredMessageWrapper deliveredMessageWrapper) {
        Log.d(logTag, "DeliveredMessageReceiver's onNext()");
        try {
            // Only the acknowledged message id is passed to the database, not the whole wrapper.
            dbManager.markMessageAsDelivered(deliveredMessageWrapper.getAcknowledgedMessageId()).subscribe(DeliveredMessageAction.create(this, deliveredMessageWrapper), DeliveredErrorAction.getInstance());
        } catch (Exception e) {
            // A failure here is logged directly instead of through onError, which writes the same
            // message; later items are still handled.
            Log.e(logTag, "Exception in delivery message receiver", e);
        }
    }

    public static void forwardDelivery(DeliveredMessageReceiver deliveredMessageReceiver, DeliveredMessageWrapper deliveredMessageWrapper) {
        // The wrapper is forwarded before the acknowledgment is built, so a serialization failure
        // below does not stop forwarding.
        deliveredMessageReceiver.messageSubject.onNext(deliveredMessageWrapper);
        DeliveryMessage deliveryMessage = deliveredMessageWrapper.getDeliveryMessage();

        //Send ack
        if (deliveredMessageReceiver.ackBuilder == null) {
            deliveredMessageReceiver.ackBuilder = new ClientAcknowledgementBuilder(deliveredMessageReceiver.application.getChatUserId());
        }

        // Stays "-1" unless the DeliveryMessage is also a ChatMessage, whose sender is then used.
        String sentBy = "-1";
        if (deliveryMessage instanceof ChatMessage) {
            sentBy = ((ChatMessage) deliveryMessage).getFrom();
        }

        ClientAcknowledgementImpl clientAcknowledgement = new ClientAcknowledgementImpl(deliveryMessage, sentBy);
        try {
            // Both serializations share one try block; if the string form for the log fails,
            // nothing is published and the IOException is only printed.
            Log.d(logTag, "sending ack = " + ObjectSerializer.serializeToString(clientAcknowledgement));
            deliveredMessageReceiver.internalEventSubject.onNext(ObjectSerializer.serialize(clientAcknowledgement));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void logError(Throwable throwable) {
        Log.e(logTag, "Exception in delivery message receiver", throwable);
    }
}
