package com.talmelor.base.notification;

import com.talmelor.tittletattle.model.ControlMessage;
import com.talmelor.tittletattle.model.ReconnectChatNotificationEvent;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import rx.subjects.PublishSubject;

/**
 * Handles RECONNECT_CHAT pushes: asks the chat service, through its control bus, to open its
 * socket again so that waiting messages arrive. The payload is not read.
 */
public class ReconnectChatNotificationHandler implements GcmNotificationHandler {

    @Inject
    @Named("tittleTattleControlBus")
    PublishSubject<ControlMessage> controlBus;

    @Inject
    public ReconnectChatNotificationHandler() {
    }

    @Override
    public void handle(Map<String, String> payload) {
        controlBus.onNext(new ReconnectChatNotificationEvent());
    }

    @Override
    public NotificationType getNotificationType() {
        return NotificationType.RECONNECT_CHAT;
    }
}
