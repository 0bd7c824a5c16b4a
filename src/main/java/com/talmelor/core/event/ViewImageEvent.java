/*
 * Carries an image URL string as an event of type LAUNCH_IMAGE_DETAIL. data() returns the URL
 * exactly as the constructor received it, null included.
 */
package com.talmelor.core.event;

import com.talmelor.event.Event;
import com.talmelor.event.Event.EventType;

public class ViewImageEvent implements Event<String> {
    String imageUrl;
    public ViewImageEvent(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String data() {
        return imageUrl;
    }

    @Override
    public EventType eventType() {
        return EventType.LAUNCH_IMAGE_DETAIL;
    }
}
