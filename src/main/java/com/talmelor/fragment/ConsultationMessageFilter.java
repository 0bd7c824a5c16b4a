/*
 * Matches only broadcasts carrying the service's single MESSAGE_RECEIVED action, for the
 * fragment's message receiver.
 */
package com.talmelor.fragment;

import android.content.IntentFilter;

class ConsultationMessageFilter extends IntentFilter {
    final ConsultationFragment fragment;

    ConsultationMessageFilter(ConsultationFragment fragment) {
        super();
        this.fragment = fragment;
        this.addAction("com.talmelor.tittletattle.service.MESSAGE_RECEIVED");
    }
}
