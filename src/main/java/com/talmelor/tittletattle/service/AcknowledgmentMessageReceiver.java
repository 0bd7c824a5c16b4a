/*
 * Consumes acknowledgment wrappers from an Rx stream, records each acknowledged message in the
 * database through a DbManager, and republishes the wrapper on a shared message subject when the
 * database reports success. The DbManager is obtained in onStart from DbConnectionHelper using
 * dbHelper and scheduler, so it must exist before onNext can do any work. The database call
 * returns an Observable<Boolean>, and its result is handed, together with this receiver and the
 * wrapper, to callback objects. forwardAcknowledgment and logError are static and take everything
 * they need as arguments.
 */
package com.talmelor.tittletattle.service;

import android.util.Log;

import com.talmelor.tittletattle.db.DbConnectionHelper;
import com.talmelor.tittletattle.db.DbManager;
import com.talmelor.tittletattle.db.TittleTattleDbHelper;
import com.talmelor.tittletattle.model.ReceivedAcknowledgmentWrapper;
import com.talmelor.tittletattle.model.TittleTattleMessage;

import javax.inject.Inject;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.subjects.PublishSubject;

import unnamed.AcknowledgmentErrorAction;
import unnamed.AcknowledgmentResultAction;

public class AcknowledgmentMessageReceiver extends Subscriber<ReceivedAcknowledgmentWrapper> {
    private static final String logTag = AcknowledgmentMessageReceiver.class.getName();
    @Inject
    TittleTattleDbHelper dbHelper;

    /**
     * Shared outbound subject; only acknowledgments the database accepted are pushed here.
     */
    private final PublishSubject<TittleTattleMessage> messageSubject;
    private DbManager dbManager;
    private final Scheduler scheduler;


    @Override
    public void onStart() {
        // Rx calls onStart before delivering any item, so dbManager is set before the first
        // onNext; until subscription starts it is null.
        dbManager = DbConnectionHelper.getInstance(dbHelper, scheduler).getDbManager();
        Log.d(logTag, "Started acknowledgment receiver");
    }


    public AcknowledgmentMessageReceiver(TittleTattleDbHelper dbHelper, PublishSubject<TittleTattleMessage> responseMessageSubject, Scheduler scheduler) {
        this.dbHelper = dbHelper;
        this.messageSubject = responseMessageSubject;
        this.scheduler = scheduler;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Log.e(logTag, "Exception in acknowledgment receiver ", e);
    }

    @Override
    public void onNext(final ReceivedAcknowledgmentWrapper acknowledgementMessageWrapper) {
        Log.d(logTag, "Acknowledgment received: " + acknowledgementMessageWrapper.getAcknowledgmentMessage());
        // A failure thrown while building or subscribing the database call, including a null
        // dbManager, goes to onError, which only logs it, so later acknowledgments are still
        // handled.
        try {
            Observable<Boolean> result = dbManager.acknowledgeMessage(acknowledgementMessageWrapper.getAcknowledgmentMessage());
            result.subscribe(AcknowledgmentResultAction.create(this, acknowledgementMessageWrapper), AcknowledgmentErrorAction.getInstance());
        } catch (Exception e) {
            onError(e);
        }

    }

    public static void forwardAcknowledgment(AcknowledgmentMessageReceiver acknowledgmentMessageReceiver, ReceivedAcknowledgmentWrapper acknowledgementMessageWrapper, Boolean result) {
        // Unboxes the Boolean, so a null result throws NullPointerException, and a false result
        // drops the wrapper without any log.
        if (result) {
            acknowledgmentMessageReceiver.messageSubject.onNext(acknowledgementMessageWrapper);
        }
    }

    public static void logError(Throwable throwable) {
        throwable.printStackTrace();
    }
}
