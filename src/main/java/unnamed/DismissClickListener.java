/*
 * Shared stateless dialog click listener that hands every click to ListPopUp.dismissDialog,
 * whichever button was pressed; getInstance returns the one instance.
 */
package unnamed;

import android.content.DialogInterface;

import com.talmelor.util.ListPopUp;

public final class DismissClickListener implements DialogInterface.OnClickListener
{
	private static final DismissClickListener INSTANCE = new DismissClickListener();

	/**
	 * Get the reusable instance of this singleton.
	 */
	public static DialogInterface.OnClickListener getInstance()
	{
		return INSTANCE;
	}

	private DismissClickListener()
	{
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		ListPopUp.dismissDialog(dialog);
	}
}
