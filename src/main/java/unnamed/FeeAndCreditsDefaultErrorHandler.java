/*
 * Stateless error callback that sends every Throwable to the static logAccountError, which takes
 * no view model.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.FeeAndCreditsViewModelPatient;

public final class FeeAndCreditsDefaultErrorHandler implements OnError {
	/**
	 * The class has no fields, so one instance is shared by all callers.
	 */
	private static final FeeAndCreditsDefaultErrorHandler INSTANCE = new FeeAndCreditsDefaultErrorHandler();

	private FeeAndCreditsDefaultErrorHandler() {}

	public static OnError getInstance() {
		return INSTANCE;
	}

	@Override
	public void onError(final Throwable error) {
		FeeAndCreditsViewModelPatient.logAccountError(error);
	}
}
