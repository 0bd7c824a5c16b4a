/*
 * Error callback that forwards each Throwable, with the bound feedback view model, to
 * handleRatingReasonsError.
 */
package unnamed;

import com.talmelor.base.rx.OnError;
import com.talmelor.core.viewmodel.FeedbackFragmentViewModel;

public final class FeedbackBoundErrorHandler implements OnError {
	private final FeedbackFragmentViewModel viewModel;

	private FeedbackBoundErrorHandler(final FeedbackFragmentViewModel viewModel) {
		this.viewModel = viewModel;
	}

	public static OnError create(final FeedbackFragmentViewModel viewModel) {
		return new FeedbackBoundErrorHandler(viewModel);
	}

	@Override
	public void onError(final Throwable error) {
		// The throwable is handed on unchanged.
		FeedbackFragmentViewModel.handleRatingReasonsError(viewModel, error);
	}
}
