// Stand-in for Google Play services' AppInviteReferral, not served here: the deep link of an invitation intent is its data URI.
package com.google.android.gms.appinvite;

import android.content.Intent;

public final class AppInviteReferral {

    private AppInviteReferral() {
    }

    public static String getDeepLink(Intent intent) {
        return intent == null ? null : intent.getDataString();
    }
}
