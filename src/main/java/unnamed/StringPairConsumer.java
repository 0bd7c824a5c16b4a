/*
 * Callback taking two strings, which may fail with IOException.
 */
package unnamed;

import java.io.IOException;

public interface StringPairConsumer
{
	public void accept(String first, String second) throws IOException;
}
