/*
 * Next-item callback that casts each emitted value to Account and hands it, with the bound
 * fee-and-credits view model, to onAccountLoaded.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.FeeAndCreditsViewModelPatient;
import com.talmelor.model.Account;

public final class FeeAndCreditsAccountNextHandler implements OnNext {
	private final FeeAndCreditsViewModelPatient viewModel;

	private FeeAndCreditsAccountNextHandler(final FeeAndCreditsViewModelPatient viewModel) {
		this.viewModel = viewModel;
	}

	public static OnNext create(final FeeAndCreditsViewModelPatient viewModel) {
		return new FeeAndCreditsAccountNextHandler(viewModel);
	}

	@Override
	public void onNext(final Object account) {
		// A value of any other type throws ClassCastException here, before onAccountLoaded runs,
		// while null casts without error and is forwarded as null.
		final Account castAccount = (Account) account;
		FeeAndCreditsViewModelPatient.onAccountLoaded(viewModel, castAccount);
	}
}
