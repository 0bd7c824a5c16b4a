package unnamed;

/**
 * Holds a string and an int result.
 */
final class ResultHolder
{
	/**
	 * Fields start as null and 0 until a caller assigns them.
	 */
	public String stringValue;
	public int intValue;

	ResultHolder()
	{
	}
}
