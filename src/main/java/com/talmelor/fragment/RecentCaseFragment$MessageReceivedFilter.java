/*
 * Intent filter that matches only the message-received action; the fragment registers it together
 * with its refresh receiver.
 */
package com.talmelor.fragment;

import android.content.IntentFilter;

class RecentCaseFragment$MessageReceivedFilter extends IntentFilter {
    final RecentCaseFragment fragment;

    RecentCaseFragment$MessageReceivedFilter(final RecentCaseFragment fragment) {
        super();
        this.fragment = fragment;
        this.addAction("com.talmelor.tittletattle.service.MESSAGE_RECEIVED");
    }
}
