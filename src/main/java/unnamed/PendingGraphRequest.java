/*
 * Pairs a GraphRequest with an arbitrary associated value in one immutable holder.
 */
package unnamed;

import com.facebook.GraphRequest;

public final class PendingGraphRequest
{
	public final GraphRequest request;
	public final Object value;

	public PendingGraphRequest(GraphRequest theRequest, Object theValue)
	{
		this.request = theRequest;
		this.value = theValue;
	}
}
