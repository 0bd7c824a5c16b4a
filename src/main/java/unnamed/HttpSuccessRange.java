/*
 * Holds the inclusive 200 to 299 range of HTTP success status codes.
 */
package unnamed;

public final class HttpSuccessRange
{
	public final int minSuccessCode;
	public final int maxSuccessCode;

	public HttpSuccessRange()
	{
		this.minSuccessCode = 200;
		this.maxSuccessCode = 299;
	}
}
