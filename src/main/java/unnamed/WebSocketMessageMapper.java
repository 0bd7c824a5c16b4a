/*
 * Stateless Rx mapping function, shared through getInstance, that passes each message to
 * WebSocketClient.isRealReconnect and emits that result.
 */
package unnamed;

import com.talmelor.tittletattle.socket.WebSocketClient;

import rx.functions.Func1;

public final class WebSocketMessageMapper implements Func1
{
	private static final WebSocketMessageMapper INSTANCE = new WebSocketMessageMapper();

	/**
	 * Get a single instance that can be shared.
	 */
	public static Func1 getInstance()
	{
		return INSTANCE;
	}

	private WebSocketMessageMapper()
	{
	}

	@Override
	public final Object call(Object message)
	{
		return WebSocketClient.isRealReconnect(message);
	}
}
