/*
 * Thread whose run lowers its own priority to background and then returns.
 */
package com.talmelor.tittletattle.utils;

import android.os.Handler;
import android.os.Process;

public class ChatLooper extends Thread {
    public Handler mHandler;

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
    }
}
