package unnamed;

import android.util.Log;

import com.talmelor.tittletattle.socket.SocketListener.SocketStatus;
import com.talmelor.tittletattle.socket.WebSocketClient;
import com.google.firebase.crash.FirebaseCrash;

import rx.Subscriber;

public final class ReconnectSubscriber extends Subscriber
{
	final WebSocketClient client;

	/**
	 * Create a new subscriber to process reconnect commands.
	 */
	public ReconnectSubscriber(WebSocketClient aClient)
	{
		client = aClient;
	}

	@Override
	public final void onCompleted()
	{
	}


	@Override
	public final void onError(Throwable error)
	{
		// An error ends the subscription, so after this no further reconnect commands arrive; it
		// is logged and reported, not retried.
		Log.e(WebSocketClient.getTag(), "Exception in command listener");

		FirebaseCrash.log("Exception in websocket command listener");
		FirebaseCrash.report(error);
	}

	@Override
	public final void onNext(Object hasChangedNetwork)
	{
		// Every item must be a SocketStatus; the cast sits outside the try block, so anything else
		// throws from onNext.
		SocketStatus value = (SocketStatus) hasChangedNetwork;

		try
		{
			// The next item is requested after every item, whatever its status and whether or
			// not the reconnect throws.
			if (value == SocketStatus.REAL_RECONNECT)
			{
				this.client.reconnect();
			}
		}
		catch (Exception exception)
		{
			Log.e(WebSocketClient.getTag(), "Exception while issuing command for reconnect", exception);
		}
		finally
		{
			// Allow the subscriber to continue listening for commands
			// without overwhelming them.
			this.request(1);
		}
	}

	@Override
	public final void onStart()
	{
		super.onStart();

		// Allow the subscriber to start listening for commands immediately
		// without overwhelming them.
		this.request(1);
	}
}
