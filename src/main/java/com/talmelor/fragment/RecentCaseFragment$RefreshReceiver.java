/*
 * Broadcast receiver that, for every intent it is handed, tells the fragment's recycler adapter
 * that its whole data set changed, so the recent case list redraws.
 */
package com.talmelor.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class RecentCaseFragment$RefreshReceiver extends BroadcastReceiver {
    final RecentCaseFragment fragment;

    RecentCaseFragment$RefreshReceiver(final RecentCaseFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // Assumes the fragment's view is bound; the receiver is registered after the adapter is
        // set in onCreateView and unregistered in onDestroyView.
        this.fragment.recyclerView.getAdapter().notifyDataSetChanged();
    }
}
