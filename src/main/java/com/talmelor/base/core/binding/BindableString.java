package com.talmelor.base.core.binding;

import android.databinding.BaseObservable;

/**
 * Observable text for two-way binding. get() never returns null; a change notifies the bindings
 * observing it, and setting the same text again does not.
 */
public class BindableString extends BaseObservable {
    private String value;

    public BindableString() {
    }

    public BindableString(String value) {
        this.value = value;
    }

    public String get() {
        return value != null ? value : "";
    }

    public void set(String value) {
        if (!get().equals(value != null ? value : "")) {
            this.value = value;
            notifyChange();
        }
    }

    @Override
    public String toString() {
        return get();
    }

    public boolean isEmpty() {
        return value == null || value.isEmpty();
    }
}
