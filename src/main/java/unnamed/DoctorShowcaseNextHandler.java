/*
 * Next-item callback for the doctor showcase that passes each emitted value, uncast, to
 * onDoctorsLoaded with the bound view model.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.DoctorShowcaseFragmentViewModel;

public final class DoctorShowcaseNextHandler implements OnNext {
	private final DoctorShowcaseFragmentViewModel viewModel;

	private DoctorShowcaseNextHandler(final DoctorShowcaseFragmentViewModel viewModel) {
		this.viewModel = viewModel;
	}

	public static OnNext create(final DoctorShowcaseFragmentViewModel viewModel) {
		return new DoctorShowcaseNextHandler(viewModel);
	}

	@Override
	public void onNext(final Object doctors) {
		// The value stays an Object here, so any cast or type check is left to onDoctorsLoaded.
		DoctorShowcaseFragmentViewModel.onDoctorsLoaded(viewModel, doctors);
	}
}
