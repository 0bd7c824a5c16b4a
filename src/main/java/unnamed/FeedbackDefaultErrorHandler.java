/*
 * Stateless error callback whose only action is to pass the Throwable to the static logError.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.FeedbackFragmentViewModel;

public final class FeedbackDefaultErrorHandler implements OnError {
	/**
	 * The class has no fields, so one shared instance serves every caller.
	 */
	private static final FeedbackDefaultErrorHandler INSTANCE = new FeedbackDefaultErrorHandler();

	private FeedbackDefaultErrorHandler() {}

	public static OnError getInstance() {
		return INSTANCE;
	}

	@Override
	public void onError(final Throwable error) {
		FeedbackFragmentViewModel.logError(error);
	}
}
