/*
 * Forwards a current-access-token-changed broadcast to an AccessTokenTracker. The receiver is
 * built around the tracker, and onReceive pulls the old and new tokens out of the intent and
 * passes both to it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;

public final class AccessTokenChangeReceiver extends BroadcastReceiver
{
	final AccessTokenTracker tracker;

	/**
	 * Create a receiver that forwards access token changes to the tracker.
	 */
	public AccessTokenChangeReceiver(AccessTokenTracker trackerToProxy)
	{
		this.tracker = trackerToProxy;
	}

	@Override
	public final void onReceive(Context context, Intent intent)
	{
		String action = intent.getAction();
		// Any other action is ignored, and comparing from the constant side makes a null action
		// fail the check instead of throwing.
		if ("com.facebook.sdk.ACTION_CURRENT_ACCESS_TOKEN_CHANGED".equals(action))
		{
			AccessToken oldToken = intent.getParcelableExtra("com.facebook.sdk.EXTRA_OLD_ACCESS_TOKEN");
			AccessToken newToken = intent.getParcelableExtra("com.facebook.sdk.EXTRA_NEW_ACCESS_TOKEN");
			this.tracker.onCurrentAccessTokenChanged(oldToken, newToken);
		}
	}
}
