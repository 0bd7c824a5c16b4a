/*
 * Next-item callback that casts each emitted value to List and passes it, with the bound view
 * model, to onConsultsLoaded.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.FeeAndCreditsViewModelPatient;

import java.util.List;

public final class FeeAndCreditsListNextHandler implements OnNext {
	private final FeeAndCreditsViewModelPatient viewModel;

	private FeeAndCreditsListNextHandler(final FeeAndCreditsViewModelPatient viewModel) {
		this.viewModel = viewModel;
	}

	public static OnNext create(final FeeAndCreditsViewModelPatient viewModel) {
		return new FeeAndCreditsListNextHandler(viewModel);
	}

	@Override
	public void onNext(final Object consults) {
		// The raw cast checks only that the value is a List, so element types go unchecked here,
		// and a value that is not a List throws ClassCastException.
		final List castConsults = (List) consults;
		FeeAndCreditsViewModelPatient.onConsultsLoaded(viewModel, castConsults);
	}
}
