/*
 * Receives incoming chat message wrappers, saves the ones not already stored, and tells the rest
 * of the app and the sender about them. onNext asks the database whether the message's context id
 * and id are already stored and observes that answer on the given scheduler. handlePresenceCheck
 * then either saves a new message or, for a duplicate, only re-sends the client acknowledgment. A
 * saved message goes through onMessageSaved, which stamps the row id, forwards the wrapper on
 * messageSubject, emits a new-chat notification event and sends the acknowledgment. A
 * SupportRequestAccepted message also loads its stored SupportRequest, which updateSupportRequest
 * marks accepted.
 */
package com.talmelor.tittletattle.service;

import android.util.Log;

import com.talmelor.tittletattle.db.DbConnectionHelper;
import com.talmelor.tittletattle.db.DbManager;
import com.talmelor.tittletattle.db.TittleTattleDbHelper;
import com.talmelor.tittletattle.di.TittleTattleApplication;
import com.talmelor.tittletattle.model.ChatMessage;
import com.talmelor.tittletattle.model.NewChatNotificationEvent;
import com.talmelor.tittletattle.model.OutgoingMessage;
import com.talmelor.tittletattle.model.ReceivedMessageWrapper;
import com.talmelor.tittletattle.model.TittleTattleMessage;
import com.talmelor.tittletattle.model.builder.ClientAcknowledgementBuilder;
import com.talmelor.tittletattle.model.impl.ClientAcknowledgementImpl;
import com.talmelor.tittletattle.model.impl.SupportRequest;
import com.talmelor.tittletattle.model.impl.SupportRequestAccepted;
import com.talmelor.tittletattle.utils.ObjectSerializer;

import java.io.IOException;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.subjects.PublishSubject;

import unnamed.ChatCompletionAction;
import unnamed.ChatErrorAction;
import unnamed.ChatMessageFailureAction;
import unnamed.ChatMessageIdAction;
import unnamed.ChatMessageResultAction;
import unnamed.SupportRequestAction;

public class ChatMessageReceiver extends Subscriber<ReceivedMessageWrapper> {

    private static final String logTag = ChatMessageReceiver.class.getName();
    /**
     * Receives serialized acknowledgments and NewChatNotificationEvent objects.
     */
    private final PublishSubject<Object> internalEventSubject;
    /**
     * Receives wrappers of newly saved messages, with their row id already set.
     */
    private final PublishSubject<TittleTattleMessage> messageSubject;
    TittleTattleDbHelper dbHelper;
    private final Scheduler scheduler;
    private DbManager dbManager;

    /**
     * Created on the first acknowledgment from the application's chat user id.
     */
    ClientAcknowledgementBuilder ackBuilder;
    private final TittleTattleApplication application;

    public ChatMessageReceiver(TittleTattleApplication application, PublishSubject<Object> internalEventSubject, PublishSubject<TittleTattleMessage> responseMessageSubject, Scheduler scheduler, TittleTattleDbHelper dbHelper) {
        this.application = application;
        this.internalEventSubject = internalEventSubject;
        this.messageSubject = responseMessageSubject;
        this.scheduler = scheduler;
        this.dbHelper = dbHelper;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Rx runs this before the first onNext; the same scheduler is reused to observe
        // presence-check results.
        dbManager = DbConnectionHelper.getInstance(dbHelper, scheduler).getDbManager();
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Log.e(logTag, "Exception in chat message receiver ", e);
    }

    @Override
    public void onNext(final ReceivedMessageWrapper messageWrapper) {
        Log.d(logTag, "ChatMessage received5: " + messageWrapper.getChatMessage());
        // Exceptions from building or subscribing the presence check, such as a null dbManager,
        // are only logged through onError, so later messages are still processed.
        try {
            Observable<Boolean> result = dbManager.checkIfMessagePresent(messageWrapper.getContextId(), messageWrapper.getId());
            result.observeOn(scheduler).subscribe(ChatMessageResultAction.create(this, messageWrapper), ChatErrorAction.getInstance());
        } catch (Exception e) {
            onError(e);
        }
    }

    /**
     * Builds an acknowledgment for the given message and pushes its serialized form onto
     * internalEventSubject. sentBy stays "-1" unless the message is a ChatMessage, whose sender is
     * then used. Serialization runs twice, once to a string for the log and once for the event
     * bus. An IOException from either propagates to the caller, and if the log serialization
     * fails, nothing is published.
     */
    private void sendAcknowledgment(OutgoingMessage messageWrapper) throws IOException {
        if (ackBuilder == null) {
            ackBuilder = new ClientAcknowledgementBuilder(application.getChatUserId());
        }

        String sentBy = "-1";
        if (messageWrapper instanceof ChatMessage) {
            sentBy = ((ChatMessage) messageWrapper).getFrom();
        }

        ClientAcknowledgementImpl clientAcknowledgement = new ClientAcknowledgementImpl(messageWrapper, sentBy);
        Log.d(logTag, "sending ack = " + ObjectSerializer.serializeToString(clientAcknowledgement));
        internalEventSubject.onNext(ObjectSerializer.serialize(clientAcknowledgement));
    }

    /**
     * Unboxes result, so a null result throws NullPointerException. false means the message is
     * new: it is saved, and a SupportRequestAccepted also starts a support-request lookup. true
     * means a repeated delivery: only the acknowledgment is sent again, with nothing saved,
     * forwarded or notified.
     */
    public static void handlePresenceCheck(ChatMessageReceiver chatMessageReceiver, ReceivedMessageWrapper messageWrapper, Boolean result) {
        if (!result) {
            Log.d(logTag, "Message is not present hence savign to db");

            if (messageWrapper.getChatMessage() instanceof SupportRequestAccepted) {
                final SupportRequestAccepted supportRequestAccepted = (SupportRequestAccepted) messageWrapper.getChatMessage();
                Log.i(logTag, "Support Request Accepted :" + supportRequestAccepted.getId());
                // Without a request id there is nothing to look up; the message is still saved
                // below.
                if (supportRequestAccepted.getRequestId() != null) {
                    Observable<SupportRequest> supportRequestObservable = chatMessageReceiver.dbManager.getSupportRequest(supportRequestAccepted.getRequestId());
                    supportRequestObservable.subscribe(SupportRequestAction.create(chatMessageReceiver, supportRequestAccepted));
                }
            }

            // The save is subscribed right after the lookup, without waiting for its result here;
            // a saved id of -1 is treated by onMessageSaved as not stored.
            Observable<Long> saveResult = chatMessageReceiver.dbManager.saveReceivedMessage(messageWrapper);
            saveResult.subscribe(ChatMessageIdAction.create(chatMessageReceiver, messageWrapper), ChatMessageFailureAction.getInstance());
        } else {
            Log.d(logTag, "Message is present in db already!!!!");
            try {
                chatMessageReceiver.sendAcknowledgment(messageWrapper.getChatMessage());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void logError(Throwable throwable) {
        throwable.printStackTrace();
    }

    /**
     * A null supportRequest, meaning none was found for the id, is ignored. Otherwise the request
     * is marked ACCEPTED, with the accepting user taken from the message's sender, and then
     * persisted through updateLastSupportRequest.
     */
    public static void updateSupportRequest(ChatMessageReceiver chatMessageReceiver, SupportRequestAccepted supportRequestAccepted, SupportRequest supportRequest) {
        if (supportRequest != null) {
            supportRequest.setRequestStatus(SupportRequest.Status.ACCEPTED);
            supportRequest.setAcceptedBy(supportRequestAccepted.getFromUser());
            chatMessageReceiver.dbManager.updateLastSupportRequest(supportRequest).subscribe(ChatCompletionAction.getInstance());
        }
    }

    /**
     * Compares the unboxed id with -1, so a null id throws NullPointerException. An id of -1 means
     * no row was stored, and then nothing is forwarded, notified or acknowledged. The row id is
     * set before forwarding so downstream consumers see it. The acknowledgment goes last, so a
     * serialization failure there only prints a stack trace after the message was already
     * forwarded and announced.
     */
    public static void onMessageSaved(ChatMessageReceiver chatMessageReceiver, ReceivedMessageWrapper messageWrapper, Long id) {
        if (id != (-1)) {
            messageWrapper.setRowId(id);
            chatMessageReceiver.messageSubject.onNext(messageWrapper);
            chatMessageReceiver.internalEventSubject.onNext(new NewChatNotificationEvent(messageWrapper.getChatMessage()));

            try {
                chatMessageReceiver.sendAcknowledgment(messageWrapper.getChatMessage());
                Log.d(logTag, "Successfully saved message in db");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void logSaveError(Throwable throwable) {
        throwable.printStackTrace();
    }

    public static void logSupportRequestUpdated() {
        Log.i(logTag, "Support request updated");
    }
}
