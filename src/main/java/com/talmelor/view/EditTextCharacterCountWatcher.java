package com.talmelor.view;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * Reports the text's length after each change to the given handler, as a message with what 1 and
 * the count as an Integer in obj.
 */
public class EditTextCharacterCountWatcher implements TextWatcher {
    private final Handler handler;

    public EditTextCharacterCountWatcher(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        handler.sendMessage(Message.obtain(handler, 1, s.length()));
    }
}
