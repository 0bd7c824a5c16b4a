/*
 * Error callback that forwards each Throwable, with the bound fee-and-credits view model, to
 * onConsultsError.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.FeeAndCreditsViewModelPatient;

public final class FeeAndCreditsBoundErrorHandler implements OnError {
	private final FeeAndCreditsViewModelPatient viewModel;

	private FeeAndCreditsBoundErrorHandler(final FeeAndCreditsViewModelPatient viewModel) {
		this.viewModel = viewModel;
	}

	public static OnError create(final FeeAndCreditsViewModelPatient viewModel) {
		return new FeeAndCreditsBoundErrorHandler(viewModel);
	}

	@Override
	public void onError(final Throwable error) {
		// The error is passed through unchanged.
		FeeAndCreditsViewModelPatient.onConsultsError(viewModel, error);
	}
}
