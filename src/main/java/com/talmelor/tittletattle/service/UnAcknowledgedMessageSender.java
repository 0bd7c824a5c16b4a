/*
 * Resends messages that were stored but never acknowledged, whenever it receives the OPEN socket
 * status. Once subscribed, onStart opens the database manager and runs one resend straight away.
 * Each resend reads the stored byte arrays and marks every OutgoingMessage among them as
 * redelivered. It then serializes them again and emits the whole batch as one List on
 * resendSubject.
 */
package com.talmelor.tittletattle.service;

import android.util.Log;

import com.talmelor.tittletattle.db.DbConnectionHelper;
import com.talmelor.tittletattle.db.DbManager;
import com.talmelor.tittletattle.db.TittleTattleDbHelper;
import com.talmelor.tittletattle.model.OutgoingMessage;
import com.talmelor.tittletattle.model.TittleTattleMessage;
import com.talmelor.tittletattle.socket.SocketListener.SocketStatus;
import com.talmelor.tittletattle.utils.ObjectSerializer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Scheduler;
import rx.Subscriber;
import rx.subjects.PublishSubject;

import unnamed.UnAcknowledgedMessagesAction;
import unnamed.UnAcknowledgedErrorAction;

public class UnAcknowledgedMessageSender extends Subscriber<SocketStatus> {

    private static final String TAG = UnAcknowledgedMessageSender.class.getName();
    @Inject
    TittleTattleDbHelper dbHelper;
    /**
     * Stays null until onStart runs, so onNext must not be called before this object is
     * subscribed.
     */
    private DbManager dbManager;
    private final Scheduler scheduler;
    private PublishSubject<Object> resendSubject;

    public UnAcknowledgedMessageSender(TittleTattleDbHelper dbHelper, PublishSubject<Object> resendSubject, Scheduler scheduler) {
        this.dbHelper = dbHelper;
        this.resendSubject = resendSubject;
        this.scheduler = scheduler;
    }


    @Override
    public void onStart() {
        // RxJava calls onStart when subscribing, before any item is delivered, so dbManager is
        // ready for the first onNext. The direct onNext(OPEN) makes a resend happen at subscribe
        // time, even without a socket event.
        this.dbManager = DbConnectionHelper.getInstance(dbHelper, scheduler).getDbManager();
        onNext(SocketStatus.OPEN);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Only logs, and redeliverMessages also calls this method directly, so an error there does
        // not end the subscription.
        Log.e(TAG, "Exception in subscriber", e);
    }

    @Override
    public void onNext(SocketStatus socketStatus) {
        // Every status other than OPEN is ignored. Each OPEN starts a new database query, so two
        // OPEN statuses in a row send the stored messages twice.
        if (socketStatus == SocketStatus.OPEN) {
            Log.d(TAG, "Redelivering unacknowledged messages");
            dbManager
                    .getUnacknowledgeMessages()
                    .observeOn(this.scheduler)
                    .subscribe(UnAcknowledgedMessagesAction.create(this), UnAcknowledgedErrorAction.getInstance());
        }
    }

    /**
     * Keeps the input order. For example, three stored arrays give a list of three new arrays,
     * which is sent as one onNext. If any element fails to deserialize or serialize, the whole
     * batch is dropped, nothing is emitted and the error is logged.
     */
    public static void redeliverMessages(UnAcknowledgedMessageSender unAcknowledgedMessageSender, List<byte[]> unacknowledgeMessages) {
        Log.d(TAG, "Number of messages to be delivered: " + unacknowledgeMessages.size());
        try {
            List<byte[]> redeliveredMessages = new ArrayList<>(unacknowledgeMessages.size());
            for (byte[] unacknowledgeMessage : unacknowledgeMessages) {
                TittleTattleMessage outGoingMessage = ObjectSerializer.deserialize(unacknowledgeMessage, TittleTattleMessage.class);
                // Messages that are not OutgoingMessage are passed on without the redelivered
                // flag.
                if (outGoingMessage instanceof OutgoingMessage) {
                    ((OutgoingMessage) outGoingMessage).setRedelivered(true);
                }
                byte[] redeliveredMessage = ObjectSerializer.serialize(outGoingMessage);
                redeliveredMessages.add(redeliveredMessage);
            }
            unAcknowledgedMessageSender.resendSubject.onNext(redeliveredMessages);
        } catch (Exception e) {
            unAcknowledgedMessageSender.onError(e);
        }
    }

    public static void logError(Throwable e) {
        e.printStackTrace();
    }
}
