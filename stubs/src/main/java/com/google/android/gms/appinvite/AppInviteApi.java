// Stand-in for Google Play services' AppInviteApi, not served here: the invitation is the intent that started the activity when it carries a deep link; without one the result fails.
package com.google.android.gms.appinvite;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class AppInviteApi {

    AppInviteApi() {
    }

    public PendingResult<AppInviteInvitationResult> getInvitation(GoogleApiClient client, Activity activity, boolean autoLaunchDeepLink) {
        Intent intent = activity.getIntent();
        if (intent != null && intent.getData() != null) {
            return new PendingResult<>(new AppInviteInvitationResult(new Status(true), intent));
        }
        return new PendingResult<>(new AppInviteInvitationResult(new Status(false), null));
    }
}
