/*
 * An Event tagged SELF_REFRESHED whose DefaultUser payload is supplied through a setter, not the
 * constructor.
 */
package com.talmelor.event;

import com.talmelor.model.DefaultUser;

public class SelfRefreshed implements Event<DefaultUser> {
    private DefaultUser self;

    @Override
    public DefaultUser data() {
        return self;
    }

    @Override
    public EventType eventType() {
        return EventType.SELF_REFRESHED;
    }

    /**
     * Until this is called, data() returns null.
     */
    public void setSelf(DefaultUser self) {
        this.self = self;
    }
}
