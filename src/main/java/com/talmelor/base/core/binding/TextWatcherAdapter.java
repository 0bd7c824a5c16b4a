package com.talmelor.base.core.binding;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher with empty bodies, for watchers that need only some of the callbacks.
 */
public class TextWatcherAdapter implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
