/*
 * An RxJava Action1 that binds one search view model and, for each item it gets, casts the item to
 * Event and passes both to onFiltersSelected.
 */
package unnamed;

import com.talmelor.core.viewmodel.DoctorSearchAndFilterPatientActivityViewModel;
import com.talmelor.event.Event;

import rx.functions.Action1;

public final class DoctorSearchEventConsumer implements Action1 {
	private final DoctorSearchAndFilterPatientActivityViewModel viewModel;

	private DoctorSearchEventConsumer(final DoctorSearchAndFilterPatientActivityViewModel viewModel) {
		this.viewModel = viewModel;
	}

	public static Action1 create(final DoctorSearchAndFilterPatientActivityViewModel viewModel) {
		return new DoctorSearchEventConsumer(viewModel);
	}

	@Override
	public void call(final Object event) {
		// An item that is not an Event makes this cast throw ClassCastException, so the source
		// must emit only Event objects; a null item passes the cast and is forwarded as null.
		DoctorSearchAndFilterPatientActivityViewModel.onFiltersSelected(viewModel, (Event) event);
	}
}
