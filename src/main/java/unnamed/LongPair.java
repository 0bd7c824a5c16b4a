/*
 * A mutable, serializable pair of nullable Long values; the no-argument constructor leaves both
 * null.
 */
package unnamed;

import java.io.Serializable;

public final class LongPair implements Serializable {

	public Long first;
	public Long second;

	public LongPair() {
	}

	public LongPair(Long first, Long second) {
		this.first = first;
		this.second = second;
	}

}
