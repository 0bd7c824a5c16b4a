package com.talmelor.base.event;

import com.talmelor.base.activity.BaseActivity;
import com.talmelor.event.Event;

/**
 * Analytics event sent each time an activity is created; data() is the activity's analytics name.
 */
public class ActivityLaunched implements Event<String> {

    private String activityName;

    public ActivityLaunched(BaseActivity activity) {
        this.activityName = activity.activityName();
    }

    @Override
    public String data() {
        return activityName;
    }

    @Override
    public EventType eventType() {
        return EventType.ACTIVITY_LAUNCHED;
    }
}
