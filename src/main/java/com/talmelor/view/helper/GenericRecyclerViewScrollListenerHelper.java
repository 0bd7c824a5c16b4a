/*
 * Reports scroll position to a UI Handler as messages. what is SCROLLED_TO_TOP (1) on reaching the
 * top, and SCROLLED_AWAY_FROM_TOP (0) on any downward scroll. Upward scrolls and reaching the
 * bottom send nothing.
 */
package com.talmelor.view.helper;

import android.os.Handler;
import android.os.Message;

import com.talmelor.view.RecyclerBehaviourListener;

public class GenericRecyclerViewScrollListenerHelper extends RecyclerBehaviourListener {

    private Handler handler;
    private final String tag = getClass().getSimpleName();

    public static int SCROLLED_TO_TOP = 1;
    public static int SCROLLED_AWAY_FROM_TOP = 0;

    public GenericRecyclerViewScrollListenerHelper(Handler uiHandler) {
        this.handler = uiHandler;
    }


    @Override
    public void scrollUp(int distance) {
    }

    @Override
    public void scrollDown(int distance) {
        // Message.obtain takes a message from the shared pool. One is sent on every downward
        // callback whatever the distance, so the handler can get many repeats.
        Message message = Message.obtain();
        message.what = SCROLLED_AWAY_FROM_TOP;
        handler.sendMessage(message);
    }

    @Override
    public void scrolledToTop() {
        Message message = Message.obtain();
        message.what = SCROLLED_TO_TOP;
        handler.sendMessage(message);
    }

    @Override
    public void scrollToBottom() {
    }
}
