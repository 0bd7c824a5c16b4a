/*
 * Broadcast receiver that logs and then starts TittleTattleService with an explicit intent on
 * every broadcast it receives. It does not check the intent's action.
 */
package com.talmelor.service.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.talmelor.tittletattle.service.TittleTattleService;

/**
 * This class receives broadcasts and starts the TittleTattle Service
 */

public class RebootReceiver extends BroadcastReceiver {

    private final String logTag = getClass().getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {

        Log.d(logTag, "Starting TittleTattle Service");

        // start tittleTattle service
        Intent tittleTattleServiceIntent = new Intent(context, TittleTattleService.class);
        // If the service is already running, Android delivers another start command to it rather
        // than creating a second instance.
        context.startService(tittleTattleServiceIntent);
    }
}
