/*
 * Holds one drawable that bindings observe, and tells them when set() puts a different object in
 * it.
 */
package com.talmelor.base.core.binding;

import android.databinding.BaseObservable;
import android.graphics.drawable.Drawable;

/**
 * Observable drawable; Converters.bindDrawable shows it on an image view.
 */
public class BindableDrawable extends BaseObservable {
    private Drawable value;

    public BindableDrawable(Drawable value) {
        this.value = value;
    }

    public Drawable get() {
        return value;
    }

    public void set(Drawable value) {
        // Compares references, so only a different object notifies.
        if (this.value != value) {
            this.value = value;
            notifyChange();
        }
    }
}
