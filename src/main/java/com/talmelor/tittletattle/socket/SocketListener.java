/*
 * Receives OkHttp websocket callbacks and bridges them onto the shared localBus, a PublishSubject
 * that carries payloads of mixed types. The constructor subscribes filtered views of that bus,
 * sending byte arrays, non-empty byte-array lists and three SocketStatus values to handlers on the
 * given scheduler, and starts a 30-second interval that drives the health checker. Incoming frames
 * are parsed from JSON, wrapped by message type and published back onto the same bus. The
 * connected flag is set by the open, message and pong callbacks and cleared by failure, close and
 * connectivity changes, and static getters expose it along with the scheduler and the health
 * checker.
 */
package com.talmelor.tittletattle.socket;

import android.util.Log;

import com.talmelor.tittletattle.model.AbstractClientActionMessage;
import com.talmelor.tittletattle.model.ChatServerAcknowledgement;
import com.talmelor.tittletattle.model.ClientActionMessageWrapper;
import com.talmelor.tittletattle.model.DeliveredMessageWrapper;
import com.talmelor.tittletattle.model.OutgoingMessage;
import com.talmelor.tittletattle.model.ReceivedAcknowledgmentWrapper;
import com.talmelor.tittletattle.model.ReceivedMessageWrapper;
import com.talmelor.tittletattle.model.TittleTattleMessage;
import com.talmelor.tittletattle.model.impl.DeliveryMessage;
import com.talmelor.tittletattle.utils.MessageVisitor;
import com.talmelor.tittletattle.utils.ObjectSerializer;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.ws.WebSocket;
import okhttp3.ws.WebSocketListener;

import okio.Buffer;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.PublishSubject;

import unnamed.SocketHealthChecker;
import unnamed.SocketMessageListSubscriber;
import unnamed.SocketMessageSubscriber;

public class SocketListener implements WebSocketListener {
    private static final String TAG = SocketListener.class.getName();

    /**
     * Null until onOpen first runs, and replaced on each later open, so it refers to the most
     * recently opened socket.
     */
    public WebSocket webSocket;
    public PublishSubject<Object> localBus;
    private final Scheduler scheduler;
    /**
     * Built with this listener, and onPong writes to its pongReceived flag.
     */
    private SocketHealthChecker heartbeat = new SocketHealthChecker(this);
    private AtomicBoolean connected = new AtomicBoolean(false);

    public SocketListener(PublishSubject<Object> localBus, Scheduler scheduler) {
        this.localBus = localBus;
        this.scheduler = scheduler;
        // The interval's first tick comes 30 seconds after construction, not at once, and every
        // tick after that runs on the given scheduler.
        Observable.interval(30, TimeUnit.SECONDS, scheduler).subscribe(heartbeat);
        // onBackpressureBuffer queues byte arrays while the scheduler-bound subscriber is busy, so
        // a burst published on the subject is held instead of overflowing observeOn's buffer.
        localBus.filter(SocketListener::isByteArray).map(SocketListener::asByteArray).onBackpressureBuffer().observeOn(scheduler).subscribe(new SocketMessageSubscriber(this));
        // A list counts here only if its first element is a byte array; see isByteArrayList.
        localBus.filter(SocketListener::isByteArrayList).map(SocketListener::asList).observeOn(scheduler).subscribe(new SocketMessageListSubscriber(this));
        // The status value is ignored; any CONNECTIVIY_CHANGED only clears the connected flag.
        localBus.filter(SocketListener::isConnectivityChanged).map(SocketListener::asConnectivityChanged).observeOn(scheduler).subscribe(status -> markDisconnected(this));
        localBus.filter(SocketListener::isForceReconnect).map(SocketListener::asForceReconnect).observeOn(scheduler).subscribe(status -> requestForceReconnect(this));
        localBus.filter(SocketListener::isServiceStart).map(SocketListener::asServiceStart).observeOn(scheduler).subscribe(status -> startService(this));
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        Log.d(TAG, "Websocket connected");
        this.webSocket = webSocket;
        connected.set(true);
        // OPEN is published after the socket reference and flag are set, so bus subscribers
        // reacting to it already see the live connection.
        localBus.onNext(SocketStatus.OPEN);
    }

    @Override
    public void onFailure(IOException e, Response response) {
        Log.e(TAG, "failure in websocket", e);
        connected.set(false);
    }

    @Override
    public void onMessage(ResponseBody payload) throws IOException {
        // Any received frame counts as proof of a live link, even if parsing it below fails.
        connected.set(true);
        byte[] data = payload.bytes();
        try {
            // MessageVisitor checks the acknowledgement, delivery and client-action types in that
            // order, and any other message goes to emitReceivedMessage.
            MessageVisitor.visitOutgoingAndAckMessage((OutgoingMessage) ObjectSerializer.deserialize(data, TittleTattleMessage.class),
                    message -> emitReceivedMessage(this, message),
                    acknowledgement -> emitAcknowledgement(this, acknowledgement),
                    deliveryMessage -> emitDelivery(this, deliveryMessage),
                    actionMessage -> emitClientAction(this, actionMessage));
        } catch (ClassNotFoundException | IOException e) {
            // A frame that fails to parse is logged and dropped, and nothing is published for it.
            Log.d(TAG, "Exception while parsing incoming message", e);
        }
    }

    @Override
    public void onPong(Buffer payload) {
        Log.d(TAG, "Pong received");
        // Records the pong on the health checker's flag before marking the link alive.
        heartbeat.pongReceived.set(true);
        connected.set(true);
    }

    @Override
    public void onClose(int code, String reason) {
        Log.e(TAG, String.format("Websocket closed for reason %s, code: %s", reason, code));
        connected.set(false);
    }

    public static Boolean isByteArray(Object payload) {
        return byte[].class.isAssignableFrom(payload.getClass());
    }

    public static byte[] asByteArray(Object payload) {
        return (byte[]) payload;
    }

    public static Boolean isByteArrayList(Object payload) {
        if (List.class.isAssignableFrom(payload.getClass())) {
            List<?> messages = (List<?>) payload;
            // Only the first element is inspected, and an empty list is rejected because its
            // element type cannot be known.
            return !messages.isEmpty() && byte[].class.isAssignableFrom(messages.get(0).getClass());
        } else {
            return false;
        }
    }

    public static List asList(Object payload) {
        return (List) payload;
    }

    public static Boolean isConnectivityChanged(Object payload) {
        // The class check keeps other payload types away from the cast, and the identity compare
        // then picks the single enum constant.
        return SocketStatus.class.isAssignableFrom(payload.getClass()) &&
                (SocketStatus) payload == SocketStatus.CONNECTIVIY_CHANGED;
    }

    public static SocketStatus asConnectivityChanged(Object payload) {
        return (SocketStatus) payload;
    }

    public static void markDisconnected(SocketListener socketListener) {
        Log.d(TAG, "Connectivity changed will reconnect");
        socketListener.connected.set(false);
    }

    public static Boolean isForceReconnect(Object payload) {
        return SocketStatus.class.isAssignableFrom(payload.getClass()) &&
                (SocketStatus) payload == SocketStatus.FORCE_RECONNECT;
    }

    public static SocketStatus asForceReconnect(Object payload) {
        return (SocketStatus) payload;
    }

    public static void requestForceReconnect(SocketListener socketListener) {
        Log.d(TAG, "Request came for force reconnect");
        // Differs from startService only in passing true to checkConnection.
        socketListener.heartbeat.checkConnection(true);
    }

    public static Boolean isServiceStart(Object payload) {
        return SocketStatus.class.isAssignableFrom(payload.getClass()) &&
                (SocketStatus) payload == SocketStatus.SERVICE_START;
    }

    public static SocketStatus asServiceStart(Object payload) {
        return (SocketStatus) payload;
    }

    public static void startService(SocketListener socketListener) {
        Log.d(TAG, "Service started");
        socketListener.heartbeat.checkConnection(false);
    }

    public static void emitReceivedMessage(SocketListener socketListener, OutgoingMessage message) {
        ReceivedMessageWrapper wrapper = new ReceivedMessageWrapper(message);
        // Seconds since the Unix epoch; going through a UTC ZonedDateTime gives the same count as
        // Instant.getEpochSecond.
        wrapper.setReceivedOn(ZonedDateTime.ofInstant(Instant.now(), ZoneOffset.UTC).toEpochSecond());
        // Wrappers go back onto the same bus the constructor filters, so other subscribers receive
        // the parsed message.
        socketListener.localBus.onNext(wrapper);
    }

    public static void emitAcknowledgement(SocketListener socketListener, ChatServerAcknowledgement acknowledgement) {
        socketListener.localBus.onNext(new ReceivedAcknowledgmentWrapper(acknowledgement));
    }

    public static void emitDelivery(SocketListener socketListener, DeliveryMessage deliveryMessage) {
        socketListener.localBus.onNext(new DeliveredMessageWrapper(deliveryMessage));
    }

    public static void emitClientAction(SocketListener socketListener, AbstractClientActionMessage actionMessage) {
        socketListener.localBus.onNext(new ClientActionMessageWrapper(actionMessage));
    }

    public static String getTag() {
        return TAG;
    }

    public static AtomicBoolean getConnected(SocketListener socketListener) {
        return socketListener.connected;
    }

    public static Scheduler getScheduler(SocketListener socketListener) {
        return socketListener.scheduler;
    }

    public static SocketHealthChecker getHeartbeat(SocketListener socketListener) {
        return socketListener.heartbeat;
    }

    /**
     * OPEN is published by this class; CONNECTIVIY_CHANGED, FORCE_RECONNECT and SERVICE_START are
     * consumed here, and REAL_RECONNECT by WebSocketClient.
     */
    public enum SocketStatus {
        OPEN,
        RECONNECT,
        REAL_RECONNECT,
        CONNECTIVIY_CHANGED,
        SERVICE_START,
        FORCE_RECONNECT
    }
}
