/*
 * Carries a PermissionResult as an Event tagged PERMISSION_RESULT. The field is final, so data()
 * always returns the result fixed at construction.
 */
package com.talmelor.event;

import com.talmelor.event.model.PermissionResult;

public class PermissionResultEvent implements Event<PermissionResult> {

    private final PermissionResult permissionResult;

    public PermissionResultEvent(PermissionResult permissionResult) {
        this.permissionResult = permissionResult;
    }

    /**
     * Builds the PermissionResult itself from the granted flag and the string.
     */
    public PermissionResultEvent(boolean granted, String permissionResult) {
        this.permissionResult = new PermissionResult(granted, permissionResult);
    }

    @Override
    public PermissionResult data() {
        return permissionResult;
    }

    @Override
    public EventType eventType() {
        return EventType.PERMISSION_RESULT;
    }
}
