/*
 * Stores chat messages in the SENT_MESSAGES and RECEIVED_MESSAGES SQLite tables and reads them
 * back, offering each operation as an RxJava Observable. The constructor compiles the fixed SQL
 * statements once and builds a query object for every operation. Each public method passes its
 * query object and argument to executeQuery, or to MultiParamQueryOnSubscribe for the two-argument
 * presence check, so no database work starts until something subscribes. The static helpers bind
 * values to a compiled statement or run a cursor query on the manager's database. Message bodies
 * go to and from the MESSAGE column as ObjectSerializer blobs.
 */
package com.talmelor.tittletattle.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import com.talmelor.tittletattle.model.ChatMessage;
import com.talmelor.tittletattle.model.ChatServerAcknowledgement;
import com.talmelor.tittletattle.model.ExecutableQuery;
import com.talmelor.tittletattle.model.ExecutableQueryMultipleParams;
import com.talmelor.tittletattle.model.IncomingMessage;
import com.talmelor.tittletattle.model.OutgoingMessage;
import com.talmelor.tittletattle.model.ReceivedMessageWrapper;
import com.talmelor.tittletattle.model.SentMessageWrapper;
import com.talmelor.tittletattle.model.TittleTattleMessage;
import com.talmelor.tittletattle.model.impl.SupportRequest;
import com.talmelor.tittletattle.utils.ObjectSerializer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.threeten.bp.Instant;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;

import unnamed.ManagerParamsQuery;
import unnamed.StatementMessageQuery;
import unnamed.ManagerQuery;
import unnamed.StatementRequestQuery;
import unnamed.ManagerStringQuery;
import unnamed.QueryOnSubscribe;
import unnamed.MultiParamQueryOnSubscribe;
import unnamed.DbListQuery;
import unnamed.StringStatementQuery;
import unnamed.LongStatementQuery;
import unnamed.LongDbQuery;
import unnamed.DbNoArgQuery;
import unnamed.AcknowledgmentStatementQuery;
import unnamed.DbLongKeyQuery;
import unnamed.MessageStatementQuery;

public class DbManager {
    private static final String logTag = DbManager.class.getName();

    private final SQLiteDatabase database;
    private final Scheduler scheduler;
    /**
     * Query objects are created once and kept, so a compiled statement inside one is reused on
     * every call rather than recompiled.
     */
    private ExecutableQueryMultipleParams<Boolean> checkMessagePresentQuery;
    private ExecutableQuery<Void, String> markMessageDeliveredQuery;
    private ExecutableQuery<List<byte[]>, Void> selectUnacknowledgedMessagesQuery;
    private ExecutableQuery<Long, ReceivedMessageWrapper> insertReceivedMessageQuery;
    private ExecutableQuery<Boolean, TittleTattleMessage> insertSentMessageQuery;
    private ExecutableQuery<Collection<ReceivedMessageWrapper>, Long> selectReceivedMessagesQuery;
    private ExecutableQuery<Boolean, ChatServerAcknowledgement> acknowledgeMessageQuery;
    private ExecutableQuery<Collection<SentMessageWrapper>, Long> selectSentMessageWrappersQuery;
    private ExecutableQuery<Long, Long> unreadMessageCountQuery;
    private ExecutableQuery<Void, List<Long>> markMessagesReadQuery;
    private ExecutableQuery<SupportRequest, Void> lastSupportRequestQuery;
    private ExecutableQuery<Void, SupportRequest> updateSupportRequestQuery;
    private ExecutableQuery<SupportRequest, String> supportRequestByIdQuery;

    /**
     * The order of the ? placeholders in each SQL string sets the bind indexes the static helpers
     * use. Because the compiled statements are shared across calls, every binding helper starts
     * with clearBindings so that values from an earlier call cannot leak in.
     */
    public DbManager(SQLiteDatabase database, Scheduler scheduler) {
        this.database = database;
        this.scheduler = scheduler;
        insertSentMessageQuery = StatementMessageQuery.create(database.compileStatement("insert into SENT_MESSAGES(MSG_ID, MESSAGE, CREATED_ON, CONTEXT_ID, MESSAGE_TYPE) VALUES (?, ?, ?, ?, ?)"));
        insertReceivedMessageQuery = MessageStatementQuery.create(database.compileStatement("insert into RECEIVED_MESSAGES(MSG_ID, MESSAGE, CREATED_ON, CONTEXT_ID, RECEIVED_ON, MESSAGE_TYPE, FROM_USER) VALUES (?, ?, ?, ?, ?, ?, ?)"));
        selectReceivedMessagesQuery = DbLongKeyQuery.create(this);
        acknowledgeMessageQuery = AcknowledgmentStatementQuery.create(database.compileStatement("update SENT_MESSAGES set ACKNOWLEDGED = 1, ACK_ON = ? where MSG_ID = ?"));
        selectUnacknowledgedMessagesQuery = DbNoArgQuery.create(this);
        selectSentMessageWrappersQuery = LongDbQuery.create(this);
        unreadMessageCountQuery = LongStatementQuery.create(database.compileStatement("SELECT COUNT(*) from RECEIVED_MESSAGES where MESSAGE_TYPE in ('TEXT', 'CASE_TEXT') and READ = 0 and CONTEXT_ID = ?"));
        markMessagesReadQuery = DbListQuery.create(this);
        checkMessagePresentQuery = ManagerParamsQuery.create(this);
        markMessageDeliveredQuery = StringStatementQuery.create(database.compileStatement("update SENT_MESSAGES set DELIVERED = 1 where MSG_ID = ?"));
        lastSupportRequestQuery = ManagerQuery.create(this);
        // The first ? is the new MESSAGE blob and the second is MSG_ID, which is why
        // updateSupportRequest binds the blob at index 1 and the id at index 2.
        updateSupportRequestQuery = StatementRequestQuery.create(database.compileStatement(" UPDATE SENT_MESSAGES SET MESSAGE = ? WHERE MSG_ID = ?"));
        supportRequestByIdQuery = ManagerStringQuery.create(this);
    }

    public Observable<Boolean> checkIfMessagePresent(Long contextId, String messageId) {
        // The two values travel as an Object[] in this order; queryMessagePresent reads params[0]
        // through toString and casts params[1] to String, so the order must stay matched.
        Observable<Boolean> observable = Observable.create(MultiParamQueryOnSubscribe.create(checkMessagePresentQuery, new Object[]{contextId, messageId}));
        return observable.subscribeOn(scheduler);
    }

    public Observable<List<byte[]>> getUnacknowledgeMessages() {
        return executeQuery(selectUnacknowledgedMessagesQuery, null);
    }

    public Observable<Long> saveReceivedMessage(ReceivedMessageWrapper message) {
        return executeQuery(insertReceivedMessageQuery, message);
    }

    public Observable<Boolean> saveSentMessage(TittleTattleMessage message) {
        return executeQuery(insertSentMessageQuery, message);
    }

    public Observable<Collection<ReceivedMessageWrapper>> getReceivedMessages(Long contextId) {
        return executeQuery(selectReceivedMessagesQuery, contextId);
    }

    public Observable<Boolean> acknowledgeMessage(ChatServerAcknowledgement acknowledgement) {
        return executeQuery(acknowledgeMessageQuery, acknowledgement);
    }

    public Observable<Void> markMessageAsDelivered(String acknowledgementId) {
        return executeQuery(markMessageDeliveredQuery, acknowledgementId);
    }

    public Observable<Collection<SentMessageWrapper>> getSentMessageWrappers(Long contextId) {
        return executeQuery(selectSentMessageWrappersQuery, contextId);
    }

    public Observable<Long> getUnreadMessageCount(Long contextId) {
        return executeQuery(unreadMessageCountQuery, contextId);
    }

    public Observable<Void> markMessageRead(List<Long> rowIds) {
        return executeQuery(markMessagesReadQuery, rowIds);
    }

    public Observable<SupportRequest> getLastSupportRequest() {
        return executeQuery(lastSupportRequestQuery, null);
    }

    public Observable<Void> updateLastSupportRequest(SupportRequest message) {
        return executeQuery(updateSupportRequestQuery, message);
    }

    public Observable<SupportRequest> getSupportRequest(String id) {
        return executeQuery(supportRequestByIdQuery, id);
    }

    /**
     * Observable.create defers the work to subscription time, and subscribeOn moves that
     * subscription, and with it the work the OnSubscribe does, onto the injected scheduler instead
     * of the caller's thread.
     */
    private <T, R> Observable<T> executeQuery(ExecutableQuery<T, R> query, R param) {
        Observable<T> observable = Observable.create(QueryOnSubscribe.create(query, param));
        return observable.subscribeOn(scheduler);
    }

    /**
     * Returns the raw MESSAGE blobs of unacknowledged sent rows, newest CREATED_ON first; the
     * finally block closes the cursor even if reading a row throws.
     */
    private List readUnacknowledgedBlobs() throws Exception {
        Cursor cursor = database.rawQuery("select MESSAGE from SENT_MESSAGES where ACKNOWLEDGED = 0 order by CREATED_ON desc", null);
        List messageBlobs = new ArrayList();
        try {
            while (cursor.moveToNext()) {
                messageBlobs.add(cursor.getBlob(0));
            }
        } finally {
            cursor.close();
        }
        return messageBlobs;
    }

    /**
     * Emits exactly one value and then completes. If execute throws, onError fires instead and no
     * value is emitted. Because onNext sits inside the try, an exception thrown by the
     * subscriber's own onNext is also logged and sent to onError.
     */
    public static void runQuery(ExecutableQuery query, Object param, Subscriber subscriber) {
        try {
            subscriber.onNext(query.execute(param));
            subscriber.onCompleted();
        } catch (Exception e) {
            Log.e(logTag, "Exception while executing query", e);
            subscriber.onError(e);
        }
    }

    /**
     * Same emit-then-complete or log-then-error contract as runQuery, but passes the whole
     * parameter array to the query.
     */
    public static void runMultiParamQuery(ExecutableQueryMultipleParams query, Object[] params, Subscriber subscriber) {
        try {
            subscriber.onNext(query.execute(params));
            subscriber.onCompleted();
        } catch (Exception e) {
            Log.e(logTag, "Exception while executing query", e);
            subscriber.onError(e);
        }
    }

    /**
     * Lets the checked exception declared by readUnacknowledgedBlobs pass out of a method that
     * declares none; the original throwable propagates unchanged, without a wrapper.
     */
    public static List fetchUnacknowledgedMessages(DbManager manager) {
        try {
            return manager.readUnacknowledgedBlobs();
        } catch (Throwable undeclared$) {
            throw rethrowUnchecked(undeclared$);
        }
    }

    /**
     * Returns null when no SUPPORT_REQUEST row has this MSG_ID. Index 3 of SELECT * is MESSAGE
     * under the column order set in TittleTattleDbHelper.onCreate (ID, MSG_ID, CONTEXT_ID,
     * MESSAGE).
     */
    public static SupportRequest querySupportRequestById(DbManager manager, String messageId) {
        try {
            Cursor cursor = manager.database.rawQuery("SELECT * FROM SENT_MESSAGES WHERE MSG_ID = ? AND MESSAGE_TYPE = 'SUPPORT_REQUEST' ", new String[]{messageId});
            Log.d(logTag, "received messages count = " + cursor.getCount());
            SupportRequest retObj = null;
            if (cursor.moveToFirst()) {
                retObj = ObjectSerializer.deserialize(cursor.getBlob(3), SupportRequest.class);
            }
            cursor.close();
            return retObj;
        } catch (Throwable undeclared$) {
            throw rethrowUnchecked(undeclared$);
        }
    }

    /**
     * The bind calls run in a different order from the placeholders; the indexes follow the UPDATE
     * text, where ? 1 is MESSAGE and ? 2 is MSG_ID. Every SENT_MESSAGES row with that MSG_ID is
     * overwritten, whatever its MESSAGE_TYPE.
     */
    public static Void updateSupportRequest(SQLiteStatement statement, SupportRequest message) {
        try {
            statement.clearBindings();
            byte[] blob = ObjectSerializer.serialize(message);
            statement.bindString(2, message.getId());
            statement.bindBlob(1, blob);
            statement.execute();
            return null;
        } catch (Throwable undeclared$) {
            throw rethrowUnchecked(undeclared$);
        }
    }

    /**
     * Because ID is AUTOINCREMENT, ORDER BY ID DESC LIMIT 1 selects the most recently inserted
     * support request. It returns null when none exist.
     */
    public static SupportRequest queryLastSupportRequest(DbManager manager) {
        try {
            SupportRequest retObj = null;
            Cursor cursor = manager.database.rawQuery("SELECT * FROM SENT_MESSAGES WHERE MESSAGE_TYPE = 'SUPPORT_REQUEST' ORDER BY ID DESC LIMIT 1", null);
            if (cursor.moveToFirst()) {
                retObj = ObjectSerializer.deserialize(cursor.getBlob(3), SupportRequest.class);
            }
            cursor.close();
            return retObj;
        } catch (Throwable undeclared$) {
            throw rethrowUnchecked(undeclared$);
        }
    }

    /**
     * A null context id is stored as 0, so such rows are later matched only by a CONTEXT_ID = 0
     * lookup. The row id from executeInsert is not used; true only means that no exception was
     * thrown.
     */
    public static Boolean insertSentMessage(SQLiteStatement statement, TittleTattleMessage message) {
        try {
            statement.clearBindings();
            byte[] blob = ObjectSerializer.serialize(message);
            statement.bindString(1, message.getId());
            statement.bindBlob(2, blob);
            statement.bindLong(3, message.getSendTimestamp());
            statement.bindLong(4, message.getContextId() != null ? message.getContextId().longValue() : 0L);
            statement.bindString(5, message.getMessageType().toString());
            statement.executeInsert();
            return true;
        } catch (Throwable undeclared$) {
            throw rethrowUnchecked(undeclared$);
        }
    }

    /**
     * Only the inner chat message is serialized, not the wrapper. FROM_USER becomes the sender for
     * a ChatMessage and the string "-1" for any other type. The returned value is the row id from
     * executeInsert.
     */
    public static Long insertReceivedMessage(SQLiteStatement statement, ReceivedMessageWrapper message) {
        try {
            statement.clearBindings();
            byte[] blob = ObjectSerializer.serialize(message.getChatMessage());
            statement.bindString(1, message.getId());
            statement.bindBlob(2, blob);
            statement.bindLong(3, message.getSendTimestamp());
            statement.bindLong(4, message.getContextId() != null ? message.getContextId().longValue() : 0L);
            statement.bindLong(5, message.getReceivedTime());
            statement.bindString(6, message.getMessageType().toString());
            statement.bindString(7, message.getChatMessage() instanceof ChatMessage ? ((ChatMessage) message.getChatMessage()).getFrom() : "-1");
            return statement.executeInsert();
        } catch (Throwable undeclared$) {
            throw rethrowUnchecked(undeclared$);
        }
    }

    /**
     * A null contextId throws in toString, and that exception is rethrown to the subscriber. An
     * empty result leaves isAfterLast true straight after moveToFirst, so the method returns an
     * empty list. Each blob is deserialized as an OutgoingMessage. RECEIVED_ON and the table ID
     * are then copied onto the wrapper.
     */
    public static Collection queryReceivedMessageWrappers(DbManager manager, Long contextId) {
        try {
            long rowId;
            Collection wrapperList = new ArrayList();
            Cursor cursor = manager.database.rawQuery("SELECT  ID, MESSAGE, RECEIVED_ON from RECEIVED_MESSAGES where MESSAGE_TYPE in ('TEXT', 'CASE_TEXT','CASE_ATTACHMENT') and CONTEXT_ID = ?", new String[]{contextId.toString()});
            Log.d(logTag, "received messages count = " + cursor.getCount());
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                byte[] blob = cursor.getBlob(1);
                ReceivedMessageWrapper wrapper = new ReceivedMessageWrapper(ObjectSerializer.deserialize(blob, OutgoingMessage.class));
                wrapper.setReceivedOn(cursor.getLong(2));
                rowId = cursor.getLong(0);
                wrapper.setRowId(rowId);
                Log.d(logTag, "rowId = " + rowId);
                wrapperList.add(wrapper);
                cursor.moveToNext();
            }
            cursor.close();
            return wrapperList;
        } catch (Throwable undeclared$) {
            throw rethrowUnchecked(undeclared$);
        }
    }

    /**
     * ACK_ON is set to the current time in epoch seconds. Unlike its neighbours this helper has no
     * try wrapper, so a runtime exception propagates directly. It returns true even when no row
     * matches the id.
     */
    public static Boolean updateAcknowledgement(SQLiteStatement statement, ChatServerAcknowledgement acknowledgement) {
        statement.clearBindings();
        statement.bindString(2, acknowledgement.getAcknowledgementId());
        statement.bindLong(1, Instant.now().getEpochSecond());
        statement.execute();
        return true;
    }

    /**
     * Values are read by position in the order of the SELECT list: 0 ID, 1 CONTEXT_ID, 2 MESSAGE,
     * 3 ACKNOWLEDGED, 4 CREATED_ON, 5 ACK_ON, 6 DELIVERED, 7 READ. Reordering the column list
     * means changing every getter index below.
     */
    public static Collection querySentMessageWrappers(DbManager manager, Long contextId) {
        try {
            Collection wrapperList = new ArrayList();
            Cursor cursor = manager.database.rawQuery("SELECT  ID, CONTEXT_ID, MESSAGE, ACKNOWLEDGED, CREATED_ON, ACK_ON, DELIVERED, READ from SENT_MESSAGES where MESSAGE_TYPE in ('TEXT','CASE_TEXT','CASE_ATTACHMENT') and CONTEXT_ID = ?", new String[]{contextId.toString()});
            Log.d(logTag, "printing count of sent message wrappers from db : " + cursor.getCount());
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                SentMessageWrapper wrapper = new SentMessageWrapper();
                Log.d(logTag, "printing calumn name : " + cursor.getColumnName(0));
                wrapper.setRowId(cursor.getInt(0));
                wrapper.setId(Long.toString(cursor.getLong(1)));
                IncomingMessage chatMessage = ObjectSerializer.deserialize(cursor.getBlob(2), IncomingMessage.class);
                wrapper.setChatMessage(chatMessage);
                wrapper.setAcknowLedged(cursor.getInt(3));
                wrapper.setCreatedOn(cursor.getLong(4));
                wrapper.setAcknowledgedOn(cursor.getLong(5));
                wrapper.setDelivered(cursor.getInt(6));
                wrapper.setRead(cursor.getInt(7));
                wrapperList.add(wrapper);
                cursor.moveToNext();
            }
            cursor.close();
            return wrapperList;
        } catch (Throwable undeclared$) {
            throw rethrowUnchecked(undeclared$);
        }
    }

    /**
     * simpleQueryForLong returns the single COUNT(*) value. It counts only unread TEXT and
     * CASE_TEXT rows, while queryReceivedMessageWrappers also lists CASE_ATTACHMENT. A null
     * contextId fails when it is unboxed for bindLong.
     */
    public static Long countUnreadMessages(SQLiteStatement statement, Long contextId) {
        statement.clearBindings();
        statement.bindLong(1, contextId);
        return Long.valueOf(statement.simpleQueryForLong());
    }

    /**
     * The row count from executeUpdateDelete is ignored, so the log line appears even when no
     * SENT_MESSAGES row had that MSG_ID.
     */
    public static Void bindMarkDelivered(SQLiteStatement statement, String acknowledgementId) {
        statement.clearBindings();
        statement.bindString(1, acknowledgementId);
        statement.executeUpdateDelete();
        Log.d(logTag, "message with id " + acknowledgementId + " marked as delivered");
        return null;
    }

    /**
     * Builds a literal IN list from the ids. For example, [4, 7] becomes "... where ID in (4,7,",
     * and deleteCharAt removes the trailing comma before ")" is added. A null or empty list skips
     * the update, since otherwise deleteCharAt would remove the "(" and leave invalid SQL.
     * Elements are cast to Long, so any other element type throws.
     */
    public static Void markMessagesRead(DbManager manager, List rowIds) {
        if (!(rowIds == null || rowIds.isEmpty())) {
            StringBuilder readBuilder = new StringBuilder("update RECEIVED_MESSAGES set READ = 1 where ID in (");
            Iterator it = rowIds.iterator();
            while (it.hasNext()) {
                readBuilder.append(((Long) it.next())).append(",");
            }
            readBuilder.deleteCharAt(readBuilder.length() - 1);
            readBuilder.append(")");
            Log.d(logTag, "Executing sql: " + readBuilder.toString());
            manager.database.execSQL(readBuilder.toString());
        }
        return null;
    }

    /**
     * Returns true when at least one received row matches both the context and the message id. It
     * is used to spot a message that was already stored.
     */
    public static Boolean queryMessagePresent(DbManager manager, Object[] params) {
        boolean result = false;
        String query = "select ID from RECEIVED_MESSAGES where CONTEXT_ID = ? and MSG_ID = ?";
        String[] whereArgs = new String[]{params[0].toString(), (String) params[1]};
        Cursor cursor = manager.database.rawQuery(query, whereArgs);
        if (cursor.getCount() != 0) {
            result = true;
        }
        cursor.close();
        return Boolean.valueOf(result);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
