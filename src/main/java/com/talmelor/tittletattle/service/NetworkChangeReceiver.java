/*
 * Turns every broadcast this receiver gets into a CONNECTIVIY_CHANGED status on the shared event
 * subject. It never reads the intent's action or extras, so listeners on the subject decide how to
 * react.
 */
package com.talmelor.tittletattle.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.talmelor.tittletattle.socket.SocketListener;

import rx.subjects.PublishSubject;

public class NetworkChangeReceiver extends BroadcastReceiver {

    private static final String logTag = NetworkChangeReceiver.class.getName();
    private final PublishSubject<Object> eventSubject;

    public NetworkChangeReceiver(PublishSubject<Object> eventSubject) {
        this.eventSubject = eventSubject;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(logTag, "connectivity changed");
        eventSubject.onNext(SocketListener.SocketStatus.CONNECTIVIY_CHANGED);
    }
}
