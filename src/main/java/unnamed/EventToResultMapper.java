/*
 * Stateless Rx mapping function, shared through getInstance, that casts each emitted item to Event
 * and returns whatever ListPopUp.isPermissionResultEvent yields for it.
 */
package unnamed;

import com.talmelor.event.Event;
import com.talmelor.util.ListPopUp;

import rx.functions.Func1;

public final class EventToResultMapper implements Func1
{
	private static final EventToResultMapper INSTANCE = new EventToResultMapper();

	/**
	 * Get a single instance that can be shared.
	 */
	public static Func1 getInstance()
	{
		return INSTANCE;
	}

	private EventToResultMapper()
	{
	}

	@Override
	public final Object call(Object anEvent)
	{
		return ListPopUp.isPermissionResultEvent((Event) anEvent);
	}
}
