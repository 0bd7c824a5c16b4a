package com.talmelor.base.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class LooperHandlerUtility {

    /**
     * Returns the thread unstarted, so the caller must start it. The handler is created after
     * Looper.prepare and is bound to this thread. Looper.loop blocks, and action runs on this
     * thread.
     */
    public static Thread getLooperThreadAndHandler(final Action action) {
        return new Thread() {
            public Handler handler;

            public void run() {
                Looper.prepare();

                handler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        action.onMessage(msg);
                    }
                };
                Looper.loop();
            }
        };
    }

    public interface Action {
        void onMessage(android.os.Message msg);
    }
}
