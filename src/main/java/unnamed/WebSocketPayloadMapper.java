/*
 * Stateless Rx mapping function, shared through getInstance, that passes each message to
 * WebSocketClient.asRealReconnect and emits that result.
 */
package unnamed;

import com.talmelor.tittletattle.socket.WebSocketClient;

import rx.functions.Func1;

public final class WebSocketPayloadMapper implements Func1
{
	private static final WebSocketPayloadMapper INSTANCE = new WebSocketPayloadMapper();

	/**
	 * Get a single instance that can be shared.
	 */
	public static Func1 getInstance()
	{
		return INSTANCE;
	}

	private WebSocketPayloadMapper()
	{
	}

	@Override
	public final Object call(Object message)
	{
		return WebSocketClient.asRealReconnect(message);
	}
}
