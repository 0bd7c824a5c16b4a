// Stand-in for Google Play services' GcmNetworkManager, not served here: schedule() records a task and runs it at once and then once a period, by starting its GcmTaskService with the task's tag, until cancelAllTasks() drops it; getScheduledTasks() reads the recorded tasks.
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Unlike the real manager, which hands tasks to Google Play services and runs them when their
 * conditions hold, this stub posts each run to the main looper and never reads persisted or
 * requiredNetwork, so tasks neither survive a restart nor wait for a network.
 */
public class GcmNetworkManager {

    private static final List<PeriodicTask> scheduledTasks = new ArrayList<>();

    private final Context context;

    private GcmNetworkManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static GcmNetworkManager getInstance(Context context) {
        return new GcmNetworkManager(context);
    }

    public static List<PeriodicTask> getScheduledTasks() {
        synchronized (scheduledTasks) {
            return new ArrayList<>(scheduledTasks);
        }
    }

    public void schedule(PeriodicTask task) {
        synchronized (scheduledTasks) {
            for (Iterator<PeriodicTask> it = scheduledTasks.iterator(); it.hasNext(); ) {
                PeriodicTask scheduled = it.next();
                if (scheduled.service == task.service && scheduled.tag.equals(task.tag)) {
                    if (!task.updateCurrent) {
                        return;
                    }
                    it.remove();
                }
            }
            scheduledTasks.add(task);
        }
        run(task);
    }

    public void cancelAllTasks(Class<? extends GcmTaskService> service) {
        synchronized (scheduledTasks) {
            for (Iterator<PeriodicTask> it = scheduledTasks.iterator(); it.hasNext(); ) {
                if (it.next().service == service) {
                    it.remove();
                }
            }
        }
    }

    private void run(final PeriodicTask task) {
        synchronized (scheduledTasks) {
            if (!scheduledTasks.contains(task)) {
                return;
            }
        }
        context.startService(new Intent(context, task.service).putExtra(GcmTaskService.EXTRA_TAG, task.tag));
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                GcmNetworkManager.this.run(task);
            }
        }, task.period * 1000);
    }
}
