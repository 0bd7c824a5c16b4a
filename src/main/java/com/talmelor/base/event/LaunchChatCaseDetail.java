/*
 * Carries a Case exactly as LaunchChat does; only the class and eventType() differ, so receivers
 * tell the two apart by those alone.
 */
package com.talmelor.base.event;

import com.talmelor.model.Case;

import com.talmelor.event.Event;

/**
 * Opens the record of the case behind a chat.
 */
public class LaunchChatCaseDetail implements Event<Case> {

    private Case chatContext;

    public LaunchChatCaseDetail(Case chatContext) {
        // No null check, so a null case reaches data() as is.
        this.chatContext = chatContext;
    }

    @Override
    public Case data() {
        return chatContext;
    }

    @Override
    public EventType eventType() {
        return EventType.LAUNCH_CHAT_CASE_DETAIL;
    }
}
