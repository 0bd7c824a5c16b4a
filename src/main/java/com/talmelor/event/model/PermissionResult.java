/*
 * Plain public-field holder pairing a permission string with its boolean result.
 */
package com.talmelor.event.model;

public class PermissionResult {
    public boolean result;
    public String permission;

    public PermissionResult(boolean result, String permission) {
        this.result = result;
        this.permission = permission;
    }
}
