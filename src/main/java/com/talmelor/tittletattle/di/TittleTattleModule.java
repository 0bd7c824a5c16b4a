/*
 * Builds the chat library's shared runtime objects and hands them to the dependency graph. The
 * constructor opens the database helper and starts a dedicated handler thread whose looper backs
 * one scheduler. It then wires the socket listener and client to the internal bus on that
 * scheduler. Provider methods pass the same helper, scheduler and buses into each receiver,
 * sender, archiver and publisher, so their scheduled work runs on that one thread. The chat and
 * internal buses are static, so every module instance and every consumer shares them.
 */
package com.talmelor.tittletattle.di;

import android.content.Context;
import android.os.HandlerThread;
import android.util.Log;

import com.talmelor.tittletattle.db.TittleTattleDbHelper;
import com.talmelor.tittletattle.model.ControlMessage;
import com.talmelor.tittletattle.model.TittleTattleMessage;
import com.talmelor.tittletattle.service.AcknowledgmentMessageReceiver;
import com.talmelor.tittletattle.service.ChatMessageReceiver;
import com.talmelor.tittletattle.service.ClientActionMessageReceiver;
import com.talmelor.tittletattle.service.DeliveredMessageReceiver;
import com.talmelor.tittletattle.service.TittleTattleMessageArchiver;
import com.talmelor.tittletattle.service.TittleTattleMessagePublisher;
import com.talmelor.tittletattle.service.UnAcknowledgedMessageSender;
import com.talmelor.tittletattle.socket.SocketListener;
import com.talmelor.tittletattle.socket.WebSocketClient;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

@Module
public class TittleTattleModule {
    final TittleTattleDbHelper dbHelper;
    final Scheduler scheduler;

    /**
     * Static, so all module instances and every object built here that takes it share this one
     * subject for TittleTattleMessage traffic.
     */
    private static final PublishSubject<TittleTattleMessage> chatBus = PublishSubject.create();

    /**
     * Static and shared the same way; the socket listener, socket client, publisher,
     * unacknowledged sender and the chat and delivered receivers all get this subject.
     */
    private static final PublishSubject<Object> internalEventBus = PublishSubject.create();

    private Context context;
    private final WebSocketClient webSocketClient;
    private final TittleTattleApplication application;

    public TittleTattleModule(Context context, TittleTattleApplication application) {
        this.context = context;
        this.application = application;
        dbHelper = new TittleTattleDbHelper(context);

        HandlerThread handlerThread = new HandlerThread("TittleTattle");
        Log.d("TittleTattle", "service started");
        // The thread must be started before getLooper is called, because getLooper returns null
        // for a thread that is not running.
        handlerThread.start();
        // Every scheduler-based object below uses this one looper, so their scheduled tasks run
        // one at a time on the TittleTattle thread.
        scheduler = AndroidSchedulers.from(handlerThread.getLooper());
        SocketListener socketListener = new SocketListener(internalEventBus, scheduler);
        webSocketClient = new WebSocketClient(application, socketListener, internalEventBus, scheduler);
    }

    @Provides
    @Singleton
    @Named("titler")
    static PublishSubject<TittleTattleMessage> provideChatBus() {
        return chatBus;
    }

    /**
     * Internal Event bus shared with the WebSocketClient
     */
    @Provides
    @Singleton
    @Named("titlerInternalEventBus")
    static PublishSubject<Object> provideLocalPublishBus() {
        return internalEventBus;
    }

    /**
     * Event bus for control messages
     */
    @Provides
    @Singleton
    @Named("tittleTattleControlBus")
    static PublishSubject<ControlMessage> provideControlBus() {
        // Unlike the chat and internal buses, this creates a new subject on each call rather than
        // returning a static one.
        return PublishSubject.<ControlMessage>create();
    }

    /**
     * Instance providers like this one read dbHelper and scheduler, so they need a constructed
     * module; the static providers do not.
     */
    @Provides
    @Singleton
    final TittleTattleMessageArchiver provideMessageArchiver() {
        return new TittleTattleMessageArchiver(dbHelper, scheduler);
    }

    @Provides
    @Singleton
    static TittleTattleMessagePublisher provideMessagePublisher() {
        return new TittleTattleMessagePublisher(internalEventBus);
    }

    @Provides
    @Singleton
    final AcknowledgmentMessageReceiver provideAcknowledgmentMsgReceiver() {
        return new AcknowledgmentMessageReceiver(dbHelper, chatBus,scheduler);
    }

    @Provides
    @Singleton
    final UnAcknowledgedMessageSender provideUnAcknowledgedMsgSender() {
        return new UnAcknowledgedMessageSender(dbHelper, internalEventBus, scheduler);
    }


    @Provides
    @Singleton
    final ChatMessageReceiver provideChatMessageReceiver() {
        return new ChatMessageReceiver(application, internalEventBus,
                chatBus, scheduler, dbHelper);
    }

    @Provides
    @Singleton
    final DeliveredMessageReceiver provideDeliveredMsgReceiver() {
        return new DeliveredMessageReceiver(application, internalEventBus,
                dbHelper, chatBus, scheduler);
    }

    @Provides
    @Singleton
    static ClientActionMessageReceiver provideClientActionMsgReceiver() {
        return new ClientActionMessageReceiver(chatBus);
    }


}
