/*
 * Next-item callback that casts each emitted value to a raw List and passes it, with the bound
 * feedback view model, to onReasonCodesLoaded.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.FeedbackFragmentViewModel;

import java.util.List;

public final class FeedbackListNextHandler implements OnNext {
	private final FeedbackFragmentViewModel viewModel;

	private FeedbackListNextHandler(final FeedbackFragmentViewModel viewModel) {
		this.viewModel = viewModel;
	}

	public static OnNext create(final FeedbackFragmentViewModel viewModel) {
		return new FeedbackListNextHandler(viewModel);
	}

	@Override
	public void onNext(final Object reasons) {
		// The cast checks only the List type, so a value that is not a List throws
		// ClassCastException and element types go unchecked.
		final List castReasons = (List) reasons;
		FeedbackFragmentViewModel.onReasonCodesLoaded(viewModel, castReasons);
	}
}
