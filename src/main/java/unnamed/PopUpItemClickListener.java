package unnamed;

import android.content.DialogInterface;

import com.talmelor.util.ListPopUp;

import java.util.List;

/**
 * Binds a pop up to its item list. Each click passes both, with the clicked index, to
 * ListPopUp.handleAttachmentClick. create makes a new instance per call.
 */
public final class PopUpItemClickListener implements DialogInterface.OnClickListener
{
	private final ListPopUp popUp;
	private final List items;

	/**
	 * Get a listener instance to handle clicking pop up items.
	 *
	 * @param popUp The class that "owns" this.
	 * @param attachments The list of items shown in the pop up.
	 */
	public static DialogInterface.OnClickListener create(final ListPopUp popUp,
		final List attachments)
	{
		return new PopUpItemClickListener(popUp, attachments);
	}

	private PopUpItemClickListener(final ListPopUp aPopUp, final List aItems)
	{
		this.popUp = aPopUp;
		this.items = aItems;
	}

	@Override
	public final void onClick(DialogInterface dialog, int selectedIndex)
	{
		ListPopUp.handleAttachmentClick(this.popUp, this.items, selectedIndex);
	}
}
