package com.talmelor.base.event;

import com.talmelor.model.Case;

import com.talmelor.event.Event;

/**
 * Opens the chat for a case; the case's id is the chat's context id.
 */
public class LaunchChat implements Event<Case> {

    private Case chatContext;

    public LaunchChat(Case chatContext) {
        this.chatContext = chatContext;
    }

    @Override
    public Case data() {
        return chatContext;
    }

    @Override
    public EventType eventType() {
        return EventType.LAUNCH_CHAT;
    }
}
