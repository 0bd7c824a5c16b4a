package unnamed;

import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.ChatCaseViewActivityViewModel;
import com.talmelor.model.Case;


public final class ChatCaseCaseHandler implements OnNext {
  private final ChatCaseViewActivityViewModel viewModel;

  private ChatCaseCaseHandler(ChatCaseViewActivityViewModel viewModel) {
  this.viewModel = viewModel; }

  public static OnNext create(ChatCaseViewActivityViewModel viewModel) {
    return new ChatCaseCaseHandler(viewModel); }

  @Override
  public final void onNext(Object value) {
    // Loaded cases must arrive as Case or null; the handler keeps the view model given at creation
    // for its whole lifetime.
    ChatCaseViewActivityViewModel.onCaseLoaded(this.viewModel, (Case) value); }
}
