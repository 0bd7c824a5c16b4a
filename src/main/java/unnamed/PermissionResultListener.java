package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.event.PermissionResultEvent;
import com.talmelor.util.ListPopUp;

/**
 * Captures the requested permission and its request code, then hands both with each
 * PermissionResultEvent to ListPopUp.onPermissionResult. Any other item makes the cast throw.
 */
public final class PermissionResultListener implements OnNext
{
	private final ListPopUp popUp;
	private final String permission;
	private final int requestCode;

	/**
	 * Create a listener for the result of a permission request.
	 *
	 * @param popUp The class that "owns" this.
	 * @param permission The requested permission.
	 * @param requestCode The request code that corresponds with the permission.
	 */
	public static OnNext create(final ListPopUp popUp,
		final String permission, final int requestCode)
	{
		return new PermissionResultListener(popUp, permission, requestCode);
	}

	private PermissionResultListener(final ListPopUp aPopUp,
		final String permission, final int requestCode)
	{
		this.popUp = aPopUp;
		this.permission = permission;
		this.requestCode = requestCode;
	}

	@Override
	public final void onNext(Object event)
	{
		ListPopUp.onPermissionResult(this.popUp, this.permission,
			this.requestCode, (PermissionResultEvent) event);
	}
}
