/*
 * Stateless error callback that passes each Throwable to the static logConsultsError.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.FeeAndCreditsViewModelPatient;

public final class FeeAndCreditsFallbackErrorHandler implements OnError {
	/**
	 * Nothing is bound per view model, so a single shared instance serves every caller.
	 */
	private static final FeeAndCreditsFallbackErrorHandler INSTANCE = new FeeAndCreditsFallbackErrorHandler();

	private FeeAndCreditsFallbackErrorHandler() {}

	public static OnError getInstance() {
		return INSTANCE;
	}

	@Override
	public void onError(final Throwable error) {
		FeeAndCreditsViewModelPatient.logConsultsError(error);
	}
}
