package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.util.ListPopUp;

/**
 * Forwards every error it receives to ListPopUp.showDownloadError, together with the pop up given
 * at creation.
 */
public final class PopUpErrorListener implements OnError
{
	private final ListPopUp popUp;

	/**
	 * Create a listener that passes errors to the pop up.
	 */
	public static OnError create(final ListPopUp aPopUp)
	{
		return new PopUpErrorListener(aPopUp);
	}

	private PopUpErrorListener(final ListPopUp aPopUp)
	{
		this.popUp = aPopUp;
	}

	@Override
	public final void onError(Throwable error)
	{
		ListPopUp.showDownloadError(this.popUp, error);
	}
}
