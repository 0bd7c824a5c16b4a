package com.talmelor.base.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class LooperHandlerUtility {

    /**
     * Returns the thread unstarted, so the caller must start it. The handler is created after
     * Looper.prepare and is bound to this thread. Looper.loop blocks, and action runs on this
     * thread. The handler is reached through the returned LooperThread.
     */
    public static LooperThread getLooperThreadAndHandler(final Action action) {
        return new LooperThread() {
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

    public static class LooperThread extends Thread {
        public Handler handler;
    }

    public interface Action {
        void onMessage(android.os.Message msg);
    }
}
