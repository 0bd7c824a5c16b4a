/*
 * Stores each outgoing message through DbManager.saveSentMessage, with success and failure handled
 * by callback objects. logArchivedMessage and logError are static, so they need no archiver
 * instance. The DbManager is built in onStart from dbHelper and scheduler, so the archiver saves
 * nothing until it is subscribed.
 */
package com.talmelor.tittletattle.service;

import android.util.Log;

import com.talmelor.tittletattle.db.DbConnectionHelper;
import com.talmelor.tittletattle.db.DbManager;
import com.talmelor.tittletattle.db.TittleTattleDbHelper;
import com.talmelor.tittletattle.model.TittleTattleMessage;

import javax.inject.Inject;

import rx.Scheduler;
import rx.Subscriber;

import unnamed.ArchiveErrorAction;
import unnamed.ArchiveMessageAction;

public class TittleTattleMessageArchiver extends Subscriber<TittleTattleMessage> {

    private static final String logTag = TittleTattleMessageArchiver.class.getName();

    @Inject
    TittleTattleDbHelper dbHelper;
    private DbManager dbManager;
    /**
     * Passed to DbConnectionHelper when the DbManager is obtained.
     */
    private Scheduler scheduler;

    @Override
    public void onStart() {
        dbManager = DbConnectionHelper.getInstance(dbHelper, scheduler).getDbManager();
    }

    public TittleTattleMessageArchiver(TittleTattleDbHelper dbHelper, Scheduler scheduler) {
        this.dbHelper = dbHelper;
        this.scheduler = scheduler;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Log.e(logTag, "Exception in subscriber", e);
    }

    @Override
    public void onNext(final TittleTattleMessage message) {
        try {
            // Any exception thrown before the save is subscribed, including one from a null
            // dbManager, is only logged through onError, and later messages are still handled.
            dbManager.saveSentMessage(message).subscribe(ArchiveMessageAction.create(message), ArchiveErrorAction.getInstance());
        } catch (Exception e) {
            onError(e);
        }
    }

    public static void logArchivedMessage(TittleTattleMessage tittleTattleMessage) {
        Log.d(logTag, "Archived message: " + tittleTattleMessage);
    }

    public static void logError(Throwable throwable) {
        throwable.printStackTrace();
    }
}
