/*
 * RxJava Action1 that casts each item to Event and passes it, with the bound filter-select view
 * model, to applyFillFiltersEvent.
 */
package unnamed;

import com.talmelor.core.viewmodel.FilterSelectPatientActivityViewModel;
import com.talmelor.event.Event;

import rx.functions.Action1;

public final class FilterSelectEventConsumer implements Action1 {
	private final FilterSelectPatientActivityViewModel viewModel;

	private FilterSelectEventConsumer(final FilterSelectPatientActivityViewModel viewModel) {
		this.viewModel = viewModel;
	}

	public static Action1 create(final FilterSelectPatientActivityViewModel viewModel) {
		return new FilterSelectEventConsumer(viewModel);
	}

	@Override
	public void call(final Object event) {
		// An item that is not an Event throws ClassCastException here, while null is forwarded as
		// null.
		FilterSelectPatientActivityViewModel.applyFillFiltersEvent(viewModel, (Event) event);
	}
}
