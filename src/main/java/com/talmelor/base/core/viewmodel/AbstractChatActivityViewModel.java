/*
 * Base view model for a chat screen: it takes messages from a shared injected subject, keeps those
 * for the current contextId and feeds them into a subclass-supplied chat adapter. afterRegister
 * fetches the DbManager and then starts every subscription. Each message subscription filters by
 * class and contextId, casts or unwraps the message, moves to the main thread and calls an
 * instance handler. Launch events set contextId, clear the cached builders, broadcast that the
 * chat opened and mark stored messages read. Local typing is sampled and published as client
 * actions, and stored history is merged into one sorted list through refreshChat.
 */
package com.talmelor.base.core.viewmodel;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.DownloadManager.Request;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.IntDef;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.talmelor.base.activity.BaseActivity;
import com.talmelor.base.adapter.chat.BaseChatAdapter;
import com.talmelor.base.adapter.chat.ChatItemComparator;
import com.talmelor.base.adapter.chat.TittleTattleToChatItemAdapter;
import com.talmelor.base.core.util.TimeUtil;
import com.talmelor.base.core.util.UtilityImage;
import com.talmelor.base.event.LaunchChat;
import com.talmelor.base.event.LaunchChatWithContextId;
import com.talmelor.base.event.ShowAttachmentEvent;
import com.talmelor.base.event.TypingEvent;
import com.talmelor.event.Event;
import com.talmelor.model.BinaryData;
import com.talmelor.model.Case;
import com.talmelor.tittletattle.db.DbConnectionHelper;
import com.talmelor.tittletattle.db.DbManager;
import com.talmelor.tittletattle.db.TittleTattleDbHelper;
import com.talmelor.tittletattle.model.AbstractClientActionMessage;
import com.talmelor.tittletattle.model.ChatMessage;
import com.talmelor.tittletattle.model.ChatServerAcknowledgement;
import com.talmelor.tittletattle.model.ClientActionMessageWrapper;
import com.talmelor.tittletattle.model.DeliveredMessageWrapper;
import com.talmelor.tittletattle.model.MessageType;
import com.talmelor.tittletattle.model.ReceivedAcknowledgmentWrapper;
import com.talmelor.tittletattle.model.ReceivedMessageWrapper;
import com.talmelor.tittletattle.model.SentMessageWrapper;
import com.talmelor.tittletattle.model.TittleTattleMessage;
import com.talmelor.tittletattle.model.User;
import com.talmelor.tittletattle.model.builder.CaseAttachmentBuilder;
import com.talmelor.tittletattle.model.builder.ClientTypeActionBuilder;
import com.talmelor.tittletattle.model.builder.TextMessageBuilder;
import com.talmelor.tittletattle.model.impl.CaseAttachment;
import com.talmelor.tittletattle.model.impl.ClientTypingMessage;
import com.talmelor.tittletattle.model.impl.DeliveryMessage;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import rx.Observable;
import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

/**
 * Subclasses supply the adapter, both users and their identifiers, scrolling and the context
 * callback; this class owns the routing, the read marking, typing state and persistence of
 * contextId.
 */
public abstract class AbstractChatActivityViewModel<T> extends AbstractActivityViewModel<T> {

    final String tag = this.getClass().getSimpleName();
    /**
     * Bundle key used by onSaveInstance and onResumeInstance to carry contextId across recreation.
     */
    public final String CASE_ID_KEY = "case_id";
    public final String PHOTO_FILE_KEY = "photo_file";
    /**
     * ACTIVE_CASE_CLOSE is passed to onCaseClosed when a CASE_CLOSED message arrives for the
     * current context.
     */
    public static final int ACTIVE_CASE_CLOSE = 0;
    public static final int PASSIVE_CASE_CLOSE = 1;

    private DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("HH:mm a");

    /**
     * Null until a launch event or a restored bundle sets it; while it is null, passFilter rejects
     * every message, so no handler runs.
     */
    public String contextId;

    @IntDef({ACTIVE_CASE_CLOSE, PASSIVE_CASE_CLOSE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {

    }

    /**
     * Shared stream for both incoming and outgoing messages: outgoing typing actions and
     * attachments are published here, and the same subject feeds the filtering subscriptions.
     */
    @Named("titler")
    @Inject
    public PublishSubject<TittleTattleMessage> chatMessagePublisher;

    /**
     * Builders are cached per context and set to null by both launch handlers, because each one
     * captures the contextId and users in effect when it was built.
     */
    private TextMessageBuilder textMessageBuilder;
    private ClientTypeActionBuilder typeActionBuilder;

    private DbManager dbManager;

    @Inject
    TittleTattleDbHelper dbHelper;

    private Intent attachmentIntent;
    private TextWatcher textWatcher;
    private boolean uploadAttachment;

    public ObservableBoolean isOtherUserTyping = new ObservableBoolean(false);
    public ObservableField<String> userTypingDisplayName = new ObservableField<>();
    /**
     * Created with the no-argument constructor, so delayed clears of the typing indicator run on
     * the looper of the thread that constructed this view model.
     */
    private Handler handler = new Handler();
    /**
     * Milliseconds; used both as the sampling window for outgoing typing actions and as the
     * interval given to the typing action builder.
     */
    private long typingDelay = 5000;
    boolean active = true;
    /**
     * Local stream for user actions; the text watcher pushes TypingEvents here and the sampled
     * subscription turns them into outgoing typing actions.
     */
    private PublishSubject<Event> userActionBus = PublishSubject.create();
    /**
     * One shared instance is pushed for every keystroke; sample only needs an emission to have
     * happened, not a distinct object.
     */
    TypingEvent typingEvent = new TypingEvent();
    @Inject
    @Named("tittletattleScheduler")
    Scheduler scheduler;

    /**
     * dbManager must be assigned before initSubscriptions, because launch handlers call markRead,
     * which reaches dbManager from a worker thread.
     */
    @Override
    public void afterRegister() {
        super.afterRegister();
        dbManager = DbConnectionHelper.getInstance(dbHelper, scheduler).getDbManager();
        initSubscriptions();
    }

    /**
     * All subscriptions go into the composite subscription, so their lifetime follows whatever the
     * base class does with it.
     */
    public void initSubscriptions() {

        //chat messages publish
        getCompositeSubscription().add(chatMessagePublisher.filter(message -> filterChatMessage(this, message))
                .observeOn(AndroidSchedulers.mainThread())
                .map(AbstractChatActivityViewModel::toChatMessage)
                .subscribe(message -> handleChatMessageSent(this, message)));

       //Client action message
        getCompositeSubscription().add(chatMessagePublisher.filter(message -> filterClientAction(this, message))
                .map(AbstractChatActivityViewModel::toClientActionMessage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> handleClientAction(this, message)));

        //ReceivedMessageWrapper
        getCompositeSubscription().add(chatMessagePublisher.filter(message -> filterReceivedMessage(this, message))
                .map(AbstractChatActivityViewModel::toReceivedMessageWrapper)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> handleReceivedMessage(this, message)));

        //ChatServerAcknowledgement
        getCompositeSubscription().add(chatMessagePublisher.filter(message -> filterAcknowledgment(this, message))
                .map(AbstractChatActivityViewModel::toAcknowledgmentMessage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> handleAcknowledgement(this, message)));

        //Delivery Message
        getCompositeSubscription().add(chatMessagePublisher.filter(message -> filterDelivered(this, message))
                .map(AbstractChatActivityViewModel::toDeliveryMessage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> handleDelivered(this, message)));

        // Both launch subscriptions read the app-wide behaviour bus, so a launch event from
        // anywhere in the app switches this screen's context.
        getCompositeSubscription().add(getAppBehaviourBus().filter(AbstractChatActivityViewModel::isLaunchChat)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriptionBuilder.builder().onNext(event -> handleLaunchChat(this, (LaunchChat) event)).build()));

        getCompositeSubscription().add(getAppBehaviourBus().filter(AbstractChatActivityViewModel::isLaunchChatWithContextId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriptionBuilder.builder()
                        .onNext(event -> handleLaunchChatWithContextId(this, (LaunchChatWithContextId) event))
                        .build()));


        // Attachment clicks come through the local publish bus, the same bus handed to received
        // attachment items and to items loaded from the database.
        getCompositeSubscription().add(getLocalPublishBus().filter(AbstractChatActivityViewModel::isShowAttachment)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriptionBuilder.builder()
                        .onNext(event -> handleShowAttachment(this, (ShowAttachmentEvent) event))
                        .build()));


        // sample emits only the latest TypingEvent in each typingDelay window, and only if one
        // arrived. Example: keystrokes from 0 to 12 s produce sends at the 5, 10 and 15 s ticks
        // instead of one per key.
        getCompositeSubscription().add(getUserActionBus()
                .filter(AbstractChatActivityViewModel::isTypingEvent)
                .sample(typingDelay, TimeUnit.MILLISECONDS)
                .subscribe(subscriptionBuilder.builder()
                        .onNext(event -> sendClientTypingAction(this)).build()));
    }

    /**
     * Sends an app broadcast whose CHAT_CONTEXT extra holds the opened context id; the extra is
     * set inside an anonymous Intent subclass's initializer block.
     */
    private void broadcastChatOpened(final String id) {
        Intent intent = new Intent("com.talmelor.tittletattle.service.CHAT_ACTIVITY_OPENED") {{
            putExtra("CHAT_CONTEXT", id );
        }};
        ((Activity) getActivity()).sendBroadcast(intent);
    }

    /**
     * The static filter, cast and handle methods are used as lambdas or method references by
     * initSubscriptions; each handle method only forwards to the matching instance method.
     */
    public static Boolean filterChatMessage(AbstractChatActivityViewModel model, TittleTattleMessage message) {
        return model.passFilter(message, ChatMessage.class);
    }

    public static ChatMessage toChatMessage(TittleTattleMessage message) {
        return (ChatMessage) message;
    }

    public static void handleChatMessageSent(AbstractChatActivityViewModel model, ChatMessage message) {
        model.chatMessageSent(message);
    }

    public static Boolean filterClientAction(AbstractChatActivityViewModel model, TittleTattleMessage message) {
        return model.passFilter(message, ClientActionMessageWrapper.class);
    }

    /**
     * Unwraps rather than casts: the handler receives the action message inside the wrapper.
     */
    public static AbstractClientActionMessage toClientActionMessage(TittleTattleMessage message) {
        return ((ClientActionMessageWrapper)message).getActionMessage();
    }

    public static void handleClientAction(AbstractChatActivityViewModel model, AbstractClientActionMessage message) {
        model.otherUserTyping(message);
    }


    public static Boolean filterReceivedMessage(AbstractChatActivityViewModel model, TittleTattleMessage message) {
        return model.passFilter(message, ReceivedMessageWrapper.class);
    }

    public static ReceivedMessageWrapper toReceivedMessageWrapper(TittleTattleMessage message) {
        return (ReceivedMessageWrapper) message;
    }

    public static void handleReceivedMessage(AbstractChatActivityViewModel model, ReceivedMessageWrapper message) {
        model.chatMessageReceived(message);
    }

    public static Boolean filterAcknowledgment(AbstractChatActivityViewModel model, TittleTattleMessage message) {
        return model.passFilter(message, ReceivedAcknowledgmentWrapper.class);
    }

    /**
     * Like the client action and delivery routes, this returns the inner message from the wrapper,
     * so the handlers work with ids and payloads directly.
     */
    public static ChatServerAcknowledgement toAcknowledgmentMessage(TittleTattleMessage message) {
        return ((ReceivedAcknowledgmentWrapper) message).getAcknowledgmentMessage();
    }

    public static void handleAcknowledgement(AbstractChatActivityViewModel model, ChatServerAcknowledgement message) {
        model.acknowledgementReceived(message);
    }

    public static Boolean filterDelivered(AbstractChatActivityViewModel model, TittleTattleMessage message) {
        return model.passFilter(message, DeliveredMessageWrapper.class);
    }

    public static DeliveryMessage toDeliveryMessage(TittleTattleMessage message) {
        return ((DeliveredMessageWrapper)message).getDeliveryMessage();
    }

    public static void handleDelivered(AbstractChatActivityViewModel model, DeliveryMessage message) {
        model.messageDelivered(message);
    }

    public static Boolean isLaunchChat(Event event) {
        return event instanceof LaunchChat;
    }

    /**
     * The context id is taken from the launched case's id as a string. chatContextReceived runs
     * only on this path and not on the context-id-only launch below.
     */
    public static void handleLaunchChat(AbstractChatActivityViewModel model, LaunchChat event) {
        model.contextId = event.data().getId().toString();
        model.textMessageBuilder = null;
        model.typeActionBuilder = null;
        model.chatContextReceived();
        model.broadcastChatOpened(model.contextId);
        model.markRead();
        Log.d(model.tag, "toId received");
    }

    public static Boolean isLaunchChatWithContextId(Event event) {
        return event instanceof LaunchChatWithContextId;
    }

    /**
     * Same as handleLaunchChat but takes the id string as given and skips chatContextReceived.
     */
    public static void handleLaunchChatWithContextId(AbstractChatActivityViewModel model, LaunchChatWithContextId event) {
        model.contextId = event.data();
        model.textMessageBuilder = null;
        model.typeActionBuilder = null;
        model.broadcastChatOpened(model.contextId);
        model.markRead();
    }
    public static Boolean isShowAttachment(Event event){
        return event instanceof ShowAttachmentEvent;
    }

    /**
     * Without write-storage permission it shows a toast and asks the activity for permission, and
     * nothing is downloaded. With permission, a URL that URLUtil rejects only shows a toast.
     * Otherwise a DownloadManager request saves the file under a name reduced by
     * attachmentFileName and shows a notification when done.
     */
    public static void handleShowAttachment(AbstractChatActivityViewModel model, ShowAttachmentEvent event) {

        CaseAttachment attachment = event.data();
        if(ContextCompat.checkSelfPermission((BaseActivity)model.getActivity(),android.Manifest.permission.WRITE_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED){
            if (!URLUtil.isValidUrl(attachment.getUrl())) {
                model.showToast("Invalid download url");
            } else {
                Request request;
                String filepath;
                LocalDate date = LocalDate.now();
                TimeUtil.getFormattedDate(date);
                try {
                    request = new Request(Uri.parse(attachment.getUrl()));
                    // The file name passes through attachmentFileName first, so only the last path
                    // segment of the attachment name reaches createDownloadFile.
                    filepath = UtilityImage.createDownloadFile("CareChat", attachmentFileName(attachment.getAttachmentName())).getAbsolutePath();
                    request.setDestinationUri(Uri.fromFile(new File(filepath)));
                    request.allowScanningByMediaScanner();
                    request.setNotificationVisibility(Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

                    ((DownloadManager) ((BaseActivity) model.getActivity()).getSystemService(Context.DOWNLOAD_SERVICE))
                            .enqueue(request);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }else{
            model.showToast("Application denied permission to download attachment");
            model.requestStoragePermission();
        }
    }
    /**
     * Backslashes become slashes, and File.getName keeps only the last segment. Example:
     * "a\\b\\report.pdf" becomes "report.pdf", and "a/.." becomes "_..". A null name stays null.
     */
    private static String attachmentFileName(String name) {
        if (name == null) {
            return null;
        }
        String fileName = new File(name.replace('\\', '/')).getName();
        if (fileName.equals(".") || fileName.equals("..")) {
            return "_" + fileName;
        }
        return fileName;
    }

    protected void requestStoragePermission(){
        ((BaseActivity)getActivity()).requestStoragePermission();
    }

    protected void showToast(String message){
        Toast.makeText((BaseActivity)getActivity(),message,Toast.LENGTH_LONG).show();
    }

    public static Boolean isTypingEvent(Event event) {
        return event instanceof TypingEvent;
    }

    /**
     * Builds with the cached CLIENT_ACTION builder, so the message carries the contextId and users
     * from when the builder was created.
     */
    public static void sendClientTypingAction(AbstractChatActivityViewModel model) {
        model.chatMessagePublisher.onNext(((ClientTypeActionBuilder) model.getChatMessageBuilder(ClientTypeActionBuilder.class, MessageType.CLIENT_ACTION)).build());
    }

    /**
     * Collects ids of ReceivedMessage items only, so sent items are never marked, then marks them
     * in one database call. It runs on the thread started by markRead().
     */
    public static void markAllItemsRead(AbstractChatActivityViewModel model) {
        final List<Long> chatItemIds = new ArrayList<>();
        for (int i=0; i<model.getAdapter().getAllItems().size(); i++) {
            ChatItem item = (ChatItem) model.getAdapter().getAllItems().get(i);
            if(item instanceof ReceivedMessage) {
                chatItemIds.add(item.getId());
            }
        }
        model.dbManager.markMessageRead(chatItemIds).subscribe(result -> logAllItemsRead(model), AbstractChatActivityViewModel::printAllItemsError);
    }

    /**
     * Non-received items are ignored; a received item is marked through a one-element id list.
     */
    public static void markItemRead(AbstractChatActivityViewModel model, ChatItem item) {
        if(item instanceof ReceivedMessage) {

            model.dbManager.markMessageRead(new ArrayList<Long>() {
                {
                    add(item.getId());
                }
            }).subscribe(result -> logItemMarkedRead(model), AbstractChatActivityViewModel::printItemError);
        }
    }

    /**
     * Turns an error into an empty completion, so the subscriber sees onCompleted rather than
     * onError after the stack trace is printed.
     */
    public static Observable logErrorAndEmpty(Throwable ignored) {
        ignored.printStackTrace();
        return Observable.empty();
    }

    public static void printError(Throwable error) {
        error.printStackTrace();
    }

    /**
     * Called on the UI thread by refreshChat; it scrolls after the whole batch is added.
     */
    public static void addChatItems(AbstractChatActivityViewModel model, Collection items) {
        model.getAdapter().addAll(items);
        model.scrollToLast();
    }

    public static void clearTypingIndicator(AbstractChatActivityViewModel model) {
        model.isOtherUserTyping.set(false);
    }

    public static void logItemMarkedRead(AbstractChatActivityViewModel model) {
        Log.d(model.tag, "successfully marked as read individual chat item");
    }

    public static void printItemError(Throwable error) {
        error.printStackTrace();
    }

    public static void logAllItemsRead(AbstractChatActivityViewModel model) {
        Log.d(model.tag, "successfully marked as read all items");
    }

    public static void printAllItemsError(Throwable error) {
        error.printStackTrace();
    }

    /**
     * The payload is the time in milliseconds before the indicator clears. Each message posts its
     * own clear, so an earlier clear can hide the indicator while a later one is still pending.
     */
    protected void otherUserTyping(final AbstractClientActionMessage message) {
        isOtherUserTyping.set(true);
        final long time = ((ClientTypingMessage)message).getActionPayload();
        handler.postDelayed(() -> clearTypingIndicator(this), time);
    }

    /**
     * Each builder is created on first use and cached until contextId changes. It captures contextId
     * and both users at that moment. TEXT parses contextId
     * as a long and throws NumberFormatException if it is not numeric. Any other message type
     * returns null.
     */
    protected <T> T getChatMessageBuilder(Class<T> tClass, MessageType messageType) {
        switch(messageType) {
            case TEXT:
                if(textMessageBuilder == null) {
                    textMessageBuilder = new TextMessageBuilder(getToUser(), getFromUser(), Long.parseLong(contextId), true, getTo(), getFrom());
                }
                return (T) textMessageBuilder;

            case CLIENT_ACTION:
                if(typeActionBuilder == null) {
                    typeActionBuilder = new ClientTypeActionBuilder()
                            .contextId(contextId)
                            .to(getToUser().getId().toString())
                            .setInterval(typingDelay)
                            .from(getFromUser().getId().toString());
                }
                return (T) typeActionBuilder;
            default:
                return null;
        }
    }

    /**
     * Created once and reused. Only non-empty text after a change counts as typing, so clearing
     * the field sends nothing.
     */
    public TextWatcher getTextWatcher() {
        if(textWatcher == null) {
            textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if(!s.toString().equals("")) {
                        getUserActionBus().onNext(typingEvent);
                    }
                }
            };
        }
        return textWatcher;
    }

    protected abstract void setUserTypingDisplayName();

    protected abstract BaseChatAdapter getAdapter();

    protected abstract String getFrom();

    public abstract void pushMessage(String messageId);

    protected abstract void scrollToLast();

    protected abstract User getFromUser();

    protected abstract void chatContextReceived();

    protected abstract  Observable<Case> getContextObservable(final String contextId);

    protected abstract String getTo();

    protected abstract User getToUser();

    /**
     * The text watcher and the sampled typing subscription both use this same subject.
     */
    public PublishSubject<Event> getUserActionBus() {
        return userActionBus;
    }

    /**
     * Attachments are not added here, only scrolled to. Other messages are adapted to a sent item,
     * and a null result from the adapter is skipped.
     */
    public void chatMessageSent(final ChatMessage message) {
            if(message.getMessageType() == MessageType.CASE_ATTACHMENT) {
                    scrollToLast();
                }
                else{
                    if (TittleTattleToChatItemAdapter.adaptSentMessage(new SentMessageWrapper(message)) != null)
                        getAdapter().add(TittleTattleToChatItemAdapter.adaptSentMessage(new SentMessageWrapper(message)));
                    scrollToLast();
                }

    }

    /**
     * Text and case text become text items, and attachments become attachment items given the
     * local bus. A case close for the current context calls onCaseClosed(ACTIVE_CASE_CLOSE) and
     * adds nothing. Read marking needs a resumed activity and a created item. The typing indicator
     * is cleared for every received message.
     */
    public void chatMessageReceived(final ReceivedMessageWrapper message) {
        ReceivedMessage item = null;
        if(message.getMessageType() == MessageType.CASE_TEXT || message.getMessageType() == MessageType.TEXT) {
            item = new ReceivedTextMessage(message);
            getAdapter().add(item);
        }
        else if(message.getMessageType() == MessageType.CASE_ATTACHMENT) {
            item = new ReceivedAttachment(message, getLocalPublishBus());
            getAdapter().add(item);
        }
        else if(message.getMessageType() == MessageType.CASE_CLOSED) {
            // Compares as strings, the same way passFilter matches contexts.
            if(message.getContextId().toString().equals(contextId)) {
                onCaseClosed(ACTIVE_CASE_CLOSE);
            }
        }
        if(((BaseActivity)getActivity()).isActivityResumed() && item != null) {
            markRead(item);
        }
        isOtherUserTyping.set(false);
        scrollToLast();
    }

    /**
     * The adapter gets only the acknowledgement id and does the matching to its items itself.
     */
    public void acknowledgementReceived(final ChatServerAcknowledgement ack) {
        getAdapter().acknowledge(ack.getAcknowledgementId());
    }

    public void messageDelivered(final DeliveryMessage message) {
        getAdapter().delivered(message.getAcknowledgedMessageId());
    }

    /**
     * Passes only when contextId is set, the message is an instance of messageClass or a subclass,
     * and the message's context id as a string equals contextId. Example: contextId "42" and a
     * message with context id 42 pass.
     */
    public boolean passFilter(final Object message, final Class messageClass) {
        boolean relevantContext = false;
        if(contextId != null && messageClass.isAssignableFrom(message.getClass())) {
            Log.d(tag, "passFilter message of instance "+message.getClass() + " and context id = "+((TittleTattleMessage)message).getContextId());
            relevantContext = contextId.equals(((TittleTattleMessage)message).getContextId().toString());
        }
        return relevantContext;
    }

    /**
     * Uses the blob id parsed as a long, the signed download URL and the file name. The built
     * message is published on the shared subject rather than added to the adapter directly.
     */
    public void pushAttachment(BinaryData data) {
        chatMessagePublisher.onNext(getChatMessageBuilder(CaseAttachmentBuilder.class, MessageType.CASE_ATTACHMENT)
                .blobId(Long.parseLong(data.getId()))
                .url(data.getSignedDownloadUrl())
                .name(data.getFileName())
                .deliveryTagSameAsMsgId()
                .build());
    }

    /**
     * Both overloads start a new plain thread for each call, so database marking runs off the
     * caller's thread without using the Rx scheduler.
     */
    public void markRead() {
        Thread thread = new Thread(() -> markAllItemsRead(this));
        thread.start();
    }

    public void markRead(final ChatItem item) {
        Thread thread = new Thread(() -> markItemRead(this, item));
        thread.start();
    }

    public String getContextId() {
        return contextId;
    }

    /**
     * Long.parseLong runs while the observable is being built, so a non-numeric contextId throws
     * here and does not reach onErrorResumeNext. zipWith waits for both the received and the sent
     * lists before merging them.
     */
    public void retrieveChatFromDb() {
        Log.d(tag, "retrieveChatFromDb");
        Observable<List<ChatItem>> employeeObservable = dbManager.getReceivedMessages(Long.parseLong(contextId))
                .zipWith(dbManager.getSentMessageWrappers(Long.valueOf(Long.parseLong(contextId))), (receivedMessageWrappers, sentMessageWrappers) -> {
                    Log.d(tag, "zipped and result fetched");
                    Log.d(tag, "getSortedChatItmes()");
                    // A TreeSet sorts the items with ChatItemComparator and also keeps only one of
                    // any items that compare equal.
                    Set<ChatItem> sortedChatItems = new TreeSet<>(new ChatItemComparator());
                    for (ReceivedMessageWrapper receivedMessageWrapper : receivedMessageWrappers) {
                        sortedChatItems.add(TittleTattleToChatItemAdapter.adaptReceivedMessage(receivedMessageWrapper).setLocalBus(getLocalPublishBus()));
                    }
                    for (SentMessageWrapper sentMessageWrapper : sentMessageWrappers) {
                        sortedChatItems.add(TittleTattleToChatItemAdapter.adaptSentMessage(sentMessageWrapper).setLocalBus(getLocalPublishBus()));
                    }
                    // The sorted set is handed to the UI thread from inside the zip function; the
                    // zipped value itself is not used by the subscriber.
                    refreshChat(sortedChatItems);
                    return null;
                })
                .onErrorResumeNext(AbstractChatActivityViewModel::logErrorAndEmpty);

        getCompositeSubscription().add(employeeObservable
                .subscribe(result -> { }, AbstractChatActivityViewModel::printError));
    }

    /**
     * Posts to the activity's UI thread, since the zip may complete on a database thread.
     */
    public void refreshChat(final Collection<ChatItem> items) {
        ((BaseActivity)getActivity()).runOnUiThread(() -> addChatItems(this, items));
    }

    public Intent getAttachmentIntent() {
        return attachmentIntent;
    }

    public void setAttachmentIntent(Intent attachmentIntent) {
        this.attachmentIntent = attachmentIntent;
    }

    public boolean isUploadAttachment() {
        return uploadAttachment;
    }

    public void setUploadAttachment(boolean uploadAttachment) {
        this.uploadAttachment = uploadAttachment;
    }

    /**
     * Empty by default; subclasses override it to react to a case close.
     */
    protected void onCaseClosed(@State int state) {
    }


    private TimerTask typingTimerTask = new TimerTask() {
        @Override
        public void run() {
            isOtherUserTyping.set(false);
        }
    };

    private Timer typingTimer = new Timer("timer");


    /**
     * A null bundle is ignored; otherwise contextId is stored under CASE_ID_KEY, even when it is
     * null.
     */
    public void onSaveInstance(Bundle bundle) {
        if(bundle != null) {
            bundle.putString(CASE_ID_KEY, contextId);
            Log.d(tag, "memory low..saving the contextid "+contextId);
        }
    }

    /**
     * Restores contextId from the bundle; a bundle without the key sets it to null, and the cached
     * builders are not cleared here.
     */
    public void onResumeInstance(Bundle bundle) {
        if(bundle != null) {
            contextId = bundle.getString(CASE_ID_KEY);
        }
    }

    public DbManager getManager() {
        return dbManager;
    }
}
