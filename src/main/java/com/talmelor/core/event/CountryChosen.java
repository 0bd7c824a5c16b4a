/*
 * Carries the chosen country string as a COUNTRY_CHOSEN event. data() returns exactly the value
 * that was passed to the constructor, including null.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;

public class CountryChosen implements Event<String> {

    private String country;

    public CountryChosen(String country) {
        this.country = country;
    }

    @Override
    public String data() {
        return country;
    }

    @Override
    public EventType eventType() {
        return EventType.COUNTRY_CHOSEN;
    }
}
