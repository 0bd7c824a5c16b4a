// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService, not served here; a message is delivered as the phone would by starting the service with an Intent whose EXTRA_MESSAGE is the RemoteMessage (context.startService(new Intent(context, PatientMessagingService.class).putExtra(FirebaseMessagingService.EXTRA_MESSAGE, message)), or under Robolectric buildService(PatientMessagingService.class, thatIntent).create().startCommand(0, 1)): onStartCommand hands it to onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public static final String EXTRA_MESSAGE = "com.google.firebase.messaging.MESSAGE";

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        RemoteMessage message = intent == null ? null : (RemoteMessage) intent.getParcelableExtra(EXTRA_MESSAGE);
        if (message != null) {
            onMessageReceived(message);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
