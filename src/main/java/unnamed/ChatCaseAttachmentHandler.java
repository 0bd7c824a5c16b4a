package unnamed;

import com.talmelor.base.event.ShowAttachmentEvent;
import com.talmelor.base.rx.OnNext;
import com.talmelor.core.viewmodel.ChatCaseViewActivityViewModel;


public final class ChatCaseAttachmentHandler implements OnNext {
  private final ChatCaseViewActivityViewModel viewModel;

  private ChatCaseAttachmentHandler(ChatCaseViewActivityViewModel viewModel) {
  this.viewModel = viewModel; }

  public static OnNext create(ChatCaseViewActivityViewModel viewModel) {
    return new ChatCaseAttachmentHandler(viewModel); }

  @Override
  public final void onNext(Object value) {
    // Requires ShowAttachmentEvent values specifically; any other Event reaching this handler
    // throws ClassCastException at the cast.
    ChatCaseViewActivityViewModel.onShowAttachment(this.viewModel, (ShowAttachmentEvent) value); }
}
