// Stand-in for the Facebook SDK's AccessTokenTracker, not served here: told when the current access token changes.
package com.facebook;

public abstract class AccessTokenTracker {

    public abstract void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken);
}
