package com.talmelor.base.event;

import com.talmelor.event.Event;

/**
 * Opens the chat whose context id is given, without the case itself.
 */
public class LaunchChatWithContextId implements Event<String> {

    private String contextId;

    public LaunchChatWithContextId(String contextId) {
        this.contextId = contextId;
    }

    @Override
    public String data() {
        return contextId;
    }

    @Override
    public EventType eventType() {
        return EventType.LAUNCH_CHAT_WRAPPER;
    }
}
