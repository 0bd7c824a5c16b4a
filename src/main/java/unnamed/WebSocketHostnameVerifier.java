package unnamed;

import com.talmelor.tittletattle.socket.WebSocketClient;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * A reference to each instance can be shared because they
 * do not contain any connection specific data.
 */
public final class WebSocketHostnameVerifier implements HostnameVerifier
{
	private static final WebSocketHostnameVerifier INSTANCE = new WebSocketHostnameVerifier();

	/**
	 * Get a single instance that can be shared because this
	 * verifier contains nothing connection specific.
	 */
	public static HostnameVerifier getInstance()
	{
		return INSTANCE;
	}

	private WebSocketHostnameVerifier()
	{
	}

	@Override
	public final boolean verify(String hostname, SSLSession session)
	{
		// The hostname must be trusted and the session certificate must match it. Nothing is kept
		// between calls, which is why a single instance can serve every connection.
		return WebSocketClient.isTrustedHost(hostname)
				&& HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
	}
}
