package com.talmelor.base.event;

import com.talmelor.event.Event;

/**
 * Analytics event sent when the user picks another country than the one preselected for them.
 * data() is null until setData is called.
 */
public class IncorrectCountryPreSelected implements Event<IncorrectCountryPreSelected$UserActivity> {

    private IncorrectCountryPreSelected$UserActivity userActivity;

    @Override
    public IncorrectCountryPreSelected$UserActivity data() {
        return userActivity;
    }

    public void setData(IncorrectCountryPreSelected$UserActivity userActivity) {
        this.userActivity = userActivity;
    }

    @Override
    public EventType eventType() {
        return EventType.INCORRECT_COUNTRY_PRESELECTED;
    }
}
