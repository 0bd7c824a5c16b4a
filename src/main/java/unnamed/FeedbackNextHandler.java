/*
 * Next-item callback that calls onFeedbackSaved on the bound feedback view model whenever anything
 * is emitted.
 */
package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.FeedbackFragmentViewModel;

public final class FeedbackNextHandler implements OnNext {
	private final FeedbackFragmentViewModel viewModel;

	private FeedbackNextHandler(final FeedbackFragmentViewModel viewModel) {
		this.viewModel = viewModel;
	}

	public static OnNext create(final FeedbackFragmentViewModel viewModel) {
		return new FeedbackNextHandler(viewModel);
	}

	@Override
	public void onNext(final Object ignore) {
		// The emitted value is not read, and only its arrival triggers the call.
		FeedbackFragmentViewModel.onFeedbackSaved(viewModel);
	}
}
