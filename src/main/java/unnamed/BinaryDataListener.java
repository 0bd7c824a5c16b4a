/*
 * Turns each emitted BinaryDataBlob into a call to ListPopUp.openDownloadedBlob, along with the
 * pop up, item list and position captured by create.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.model.BinaryDataBlob;
import com.talmelor.util.ListPopUp;

import java.util.List;

public final class BinaryDataListener implements OnNext
{
	private final ListPopUp popUp;
	private final List items;
	private final int position;

	/**
	 * Create a binary data handler.
	 */
	public static OnNext create(final ListPopUp popUp,
		final List attachments, final int position)
	{
		return new BinaryDataListener(popUp, attachments, position);
	}

	private BinaryDataListener(final ListPopUp aPopUp, final List aItems, final int aPosition)
	{
		this.popUp = aPopUp;
		this.items = aItems;
		this.position = aPosition;
	}

	@Override
	public final void onNext(Object object)
	{
		// The emitted object is cast without a check, so anything other than a BinaryDataBlob
		// fails here with ClassCastException.
		ListPopUp.openDownloadedBlob(this.popUp, this.items, this.position, (BinaryDataBlob) object);
	}
}
