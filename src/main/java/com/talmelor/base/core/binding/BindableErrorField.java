package com.talmelor.base.core.binding;

import android.databinding.BaseObservable;

/**
 * Observable error text of one input; null means no error. Converters.bindErrorField shows it on
 * the input's layout.
 */
public class BindableErrorField extends BaseObservable {
    private String error;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
        notifyChange();
    }

    public void clearError() {
        setError(null);
    }
}
