/*
 * On each matching broadcast, redraws every row of the fragment's list by notifying its current
 * adapter. This needs the adapter set in onActivityCreated.
 */
package com.talmelor.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ConsultationMessageReceiver extends BroadcastReceiver {
    final ConsultationFragment fragment;

    ConsultationMessageReceiver(ConsultationFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.fragment.recyclerView.getAdapter().notifyDataSetChanged();
    }
}
