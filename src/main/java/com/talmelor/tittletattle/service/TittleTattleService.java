/*
 * Runs as a started Android service that, once created, fills its injected buses and handlers and
 * then joins them with RxJava pipelines. Outgoing TittleTattleMessage items on titlerBus go to the
 * archiver and the publisher. Mixed-type events on internalEventBus are split by type among the
 * action, acknowledgement, delivery, resend, chat and socket-status handlers. ControlMessage items
 * on controlBus tear down, rebuild or kick the socket-status pipeline. All pipelines share one
 * CompositeSubscription, and a network receiver is registered beside them; onDestroy undoes both.
 * The static type tests, casts and service actions are one-argument functions shaped for those
 * filter, map and subscribe steps.
 */
package com.talmelor.tittletattle.service;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import com.talmelor.tittletattle.di.TittleTattleApplication;
import com.talmelor.tittletattle.model.AbstractClientActionMessage;
import com.talmelor.tittletattle.model.ChatActivityInBackground;
import com.talmelor.tittletattle.model.ChatActivityIsVisible;
import com.talmelor.tittletattle.model.ChatMessage;
import com.talmelor.tittletattle.model.ClientActionMessageWrapper;
import com.talmelor.tittletattle.model.ControlMessage;
import com.talmelor.tittletattle.model.DeliveredMessageWrapper;
import com.talmelor.tittletattle.model.NewChatNotificationEvent;
import com.talmelor.tittletattle.model.ReceivedAcknowledgmentWrapper;
import com.talmelor.tittletattle.model.ReceivedMessageWrapper;
import com.talmelor.tittletattle.model.ReconnectChatNotificationEvent;
import com.talmelor.tittletattle.model.TittleTattleMessage;
import com.talmelor.tittletattle.socket.SocketListener;
import com.talmelor.tittletattle.socket.SocketListener.SocketStatus;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Scheduler;
import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

import unnamed.ServiceMessageMapper;
import unnamed.ServiceObjectMapper;
import unnamed.ServiceObjectMapperE;
import unnamed.ServiceObjectMapperF;
import unnamed.ServiceObjectMapperG;
import unnamed.ServiceObjectMapperH;
import unnamed.ServiceObjectMapperI;
import unnamed.ServiceObjectMapperJ;
import unnamed.ServiceControlMapper;
import unnamed.ServiceUnsubscribeConnectionAction;
import unnamed.ServiceControlStatusMapper;
import unnamed.ServiceMessageStatusMapper;
import unnamed.ServiceSubscribeConnectionAction;
import unnamed.ServiceControlResultMapper;
import unnamed.ServiceForceReconnectAction;
import unnamed.ServiceObjectMapperK;
import unnamed.ServiceObjectMapperL;
import unnamed.ServiceCMessageFunc;
import unnamed.ServiceDMessageFunc;
import unnamed.ServiceEMessageFunc;
import unnamed.ServiceFMessageFunc;
import unnamed.ServiceAObjectFunc;
import unnamed.ServiceBObjectFunc;
import unnamed.ServiceCObjectFunc;
import unnamed.ChatNotificationSubscriber;

public class TittleTattleService extends Service {

    public static final String CHAT_CONTEXT_KEY = "CHAT_CONTEXT";
    public static final String CHAT_FROM_KEY = "CHAT_FROM";
    public static final String CHAT_TO_KEY = "CHAT_TO";
    public static final String CHAT_FROM_USER_KEY = "CHAT_FROM_USER";
    public static final String CHAT_TO_USER_KEY = "CHAT_TO_USER_KEY";
    public static final String CHAT_MESSAGE_KEY = "CHAT_MESSAGE";
    public static final String CHAT_MESSAGE_TYPE = "CHAT_MESSAGE_TYPE";
    public static final String CHAT_MESSAGE_ID = "CHAT_MESSAGE_ID";
    /**
     * Fully qualified class name, used both by the instance's logging and by the static helpers,
     * which have no instance tag of their own.
     */
    private static final String TAG = TittleTattleService.class.getName();
    /**
     * Holds the current socket-status pipeline. subscribeSocketStatus replaces it and
     * unsubscribeConnection cancels it; each value is also added to subscriptions, so onDestroy
     * ends it as well.
     */
    private Subscription socketStatusSubscription;
    /**
     * Holds every pipeline so that onDestroy cancels them all with one call. An RxJava 1
     * CompositeSubscription that is already unsubscribed cancels anything added afterwards at
     * once, so a rebuild after onDestroy does not stay live.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Read only by the three control pipelines at the end of onCreate.
     */
    @Inject
    @Named("tittleTattleControlBus")
    PublishSubject<ControlMessage> controlBus;
    /**
     * Three pipelines read this bus, and each one filters it before mapping.
     */
    @Inject
    @Named("titler")
    PublishSubject<TittleTattleMessage> titlerBus;
    /**
     * Carries values of unrelated types, so each pipeline begins with its own type filter. The
     * service itself also pushes SocketStatus values here: SERVICE_START from onStartCommand and
     * FORCE_RECONNECT from forceReconnect.
     */
    @Inject
    @Named("titlerInternalEventBus")
    PublishSubject<Object> internalEventBus;
    @Inject
    TittleTattleMessagePublisher messagePublisher;
    @Inject
    TittleTattleMessageArchiver messageArchiver;
    @Inject
    ClientActionMessageReceiver actionMessageReceiver;
    @Inject
    AcknowledgmentMessageReceiver acknowledgmentMessageReceiver;
    @Inject
    UnAcknowledgedMessageSender unAcknowledgedMessageSender;
    @Inject
    ChatMessageReceiver chatMessageReceiver;
    @Inject
    DeliveredMessageReceiver deliveredMessageReceiver;
    /**
     * Used both as subscribeOn and as observeOn in the pipelines, so their handlers run on this
     * scheduler's threads and not on the thread that emitted.
     */
    @Inject
    @Named("tittletattleScheduler")
    Scheduler scheduler;
    /**
     * Set in onCreate and set back to null in onDestroy, so the null check there unregisters it at
     * most once.
     */
    private NetworkChangeReceiver networkChangeReceiver;
    private ChatNotificationSubscriber socketStatusSubscriber = new ChatNotificationSubscriber(
            this);

    public static String getTag() {
        return TAG;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((TittleTattleApplication) getApplication()).getApplicationComponent().inject(this);
        Scheduler observerThread = this.scheduler;
        // The archiver subscribes at once, ahead of the publishers, so a message is queued for
        // storing before it is sent, and its acknowledgement and delivery find the stored row.
        subscriptions.add(titlerBus
                .filter(ServiceMessageMapper.getInstance())
                .map(ServiceMessageStatusMapper.getInstance())
                .observeOn(observerThread)
                .subscribe(messageArchiver));

        // This pipeline and the next one filter titlerBus separately and both end in the same
        // messagePublisher, so a message passing both filters reaches it twice.
        subscriptions.add(titlerBus
                .filter(ServiceCMessageFunc.getInstance())
                .map(ServiceDMessageFunc.getInstance())
                .observeOn(observerThread)
                .subscribe(messagePublisher));

        subscriptions.add(titlerBus
                .filter(ServiceEMessageFunc.getInstance())
                .map(ServiceFMessageFunc.getInstance())
                .observeOn(observerThread)
                .subscribe(messagePublisher));


        // sample(3s) passes on only the newest item seen in each 3-second window and drops the
        // rest. For example, five client actions within one window yield only the fifth, and a
        // window with no new item emits nothing. The later sample(500ms) passes at most one item
        // per half second, so one item can wait up to about 3.5 seconds before reaching
        // actionMessageReceiver.
        subscriptions.add(internalEventBus
                .filter(ServiceAObjectFunc.getInstance())
                .map(ServiceBObjectFunc.getInstance())
                .sample(3, TimeUnit.SECONDS)
                .onBackpressureBuffer()
                .subscribeOn(observerThread)
                .sample(500, TimeUnit.MILLISECONDS)
                .observeOn(observerThread)
                .subscribe(actionMessageReceiver));

        // subscribeOn schedules the act of subscribing, and a PublishSubject only serves current
        // subscribers, so an event emitted before that scheduled subscription runs is not seen.
        // onBackpressureBuffer queues without bound ahead of observeOn, because PublishSubject
        // ignores requests and a fast burst would otherwise end the stream with
        // MissingBackpressureException.
        subscriptions.add(internalEventBus
                .filter(ServiceCObjectFunc.getInstance())
                .map(ServiceObjectMapper.getInstance())
                .onBackpressureBuffer()
                .subscribeOn(observerThread)
                .observeOn(observerThread)
                .subscribe(acknowledgmentMessageReceiver));


        // Unlike the other pipelines, subscribeOn comes before onBackpressureBuffer here. The
        // buffer still sits ahead of observeOn, so it protects it the same way.
        subscriptions.add(internalEventBus
                .filter(ServiceObjectMapperE.getInstance())
                .map(ServiceObjectMapperF.getInstance())
                .subscribeOn(observerThread)
                .onBackpressureBuffer()
                .observeOn(observerThread)
                .subscribe(deliveredMessageReceiver));


        subscriptions.add(internalEventBus
                .filter(ServiceObjectMapperG.getInstance())
                .map(ServiceObjectMapperH.getInstance())
                .onBackpressureBuffer()
                .subscribeOn(observerThread)
                .observeOn(observerThread)
                .subscribe(unAcknowledgedMessageSender));


        // Routes the events picked out by this filter to chatMessageReceiver.
        subscriptions.add(internalEventBus
                .filter(ServiceObjectMapperI.getInstance())
                .map(ServiceObjectMapperJ.getInstance())
                        .onBackpressureBuffer()
                        .subscribeOn(observerThread)
                        .onBackpressureBuffer()
                        .observeOn(observerThread)
                        .subscribe(chatMessageReceiver));
        // Built through subscribeSocketStatus rather than inline, so that control messages can
        // cancel and rebuild this one pipeline without touching the others.
        subscribeSocketStatus();

        // No scheduler is applied to the control pipelines. The unsubscribe, subscribe and
        // reconnect actions therefore run on whatever thread calls onNext on controlBus.
        subscriptions.add(controlBus
                .filter(ServiceControlMapper.getInstance())
                .subscribe(ServiceUnsubscribeConnectionAction.create(this)));
        // Rebuilds the socket-status pipeline by calling subscribeSocketStatus, which first
        // cancels any live one.
        subscriptions.add(controlBus
                .filter(ServiceControlStatusMapper.getInstance())
                .subscribe(ServiceSubscribeConnectionAction.create(this)));

        // Pushes FORCE_RECONNECT onto internalEventBus, on the thread that emitted on controlBus.
        subscriptions.add(controlBus
                .filter(ServiceControlResultMapper.getInstance())
                .subscribe(ServiceForceReconnectAction.create(this)));

        // Registered on the application context, so onDestroy must unregister it from that same
        // context; the receiver is given internalEventBus to publish on.
        networkChangeReceiver = new NetworkChangeReceiver(internalEventBus);
        this.getApplicationContext().registerReceiver(networkChangeReceiver,
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

    }

    /**
     * Cancels the previous live pipeline before building a new one, so at most one
     * ChatNotificationSubscriber gets socket statuses at a time. Each call builds a new subscriber
     * bound to this service.
     */
    private void subscribeSocketStatus() {
        if ((socketStatusSubscription != null) && !socketStatusSubscription.isUnsubscribed()) {
            socketStatusSubscription.unsubscribe();
        }
        socketStatusSubscription = internalEventBus
                .filter(ServiceObjectMapperK.getInstance())
                .map(ServiceObjectMapperL.getInstance())
                .subscribeOn(scheduler)
                .observeOn(scheduler)
                .subscribe(new ChatNotificationSubscriber(this));

        subscriptions.add(socketStatusSubscription);

    }


    /**
     * Each start command, including a repeat start of a running service, emits SERVICE_START onto
     * internalEventBus. START_STICKY asks the system to recreate the service after killing it. The
     * intent is not read, so the null intent such a restart may bring does not matter here.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        internalEventBus.onNext(SocketListener.SocketStatus.SERVICE_START);
        return START_STICKY;
    }

    /**
     * Unregisters the network receiver before cancelling the pipelines. From then on the composite
     * stays unsubscribed, so it cancels anything added later at once.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "service stopped");
        if (networkChangeReceiver != null) {
            this.getApplicationContext().unregisterReceiver(networkChangeReceiver);
            networkChangeReceiver = null;
        }
        subscriptions.unsubscribe();
    }

    /**
     * Returns null, so the service cannot be bound; clients start it and talk to it only through
     * the shared buses.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Tests with isAssignableFrom on the runtime class, so subclasses also match. This and every
     * other is... test here throws NullPointerException for a null argument.
     */
    public static Boolean isChatMessage(TittleTattleMessage message) {
        return ((ChatMessage.class.isAssignableFrom(message.getClass())));
    }

    /**
     * A plain cast that throws ClassCastException for a non-ChatMessage; a caller should test with
     * isChatMessage first.
     */
    public static ChatMessage toChatMessage(TittleTattleMessage message) {
        return ((ChatMessage) message);
    }

    /**
     * Identity function that returns its argument unchanged.
     */
    public static TittleTattleMessage passThroughMessage(TittleTattleMessage message) {
        return message;
    }

    public static TittleTattleMessage passThroughArchivedMessage(TittleTattleMessage message) {
        return message;
    }

    /**
     * Runs the same test as isChatMessage.
     */
    public static Boolean isChatMessageType(TittleTattleMessage message){
        return (ChatMessage.class.isAssignableFrom(message.getClass()));
    }

    public static Boolean isClientActionMessage(TittleTattleMessage message) {
        return (AbstractClientActionMessage.class.isAssignableFrom( message.getClass()));

    }

    /**
     * Takes Object, because internalEventBus carries mixed types.
     */
    public static Boolean isClientActionWrapper(Object message) {
        return ((ClientActionMessageWrapper.class.isAssignableFrom(message.getClass())));
    }

    /**
     * Casts to the wrapper and returns the action message inside it, so the result is that inner
     * message, not the wrapper.
     */
    public static AbstractClientActionMessage toClientActionMessage(Object message) {
        return ((ClientActionMessageWrapper) message).getActionMessage();
    }

    public static Boolean isAcknowledgmentWrapper(Object message) {
        return ((ReceivedAcknowledgmentWrapper.class.isAssignableFrom(message.getClass())));
    }

    public static ReceivedAcknowledgmentWrapper toAcknowledgmentWrapper(Object message) {
        return ((ReceivedAcknowledgmentWrapper) message);
    }

    public static Boolean isDeliveredWrapper(Object message) {
        return ((DeliveredMessageWrapper.class.isAssignableFrom(message.getClass())));
    }

    public static DeliveredMessageWrapper toDeliveredWrapper(Object message) {
        return ((DeliveredMessageWrapper) message);
    }

    public static Boolean isSocketStatus(Object message) {
        return ((SocketStatus.class.isAssignableFrom(message.getClass())));
    }

    public static SocketStatus toSocketStatus(Object message) {
        return ((SocketStatus) message);
    }

    public static Boolean isReceivedMessageWrapper(Object message) {
        return ((ReceivedMessageWrapper.class.isAssignableFrom(message.getClass())));
    }

    public static ReceivedMessageWrapper toReceivedMessageWrapper(Object message) {
        return ((ReceivedMessageWrapper) message);
    }

    /**
     * Matches ChatActivityIsVisible and its subclasses; any other ControlMessage gives false.
     */
    public static Boolean isChatActivityVisible(ControlMessage message) {
        return (ChatActivityIsVisible.class.isAssignableFrom(message.getClass()));
    }


    /**
     * Throws if called before onCreate has set socketStatusSubscription. The try block logs that
     * and any other exception instead of letting it escape into the controlBus pipeline that calls
     * it.
     */
    public static void unsubscribeConnection(TittleTattleService tittleTattleService) {

        try {
            if (!tittleTattleService.socketStatusSubscription.isUnsubscribed())
                tittleTattleService.socketStatusSubscription.unsubscribe();
        } catch (Exception e) {
            Log.e(TAG, "Exception while subscribing", e);
        }
    }

    public static Boolean isChatActivityInBackground(ControlMessage message) {
        return (ChatActivityInBackground.class.isAssignableFrom(message.getClass()));
    }

    /**
     * Any exception from the rebuild is logged rather than thrown, so it does not reach the
     * controlBus pipeline.
     */
    public static void subscribeConnection(TittleTattleService tittleTattleService) {
        try {
            tittleTattleService.subscribeSocketStatus();
        } catch (Exception e) {
            Log.e(TAG, "Exception while subscribing", e);
        }
    }

    public static Boolean isReconnectNotification(ControlMessage message) {
        return (ReconnectChatNotificationEvent.class.isAssignableFrom(message.getClass()));
    }

    /**
     * The onNext runs on the caller's thread. Each internalEventBus pipeline then gets the status
     * through its own scheduler, if its filter lets it pass.
     */
    public static void forceReconnect(TittleTattleService tittleTattleService) {
        try {
            tittleTattleService.internalEventBus.onNext(SocketListener.SocketStatus.FORCE_RECONNECT);
        } catch (Exception e) {
            Log.e(TAG, "Exception while subscribing", e);
        }
    }

    public static Boolean isNewChatNotification(Object message) {
        return (NewChatNotificationEvent.class.isAssignableFrom(message.getClass()));
    }

    /**
     * Throws ClassCastException unless isNewChatNotification would return true for the same
     * object.
     */
    public static NewChatNotificationEvent toNewChatNotification(Object message) {
        return (NewChatNotificationEvent) message;
    }


}
