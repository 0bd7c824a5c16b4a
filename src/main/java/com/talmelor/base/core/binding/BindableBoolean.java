package com.talmelor.base.core.binding;

import android.databinding.BaseObservable;

/**
 * Observable flag for two-way binding to a checkable view; it starts false.
 */
public class BindableBoolean extends BaseObservable {
    private boolean value;

    public boolean get() {
        return value;
    }

    public void set(boolean value) {
        if (this.value != value) {
            this.value = value;
            notifyChange();
        }
    }
}
